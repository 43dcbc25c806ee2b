/*
 * Holds local intercept-scan records per user, reads them back newest first, and prunes those
 * older than a cut-off time. The table takes no part in version sync. deleteInvalidData does
 * nothing, and getMaxVersion returns null rather than the "0" that the versioned engines return
 * for an empty table.
 */
package cn.jaldavo.db.engine;

import cn.jaldavo.db.BaseCommonDbEngine;
import cn.jaldavo.db.dao.DaoSession;
import cn.jaldavo.db.dao.InterceptExpressRecordDao;
import cn.jaldavo.db.table.InterceptExpressRecord;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

public class InterceptExpressRecordDbEngine extends BaseCommonDbEngine<InterceptExpressRecord> {

    public InterceptExpressRecordDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    protected AbstractDao<InterceptExpressRecord, String> getDao() {
        return session.getInterceptExpressRecordDao();
    }

    @Override
    public void deleteInvalidData() {
        //do nothing
    }

    @Override
    public String getMaxVersion() {
        // do nothing
        return null;
    }

    public void deleteHistory(long time) {
        // The delete runs inside an explicit transaction. If execSQL throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls the work back.
        Database database = getDao().getDatabase();
        database.beginTransaction();
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("DELETE FROM ");
            builder.append(getDao().getTablename());
            // The cut-off is written into the SQL as a quoted literal against the column named
            // TIME, so time 1000 gives WHERE TIME < '1000'.
            builder.append(" WHERE TIME < '" + time + "'");

            database.execSQL(builder.toString());
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public List<InterceptExpressRecord> queryAllByUserCode(String userCode) {
        // Returns only the given user's records, ordered by the time column descending so the
        // latest comes first.
        return getDao().queryBuilder()
                .where(InterceptExpressRecordDao.Properties.UserCode.eq(userCode))
                .orderDesc(InterceptExpressRecordDao.Properties.Time).list();
    }
}
