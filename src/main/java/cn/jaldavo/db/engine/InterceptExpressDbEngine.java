/*
 * Stores intercept entries and answers whether a scanned waybill is intercepted. An entry is
 * either a single waybill (intercept type "1") or a number range (type "2") bounded by start and
 * end columns. Scanning sets the isScan flag on matching rows, and the paged and search queries
 * then read that flag back. Sync support comes from deleteInvalidData and getMaxVersion, and all
 * access goes through the DAO from the DAO session.
 */
package cn.jaldavo.db.engine;

import android.text.TextUtils;

import cn.jaldavo.db.BaseCommonDbEngine;
import cn.jaldavo.db.dao.DaoSession;
import cn.jaldavo.db.dao.InterceptExpressDao;
import cn.jaldavo.db.table.basedata.InterceptExpress;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class InterceptExpressDbEngine extends BaseCommonDbEngine<InterceptExpress> {

    public InterceptExpressDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    protected AbstractDao<InterceptExpress, String> getDao() {
        return session.getInterceptExpressDao();
    }

    @Override
    public void deleteInvalidData() {
        // Deletes rows that are inactive (status '0') or whose intercept status is anything other
        // than '0'. Under SQL rules a NULL intercept status makes the second test unknown, so such
        // rows stay unless their status is '0'.
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM ");
        builder.append(getDao().getTablename());
        builder.append(" WHERE ");
        builder.append(InterceptExpressDao.Properties.Status.columnName);
        builder.append(" = '0'");
        builder.append(" or ");
        builder.append(InterceptExpressDao.Properties.InterceptStatus.columnName);
        builder.append(" <> '0'");

        getDao().getDatabase().execSQL(builder.toString());
    }

    @Override
    public String getMaxVersion() {
        // A descending version sort with limit 1 picks the newest row.
        QueryBuilder<InterceptExpress> builder = getDao().queryBuilder();
        builder.orderDesc(InterceptExpressDao.Properties.VersionNo).limit(1);
        List<InterceptExpress> results = builder.list();
        return results != null && !results.isEmpty() ? results.get(0).getVersionNo() : "0";
    }

    /**
     * 判断是否存在拦截件
     *
     * @param waybillNo
     * @return
     */
    public boolean contains(String waybillNo) {
        // Counts only single-waybill entries (type "1") with an exact number match. Range entries
        // of type "2" are not consulted here; see queryRangeByWaybillNo.
        long count = getDao().queryBuilder().where(InterceptExpressDao.Properties.WaybillNo.eq(waybillNo)
                , InterceptExpressDao.Properties.InterceptType.eq("1"))
                .count();
        return count > 0L;
    }

    /**
     * 设置为已经扫描成功的
     *
     * @param waybillNo
     */

    public void setInterceptSuccess(String waybillNo) {
        // Selects every row with this waybill number, whatever its intercept type.
        List<InterceptExpress> results = getDao().queryBuilder()
                .where(InterceptExpressDao.Properties.WaybillNo.eq(waybillNo))
                .build().list();
        if (results != null && !results.isEmpty()) {
            for (InterceptExpress express : results) {
                express.setIsScan(true);
            }
            // All matched rows are written back in one transaction; with no matches nothing is
            // written.
            getDao().updateInTx(results);
        }
    }

    /**
     * 设置为已经扫描成功的
     *
     * @param list
     */
    public void setInterceptSuccess(List<String> list) {
        if (list != null && !list.isEmpty()) {
            // Each number goes through the single-waybill overload, so each one runs its own query
            // and its own update transaction.
            for (String no : list) {
                setInterceptSuccess(no);
            }
        }
    }

    // pages of 20 records
    public List<InterceptExpress> getScanInterceptData(int offset) {
        // Returns scanned rows in pages of 20. Page 0 covers rows 0-19, and page 2 skips 40 rows
        // and returns rows 40-59. No ORDER BY is set, so page contents follow the order the
        // database returns.
        return getDao().queryBuilder().where(InterceptExpressDao.Properties.IsScan.eq(true))
                .offset(offset * 20).limit(20).build().list();
    }

    public List<InterceptExpress> search(String constraint) {
        List<InterceptExpress> list = new ArrayList<>();
        // Null or empty input yields an empty list without a query.
        if (!TextUtils.isEmpty(constraint)) {
            list.clear();
            // Both conditions must hold: the waybill number contains the text, and the row has
            // been scanned.
            list.addAll(getDao().queryBuilder()
                    .where(InterceptExpressDao.Properties.WaybillNo.like("%" + constraint + "%")
                            , InterceptExpressDao.Properties.IsScan.eq(true)).list());
        }

        return list;
    }

    public void deleteByWaybillNo(String waybillNo) {
        // Deletion goes through queryByWaybillNo, so only type "1" rows with this number are
        // removed and range rows are left.
        List<InterceptExpress> list = queryByWaybillNo(waybillNo);
        if (list != null && !list.isEmpty()) {
            getDao().deleteInTx(list);
        }
    }

    public List<InterceptExpress> queryByWaybillNo(String waybillNo) {
        return getDao().queryBuilder()
                .where(InterceptExpressDao.Properties.WaybillNo.eq(waybillNo)
                        , InterceptExpressDao.Properties.InterceptType.eq("1"))
                .build().list();
    }

    public List<InterceptExpress> queryRangeByWaybillNo(String waybillNo) {
        // Finds type "2" ranges where start <= waybillNo <= end, with the number passed as a bound
        // parameter. The bounds are compared with SQL operators on the stored values, so text
        // columns compare character by character.
        return getDao().queryBuilder()
                .where(InterceptExpressDao.Properties.InterceptType.eq("2")
                        , new WhereCondition.StringCondition(InterceptExpressDao.Properties.WaybillStart.columnName + " <= ?", waybillNo)
                        , new WhereCondition.StringCondition(InterceptExpressDao.Properties.WaybillEnd.columnName + " >= ?", waybillNo))
                .build().list();
    }
}
