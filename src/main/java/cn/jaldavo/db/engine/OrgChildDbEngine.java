/*
 * Keeps a table of child organisation codes and answers whether a given code is among them. Sync
 * removes any row marked inactive by any of three flags and reports the highest version, or "0"
 * for an empty table.
 */
package cn.jaldavo.db.engine;

import cn.jaldavo.db.BaseCommonDbEngine;
import cn.jaldavo.db.dao.DaoSession;
import cn.jaldavo.db.dao.OrgChildDao;
import cn.jaldavo.db.table.basedata.OrgChild;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class OrgChildDbEngine extends BaseCommonDbEngine<OrgChild> {

    public OrgChildDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    protected AbstractDao<OrgChild, String> getDao() {
        return session.getOrgChildDao();
    }

    @Override
    public void deleteInvalidData() {
        // A row is deleted when its status, enabled flag or organisation status is the text '0';
        // any one such flag is enough.
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM ");
        builder.append(getDao().getTablename());
        builder.append(" WHERE ");
        builder.append(OrgChildDao.Properties.Status.columnName);
        builder.append(" = '0'");
        builder.append(" or ");
        builder.append(OrgChildDao.Properties.IsEnable.columnName);
        builder.append(" = '0'");
        builder.append(" or ");
        builder.append(OrgChildDao.Properties.OrgStatus.columnName);
        builder.append(" = '0'");
        getDao().getDatabase().execSQL(builder.toString());
    }

    @Override
    public String getMaxVersion() {
        // A descending version sort with limit 1 leaves the newest row.
        QueryBuilder<OrgChild> builder = getDao().queryBuilder();
        builder.orderDesc(OrgChildDao.Properties.VersionNo).limit(1);
        List<OrgChild> results = builder.list();
        return results != null && !results.isEmpty() ? results.get(0).getVersionNo() : "0";
    }

    public boolean isChild(String orgCode) {
        // Returns true when at least one row carries exactly this organisation code; several
        // matching rows still give true.
        long count = getDao().queryBuilder().where(OrgChildDao.Properties.OrgCode.eq(orgCode)).count();

        return count > 0L;
    }
}
