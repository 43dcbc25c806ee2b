/*
 * Keeps the local Store table in step with downloaded data. getMaxVersion reports the highest
 * stored version as the base for incremental download, and deleteInvalidData removes every row
 * whose status is the text '0'.
 */
package cn.jaldavo.db.engine;

import cn.jaldavo.db.BaseCommonDbEngine;
import cn.jaldavo.db.dao.DaoSession;
import cn.jaldavo.db.dao.StoreDao;
import cn.jaldavo.db.table.basedata.Store;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 门店数据，只做下载同步（版本号增量、清理无效数据）。
 */
public class StoreDbEngine extends BaseCommonDbEngine<Store> {

    public StoreDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    protected AbstractDao<Store, String> getDao() {
        // Both methods below go through this DAO, so table and column names always match the
        // generated mapping.
        return session.getStoreDao();
    }

    @Override
    public void deleteInvalidData() {
        // Produces DELETE FROM <table> WHERE <status column> = '0' and executes it directly; a
        // NULL status never equals '0', so such rows are kept.
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM ");
        builder.append(getDao().getTablename());
        builder.append(" WHERE ");
        builder.append(StoreDao.Properties.Status.columnName);
        builder.append(" = '0'");
        getDao().getDatabase().execSQL(builder.toString());
    }

    @Override
    public String getMaxVersion() {
        // Descending order with limit 1 yields the top version only; e.g. "2" and "5" stored give
        // "5", while an empty table falls back to "0".
        QueryBuilder<Store> builder = getDao().queryBuilder();
        builder.orderDesc(StoreDao.Properties.VersionNo).limit(1);
        List<Store> results = builder.list();
        return results != null && !results.isEmpty() ? results.get(0).getVersionNo() : "0";
    }
}
