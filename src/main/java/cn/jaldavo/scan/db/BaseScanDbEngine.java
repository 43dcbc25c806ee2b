/*
 * Implements the scan-record storage of IScanDataEngine with greenDAO, leaving subclasses to
 * supply the DAO for one table and the property that holds its scan time. Queries filter on the
 * raw column names SEND_STATUS, USER_CODE, WAYBILL_NO, OP_CODE and SCAN_TIME, so each backing
 * table must have those columns. Status values are the interface's STATUS_NO, STATUS_YES and
 * STATUS_ERROR strings. Paged lists take a zero-based page number and order by scan time, newest
 * first. The count and lookup methods serve the upload flow: picking pending rows, counting
 * pending and failed ones, detecting duplicates by operation and waybill, and searching by waybill
 * number.
 */
package cn.jaldavo.scan.db;

import cn.jaldavo.scan.db.dao.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public abstract class BaseScanDbEngine<T> implements IScanDataEngine<T> {
    /**
     * Shared session passed in at construction; getDaoSession hands it out.
     */
    protected DaoSession daoSession;

    public BaseScanDbEngine(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Called afresh by every query. Primary keys are Strings, matching load and deleteByKey.
     */
    protected abstract AbstractDao<T, String> getDao();

    /**
     * Used for ordering and for inclusive between ranges. It should name the same column that the
     * raw SCAN_TIME conditions name, or ordering and filtering would act on different columns.
     */
    protected abstract Property getScanTimeProperty();

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * 返回当前集合中数据总数
     *
     */
    @Override
    public long getCount() {
        return getDao().count();
    }

    @Override
    public void deleteAll() {
        getDao().deleteAll();
    }

    /**
     * 按扫描时间顺序获取一条待上传的数据
     *
     */
    @Override
    public T getFirstNoUploadEntry() {
        // Ascending scan time with limit 1 yields the oldest pending row; an empty result gives
        // null.
        List<T> list = getDao().queryBuilder()
                .where(new WhereCondition.StringCondition("SEND_STATUS = '0'"))
                .limit(1)
                .orderAsc(getScanTimeProperty())
                .build()
                .list();
        if (null == list || list.isEmpty()) {
            return null;
        } else {
            return list.get(0);
        }
    }

    @Override
    public void deleteHistory(long currentTime) {
        // The delete runs in a transaction. If execSQL throws, setTransactionSuccessful is skipped
        // and endTransaction in the finally block rolls back. For example, currentTime 1000
        // removes a row scanned at 999 and keeps one scanned at 1000.
        Database database = getDao().getDatabase();
        database.beginTransaction();
        try {
            StringBuffer sb = new StringBuffer();
            sb.append("DELETE FROM ").append(getDao().getTablename()).append(" ");
            sb.append("WHERE ").append("SCAN_TIME").append(" < ").append("'").append(currentTime);
            sb.append("'");
            database.execSQL(sb.toString());
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

    }

    @Override
    public T getOneCanLoadData() {
        // Unlike getFirstNoUploadEntry there is no ordering, so which pending row comes back is
        // left to the database.
        List<T> list = getDao().queryBuilder()
                .where(new WhereCondition.StringCondition("SEND_STATUS = '0'"))
                .limit(1)
                .build()
                .list();
        if (null == list || list.isEmpty()) {
            return null;
        } else {
            return list.get(0);
        }
    }

    @Override
    public List<T> getCanLoadData(String userCode, int count) {
        // Returns up to count pending rows for the user, unordered. String.valueOf turns a null
        // userCode into the text "null", which matches only rows holding that literal.
        return getDao().queryBuilder()
                .where(new WhereCondition.StringCondition("SEND_STATUS = '0'"),
                        new WhereCondition.StringCondition("USER_CODE = ?", String.valueOf(userCode)))
                .limit(count)
                .build()
                .list();
    }

    /**
     * 返回当前集合中加载异常的数据总数
     *
     */
    @Override
    public long getLoadErrorCount() {
        // Counts rows with STATUS_ERROR, that is "2".
        return getCurrentStatusCount(STATUS_ERROR);
    }

    @Override
    public long getNoUploadCount() {
        return getCurrentStatusCount(STATUS_NO);
    }

    @Override
    public long getCurrentStatusCount(String status) {
        return getDao().queryBuilder()
                .where(new WhereCondition.StringCondition("SEND_STATUS = ?", String.valueOf(status)))
                .count();
    }

    @Override
    public long getLoadErrorCount(String userCode) {
        // The literal '2' is the STATUS_ERROR value, applied here for one user only.
        return getDao().queryBuilder()
                .where(new WhereCondition.StringCondition("SEND_STATUS = '2'"),
                        new WhereCondition.StringCondition("USER_CODE = ?", String.valueOf(userCode)))
                .count();
    }

    @Override
    public long getNoUploadCount(String userCode) {
        return getDao().queryBuilder()
                .where(new WhereCondition.StringCondition("SEND_STATUS = '0'"),
                        new WhereCondition.StringCondition("USER_CODE = ?", String.valueOf(userCode)))
                .count();
    }

    @Override
    public long getNoUploadCountBeforeTime(long time) {
        // Inclusive bound: a row scanned exactly at time is counted.
        return getDao().queryBuilder()
                .where(new WhereCondition.StringCondition("SEND_STATUS = '0'"),
                        new WhereCondition.StringCondition("SCAN_TIME <= '" + time + "'"))
                .count();
    }

    @Override
    public long getCurrentStatusCountByTime(String status, long startTime, long endTime) {
        // Half-open window: with startTime 100 and endTime 200, a scan at 100 is excluded and one
        // at 200 is included.
        return getDao().queryBuilder()
                .where(new WhereCondition.StringCondition("SEND_STATUS = ?", String.valueOf(status)),
                        new WhereCondition.StringCondition("SCAN_TIME > '" + startTime + "'"),
                        new WhereCondition.StringCondition("SCAN_TIME <= '" + endTime + "'"))
                .count();
    }

    @Override
    public long getCurrentStatusCountByUserCodeAndTime(String userCode, String status, long startTime, long endTime) {
        return getDao().queryBuilder()
                .where(new WhereCondition.StringCondition("USER_CODE = ?", String.valueOf(userCode)),
                        new WhereCondition.StringCondition("SEND_STATUS = ?", String.valueOf(status)),
                        new WhereCondition.StringCondition("SCAN_TIME > '" + startTime + "'"),
                        new WhereCondition.StringCondition("SCAN_TIME <= '" + endTime + "'"))
                .count();
    }

    /**
     * 返回该数据库实体类集合
     *
     */
    public List<T> loadAll() {
        return getDao().loadAll();
    }

    /**
     * 根据指定ID获得数据
     *
     */
    @Override
    public T load(String id) {
        return getDao().load(id);
    }

    /**
     * @return long
     *                  插入一条数据到表表中
     */
    @Override
    public long insert(T entity) {
        // Returns the row id that greenDAO reports for the new row; a key clash throws instead of
        // replacing.
        return getDao().insert(entity);
    }

    public long insertOrReplace(T entity) {
        // Overwrites any existing row with the same key instead of failing.
        return getDao().insertOrReplace(entity);
    }

    /**
     * @return void
     *                  批量添加数据到表中
     */
    @Override
    public void insertDatas(List<T> datas) {
        // Inserts the whole list in one transaction, so a failure leaves none of it stored.
        getDao().insertInTx(datas);
    }

    /**
     * 判断数据是否已存在
     *
     */
    @Override
    public boolean contains(String opCode, String waybillNo, long validInTime) {
        // True when at least one record for this operation and waybill was scanned strictly after
        // validInTime. This lets callers reject repeat scans within a window.
        return getDao().queryBuilder()
                .where(new WhereCondition.StringCondition("WAYBILL_NO = ?", String.valueOf(waybillNo)),
                        new WhereCondition.StringCondition("OP_CODE = ?", String.valueOf(opCode)),
                        new WhereCondition.StringCondition("SCAN_TIME > '" + validInTime + "'"))
                .count() > 0;
    }

    @Override
    public boolean contains(String opCode, String waybillNo, long startTime, long endTime) {
        // SQL BETWEEN includes both ends, unlike the strict lower bound of the overload above.
        return getDao().queryBuilder()
                .where(new WhereCondition.StringCondition("WAYBILL_NO = ?", String.valueOf(waybillNo)),
                        new WhereCondition.StringCondition("OP_CODE = ?", String.valueOf(opCode)),
                        getScanTimeProperty().between(startTime, endTime))
                .count() > 0;
    }

    @Override
    public List<T> queryContains(String opCode, String waybillNo, long validInTime) {
        // Same filter as contains, but returns the matching rows newest first.
        return getDao().queryBuilder()
                .where(new WhereCondition.StringCondition("WAYBILL_NO = ?", String.valueOf(waybillNo)),
                        new WhereCondition.StringCondition("OP_CODE = ?", String.valueOf(opCode)),
                        new WhereCondition.StringCondition("SCAN_TIME > '" + validInTime + "'"))
                .orderDesc(getScanTimeProperty())
                .build()
                .list();
    }

    /**
     * 通过子工序和运单号查询 T
     */
    @Override
    public List<T> getEntityByOpCodeAndNo(String opCode, String waybillNo) {

        // Returns every record for the operation and waybill regardless of upload status, newest
        // first.
        return getDao().queryBuilder()
                .where(new WhereCondition.StringCondition("WAYBILL_NO = ?", String.valueOf(waybillNo)),
                        new WhereCondition.StringCondition("OP_CODE = ?", String.valueOf(opCode)))
                .orderDesc(getScanTimeProperty())
                .build()
                .list();
    }

    /**
     * 通过子工序和运单号查询 T
     */
    @Override
    public List<T> getNoLoadEntityByOpCodeAndNo(String opCode, String waybillNo) {

        // Like getEntityByOpCodeAndNo, but keeps only pending rows.
        return getDao().queryBuilder()
                .where(new WhereCondition.StringCondition("WAYBILL_NO = ?", String.valueOf(waybillNo)),
                        new WhereCondition.StringCondition("OP_CODE = ?", String.valueOf(opCode)),
                        new WhereCondition.StringCondition("SEND_STATUS = '0'"))
                .orderDesc(getScanTimeProperty())
                .build()
                .list();
    }

    @Override
    public void update(T entity) {
        getDao().update(entity);
    }

    @Override
    public void deleteByKey(String uuid) {
        getDao().deleteByKey(uuid);
    }

    public List<T> queryByPage(int pageNo, int pageSize) {
        // Skips pageNo * pageSize rows; for example, page 2 with size 20 returns rows 40 to 59 of
        // the newest-first list.
        return getDao().queryBuilder()
                .offset(pageNo * pageSize)
                .orderDesc(getScanTimeProperty())
                .limit(pageSize)
                .list();
    }

    public List<T> queryByPage(String userCode, int pageNo, int pageSize) {
        return getDao().queryBuilder()
                .where(new WhereCondition.StringCondition("USER_CODE = ?", String.valueOf(userCode)))
                .offset(pageNo * pageSize)
                .orderDesc(getScanTimeProperty())
                .limit(pageSize)
                .list();
    }

    public List<T> queryByPage(int pageNo) {
        // The page size defaults to 20 in each single-page overload.
        return queryByPage(pageNo, 20);
    }

    public List<T> queryByPage(String userCode, int pageNo) {
        return queryByPage(userCode, pageNo, 20);
    }

    public List<T> queryByStatus(int pageNo, String sendStatus) {
        return queryByStatus(pageNo, 20, sendStatus);
    }

    public List<T> queryByStatus(String userCode, int pageNo, String sendStatus) {
        return queryByStatus(userCode, pageNo, 20, sendStatus);
    }

    /**
     * Filters to one status, newest first, one page at a time.
     */
    public List<T> queryByStatus(int pageNo, int pageSize, String sendStatus) {
        return getDao().queryBuilder()
                .where(new WhereCondition.StringCondition("SEND_STATUS = ?", String.valueOf(sendStatus)))
                .orderDesc(getScanTimeProperty())
                .offset(pageNo * pageSize)
                .limit(pageSize)
                .list();
    }

    public List<T> queryByStatus(String userCode, int pageNo, int pageSize, String sendStatus) {
        return getDao().queryBuilder()
                .where(new WhereCondition.StringCondition("SEND_STATUS = ?", String.valueOf(sendStatus))
                        , new WhereCondition.StringCondition("USER_CODE = ?", String.valueOf(userCode)))
                .orderDesc(getScanTimeProperty())
                .offset(pageNo * pageSize)
                .limit(pageSize)
                .list();
    }

    /**
     * The unpaged form returns every row with the status at once.
     */
    public List<T> queryAllByStatus(String sendStatus) {
        return getDao().queryBuilder()
                .where(new WhereCondition.StringCondition("SEND_STATUS = ?", String.valueOf(sendStatus)))
                .orderDesc(getScanTimeProperty())
                .list();
    }

    public List<T> queryAllByStatus(String userCode, String sendStatus) {
        return getDao().queryBuilder()
                .where(new WhereCondition.StringCondition("SEND_STATUS = ?", String.valueOf(sendStatus))
                        , new WhereCondition.StringCondition("USER_CODE = ?", String.valueOf(userCode)))
                .orderDesc(getScanTimeProperty())
                .list();
    }

    public List<T> queryNoAndError(int pageNo, int pageSize) {
        // whereOr matches rows that are either pending or failed, across all users.
        return getDao().queryBuilder()
                .whereOr(new WhereCondition.StringCondition("SEND_STATUS = '" + STATUS_NO + "'")
                        , new WhereCondition.StringCondition("SEND_STATUS = '" + STATUS_ERROR + "'"))
                .orderDesc(getScanTimeProperty())
                .offset(pageNo * pageSize)
                .limit(pageSize)
                .list();
    }

    public List<T> queryNoAndError(String userCode, int pageNo, int pageSize) {
        QueryBuilder<T> queryBuilder = getDao().queryBuilder();
        // Produces USER_CODE = ? AND (pending OR failed); the OR must be built from this same
        // builder so it can be nested in the AND.
        queryBuilder.where(new WhereCondition.StringCondition("USER_CODE = ?", String.valueOf(userCode))
                , queryBuilder.or(new WhereCondition.StringCondition("SEND_STATUS = '" + STATUS_NO + "'")
                        , new WhereCondition.StringCondition("SEND_STATUS = '" + STATUS_ERROR + "'")));

        return queryBuilder
                .orderDesc(getScanTimeProperty())
                .offset(pageNo * pageSize)
                .limit(pageSize)
                .list();
    }

    /**
     * Unpaged form of the pending-or-failed list across all users.
     */
    public List<T> queryAllNoAndError() {
        return getDao().queryBuilder()
                .whereOr(new WhereCondition.StringCondition("SEND_STATUS = '" + STATUS_NO + "'")
                        , new WhereCondition.StringCondition("SEND_STATUS = '" + STATUS_ERROR + "'"))
                .orderDesc(getScanTimeProperty())
                .list();
    }

    public List<T> queryAllNoAndError(String userCode) {
        QueryBuilder<T> queryBuilder = getDao().queryBuilder();
        queryBuilder.where(new WhereCondition.StringCondition("USER_CODE = ?", String.valueOf(userCode))
                , queryBuilder.or(new WhereCondition.StringCondition("SEND_STATUS = '" + STATUS_NO + "'")
                        , new WhereCondition.StringCondition("SEND_STATUS = '" + STATUS_ERROR + "'")));

        return queryBuilder
                .orderDesc(getScanTimeProperty())
                .list();
    }

    public List<T> queryByTime(String sendStatus, long startTime, long endTime) {
        QueryBuilder<T> queryBuilder = getDao().queryBuilder();
        // Both ends of the time range are inclusive through between.
        queryBuilder.where(new WhereCondition.StringCondition("SEND_STATUS = ?", String.valueOf(sendStatus))
                , getScanTimeProperty().between(startTime, endTime)
        );
        return queryBuilder
                .orderDesc(getScanTimeProperty())
                .list();
    }

    public List<T> queryByTime(String userCode, String sendStatus, long startTime, long endTime) {
        QueryBuilder<T> queryBuilder = getDao().queryBuilder();
        queryBuilder.where(new WhereCondition.StringCondition("SEND_STATUS = ?", String.valueOf(sendStatus))
                , new WhereCondition.StringCondition("USER_CODE = ?", String.valueOf(userCode))
                , getScanTimeProperty().between(startTime, endTime)
        );
        return queryBuilder
                .orderDesc(getScanTimeProperty())
                .list();
    }

    public List<T> queryNoAndErrorByTime(long startTime, long endTime, int pageNo, int pageSize) {
        QueryBuilder<T> queryBuilder = getDao().queryBuilder();
        // Restricts the pending-or-failed list to an inclusive time window, paged newest first.
        queryBuilder.where(getScanTimeProperty().between(startTime, endTime)
                , queryBuilder.or(new WhereCondition.StringCondition("SEND_STATUS = '" + STATUS_NO + "'")
                        , new WhereCondition.StringCondition("SEND_STATUS = '" + STATUS_ERROR + "'"))
        );
        return queryBuilder
                .orderDesc(getScanTimeProperty())
                .offset(pageNo * pageSize)
                .limit(pageSize)
                .list();
    }

    @Override
    public List<T> searchNoAndErrorByWaybillNo(String waybillNo) {
        QueryBuilder<T> queryBuilder = getDao().queryBuilder();
        // The pattern has a leading wildcard only, so this is a suffix match: "1174" finds any
        // waybill ending in those digits. The result is unordered.
        queryBuilder.where(new WhereCondition.StringCondition("WAYBILL_NO like ?", "%" + waybillNo)
                , queryBuilder.or(new WhereCondition.StringCondition("SEND_STATUS = '" + STATUS_NO + "'")
                        , new WhereCondition.StringCondition("SEND_STATUS = '" + STATUS_ERROR + "'")));
        return queryBuilder
                .list();
    }

    @Override
    public List<T> searchByWaybillNo(String sendStatus, String waybillNo) {
        QueryBuilder<T> queryBuilder = getDao().queryBuilder();
        // A suffix match on the waybill number within one status; unordered.
        queryBuilder.where(new WhereCondition.StringCondition("WAYBILL_NO like ?", "%" + waybillNo)
                , new WhereCondition.StringCondition("SEND_STATUS = ?", String.valueOf(sendStatus)));
        return queryBuilder
                .list();
    }

    public List<T> searchByTimeAndWaybillNo(String sendStatus, long startTime, long endTime, String waybillNo) {
        QueryBuilder<T> queryBuilder = getDao().queryBuilder();
        // The pattern has wildcards on both sides, so any waybill containing the text matches,
        // within the inclusive time window; unordered.
        queryBuilder.where(getScanTimeProperty().between(startTime, endTime)
                , new WhereCondition.StringCondition("WAYBILL_NO like ?", "%" + waybillNo + "%")
                , new WhereCondition.StringCondition("SEND_STATUS = ?", String.valueOf(sendStatus))
        );
        return queryBuilder
                .list();
    }

    public List<T> searchByTimeAndWaybillNo(String userCode, String sendStatus, long startTime, long endTime, String waybillNo) {
        QueryBuilder<T> queryBuilder = getDao().queryBuilder();
        // Adds a user filter to the substring search above.
        queryBuilder.where(getScanTimeProperty().between(startTime, endTime)
                , new WhereCondition.StringCondition("USER_CODE = ?", String.valueOf(userCode))
                , new WhereCondition.StringCondition("WAYBILL_NO like ?", "%" + waybillNo + "%")
                , new WhereCondition.StringCondition("SEND_STATUS = ?", String.valueOf(sendStatus))
        );
        return queryBuilder
                .list();
    }


}
