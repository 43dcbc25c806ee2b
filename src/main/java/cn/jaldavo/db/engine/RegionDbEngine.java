/*
 * Reads a hierarchical region table. It can return second-level regions, the children of a parent,
 * a chosen set of codes, or one region by code. Sync support deletes status '0' rows and reports
 * the largest stored version, or "0" when empty.
 */
package cn.jaldavo.db.engine;

import cn.jaldavo.db.BaseCommonDbEngine;
import cn.jaldavo.db.dao.DaoSession;
import cn.jaldavo.db.dao.RegionDao;
import cn.jaldavo.db.table.basedata.Region;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class RegionDbEngine extends BaseCommonDbEngine<Region> {

    public RegionDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    protected AbstractDao<Region, String> getDao() {
        return session.getRegionDao();
    }

    @Override
    public void deleteInvalidData() {
        // Removes rows whose status is the text '0'.
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM ");
        builder.append(getDao().getTablename());
        builder.append(" WHERE ");
        builder.append(RegionDao.Properties.Status.columnName);
        builder.append(" = '0'");
        getDao().getDatabase().execSQL(builder.toString());
    }

    @Override
    public String getMaxVersion() {
        QueryBuilder<Region> builder = getDao().queryBuilder();
        builder.orderDesc(RegionDao.Properties.VersionNo).limit(1);
        List<Region> results = builder.list();
        return results != null && !results.isEmpty() ? results.get(0).getVersionNo() : "0";
    }

    public List<Region> getLevelTo() {
        // Returns all regions whose level is "2", ordered by code.
        return getDao().queryBuilder().where(RegionDao.Properties.Level.eq("2")).orderAsc(RegionDao.Properties.Code).list();
    }

    public List<Region> getRegionsByParentCode(String parentCode) {
        // Returns the direct children of parentCode, ordered by code; an unknown parent gives an
        // empty list.
        return getDao().queryBuilder().where(RegionDao.Properties.ParentCode.eq(parentCode))
                .orderAsc(RegionDao.Properties.Code).list();
    }

    public List<Region> getHotCity(String... codes) {
        // Null or empty input returns null, not an empty list, so callers must check for it.
        if (codes == null || codes.length == 0) {
            return null;
        }

        // one bound placeholder per code
        StringBuilder builder = new StringBuilder();
        // Builds one placeholder per code, so three codes give "?,?,?" and the condition <code
        // column> IN (?,?,?).
        for (int i = 0; i < codes.length; i++) {
            if (i != 0) {
                builder.append(",");
            }
            builder.append("?");
        }

        // The cast passes the array itself as the bind values, one per placeholder, so codes are
        // never spliced into the SQL text. No order is set, so results need not follow the
        // argument order.
        return getDao().queryBuilder().where(new WhereCondition.StringCondition(RegionDao.Properties.Code.columnName + " IN (" + builder.toString() + ")", (Object[]) codes)).list();
    }

    public Region getRegionByCode(String code) {
        // unique() gives null when no row matches and throws if the code is duplicated.
        return getDao().queryBuilder().where(RegionDao.Properties.Code.eq(code)).unique();
    }
}
