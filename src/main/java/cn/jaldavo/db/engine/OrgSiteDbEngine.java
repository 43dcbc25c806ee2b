/*
 * Searches the organisation site table by keyword over code and name, with or without a row cap.
 * It keeps the table in step with sync by deleting rows marked inactive by any of three flags and
 * reporting the largest version, or "0" when empty.
 */
package cn.jaldavo.db.engine;

import cn.jaldavo.db.BaseCommonDbEngine;
import cn.jaldavo.db.dao.DaoSession;
import cn.jaldavo.db.dao.OrgSiteDao;
import cn.jaldavo.db.table.basedata.OrgSite;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class OrgSiteDbEngine extends BaseCommonDbEngine<OrgSite> {

    public OrgSiteDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    protected AbstractDao<OrgSite, String> getDao() {
        return session.getOrgSiteDao();
    }

    @Override
    public void deleteInvalidData() {
        // Any one of status, enabled flag or organisation status equal to '0' removes the row.
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM ");
        builder.append(getDao().getTablename());
        builder.append(" WHERE ");
        builder.append(OrgSiteDao.Properties.Status.columnName);
        builder.append(" = '0'");
        builder.append(" or ");
        builder.append(OrgSiteDao.Properties.IsEnable.columnName);
        builder.append(" = '0'");
        builder.append(" or ");
        builder.append(OrgSiteDao.Properties.OrgStatus.columnName);
        builder.append(" = '0'");
        getDao().getDatabase().execSQL(builder.toString());
    }

    public List<OrgSite> getListByKeyword(String keyword) {
        // Either column containing the keyword is enough, and the whole match set is loaded. The
        // keyword goes into the LIKE pattern as is, so % and _ act as wildcards.
        return getDao().queryBuilder()
                .whereOr(OrgSiteDao.Properties.OrgCode.like("%" + keyword + "%")
                        , OrgSiteDao.Properties.OrgName.like("%" + keyword + "%")).list();
    }

    public List<OrgSite> getListLimit(String keyword, int limit) {
        // Uses the same match as getListByKeyword but returns at most limit rows. With limit 5 it
        // returns the first five the database yields, since no order is set.
        return getDao().queryBuilder()
                .whereOr(OrgSiteDao.Properties.OrgCode.like("%" + keyword + "%")
                        , OrgSiteDao.Properties.OrgName.like("%" + keyword + "%"))
                .limit(limit).list();
    }

    @Override
    public String getMaxVersion() {
        // A descending version sort with limit 1 picks the newest row.
        QueryBuilder<OrgSite> builder = getDao().queryBuilder();
        builder.orderDesc(OrgSiteDao.Properties.VersionNo).limit(1);
        List<OrgSite> results = builder.list();
        return results != null && !results.isEmpty() ? results.get(0).getVersionNo() : "0";
    }

}
