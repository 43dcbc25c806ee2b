/*
 * Looks up next-stop organisations by exact code, or by keyword over code and name. It supports
 * version sync by deleting status '0' rows and reporting the largest stored version, or "0" when
 * the table is empty.
 */
package cn.jaldavo.db.engine;

import cn.jaldavo.db.BaseCommonDbEngine;
import cn.jaldavo.db.dao.DaoSession;
import cn.jaldavo.db.dao.NextOrgSiteDao;
import cn.jaldavo.db.table.basedata.NextOrgSite;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class NextOrgSiteDbEngine extends BaseCommonDbEngine<NextOrgSite> {

    public NextOrgSiteDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    public void deleteInvalidData() {
        // Deletes rows whose status is the text '0'.
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM ");
        builder.append(getDao().getTablename());
        builder.append(" WHERE ");
        builder.append(NextOrgSiteDao.Properties.Status.columnName);
        builder.append(" = '0'");

        getDao().getDatabase().execSQL(builder.toString());
    }

    @Override
    public String getMaxVersion() {
        QueryBuilder<NextOrgSite> builder = getDao().queryBuilder();
        builder.orderDesc(NextOrgSiteDao.Properties.VersionNo).limit(1);
        List<NextOrgSite> results = builder.list();
        return results != null && !results.isEmpty() ? results.get(0).getVersionNo() : "0";
    }

    public NextOrgSite getEntityByNextOrgCode(String nextOrgCode) {
        // Expects the code to be unique: greenDAO's unique() gives null when nothing matches and
        // throws when several rows share the code.
        return getDao().queryBuilder().where(NextOrgSiteDao.Properties.NextStopOrgCode.eq(nextOrgCode)).unique();
    }

    public List<NextOrgSite> getListByKeyword(String keyword) {
        // A row matches when either its code or its name contains the keyword. The keyword is
        // concatenated into the LIKE pattern, so % or _ inside it act as wildcards.
        return getDao().queryBuilder().whereOr(NextOrgSiteDao.Properties.NextStopOrgCode.like("%" + keyword + "%")
                , NextOrgSiteDao.Properties.NextStopOrgName.like("%" + keyword + "%")).list();
    }

    @Override
    protected AbstractDao<NextOrgSite, String> getDao() {
        return session.getNextOrgSiteDao();
    }
}
