/*
 * Keeps the local data-dictionary table in step with versioned downloads and answers lookups by
 * type code. Every query goes through the greenDAO DAO that getDao takes from the DAO session.
 * deleteInvalidData purges inactive rows, getMaxVersion reports the newest stored version, and the
 * two list queries each filter on one fixed type code.
 */
package cn.jaldavo.db.engine;

import cn.jaldavo.db.BaseCommonDbEngine;
import cn.jaldavo.db.dao.DaoSession;
import cn.jaldavo.db.dao.DataDictDao;
import cn.jaldavo.db.table.basedata.DataDict;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class DataDictDbEngine extends BaseCommonDbEngine<DataDict> {

    public DataDictDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    protected AbstractDao<DataDict, String> getDao() {
        return session.getDataDictDao();
    }

    @Override
    public void deleteInvalidData() {
        // Builds DELETE FROM <table> WHERE <status column> = '0', removing every row whose status
        // is the text '0'.
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM ");
        builder.append(getDao().getTablename());
        builder.append(" WHERE ");
        builder.append(DataDictDao.Properties.Status.columnName);
        builder.append(" = '0'");

        getDao().getDatabase().execSQL(builder.toString());
    }

    @Override
    public String getMaxVersion() {
        // A descending sort on the version column with limit 1 leaves only the top row, so its
        // version is the maximum in the database's ordering of that column. An empty table yields
        // "0".
        QueryBuilder<DataDict> builder = getDao().queryBuilder();
        builder.orderDesc(DataDictDao.Properties.VersionNo).limit(1);
        List<DataDict> results = builder.list();
        return results != null && !results.isEmpty() ? results.get(0).getVersionNo() : "0";
    }


    public List<DataDict> getSignAtureType() {
        // Returns all rows whose type code is exactly "SIGNATURE_TYPE", in no set order.
        return getDao().queryBuilder().where(DataDictDao.Properties.TypeCode.eq("SIGNATURE_TYPE")).list();
    }

    public List<DataDict> getExpressType() {
        // Filters on the type code "EFFECTIVE_TYPE".
        return getDao().queryBuilder().where(DataDictDao.Properties.TypeCode.eq("EFFECTIVE_TYPE")).list();
    }
}
