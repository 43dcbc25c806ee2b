/*
 * Keeps the local JiBao table in step with downloaded data. getMaxVersion returns the highest
 * stored version, the starting point for incremental download, and deleteInvalidData drops every
 * row whose status is the text '0'.
 */
package cn.jaldavo.db.engine;

import cn.jaldavo.db.BaseCommonDbEngine;
import cn.jaldavo.db.dao.DaoSession;
import cn.jaldavo.db.dao.JiBaoDao;
import cn.jaldavo.db.table.basedata.JiBao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 集包（一段码）数据，只做下载同步（版本号增量、清理无效数据）。
 */
public class JiBaoDbEngine extends BaseCommonDbEngine<JiBao> {

    public JiBaoDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    protected AbstractDao<JiBao, String> getDao() {
        // Every query and the raw SQL below use this DAO, so the table name and column names come
        // from it and not from literals.
        return session.getJiBaoDao();
    }

    @Override
    public void deleteInvalidData() {
        // Builds DELETE FROM <table> WHERE <status column> = '0' from the DAO's own names and runs
        // it as one statement; rows with NULL or any other status stay.
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM ");
        builder.append(getDao().getTablename());
        builder.append(" WHERE ");
        builder.append(JiBaoDao.Properties.Status.columnName);
        builder.append(" = '0'");
        getDao().getDatabase().execSQL(builder.toString());
    }

    @Override
    public String getMaxVersion() {
        // Sorts by version descending and keeps one row; e.g. rows holding "3" and "7" give "7",
        // and an empty table gives "0".
        QueryBuilder<JiBao> builder = getDao().queryBuilder();
        builder.orderDesc(JiBaoDao.Properties.VersionNo).limit(1);
        List<JiBao> results = builder.list();
        return results != null && !results.isEmpty() ? results.get(0).getVersionNo() : "0";
    }
}
