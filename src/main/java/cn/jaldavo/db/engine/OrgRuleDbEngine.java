/*
 * Stores organisation rules keyed by code, with the usual sync pair. Rows with status '0' are
 * deleted, and the largest version is reported, or "0" if the table is empty.
 */
package cn.jaldavo.db.engine;

import cn.jaldavo.db.BaseCommonDbEngine;
import cn.jaldavo.db.dao.DaoSession;
import cn.jaldavo.db.dao.OrgRuleDao;
import cn.jaldavo.db.table.basedata.OrgRule;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class OrgRuleDbEngine extends BaseCommonDbEngine<OrgRule> {

    public OrgRuleDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    public void deleteInvalidData() {
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM ");
        builder.append(getDao().getTablename());
        builder.append(" WHERE ");
        builder.append(OrgRuleDao.Properties.Status.columnName);
        builder.append(" = '0'");

        getDao().getDatabase().execSQL(builder.toString());
    }

    @Override
    public String getMaxVersion() {
        // A descending version sort with limit 1 leaves the newest row.
        QueryBuilder<OrgRule> builder = getDao().queryBuilder();
        builder.orderDesc(OrgRuleDao.Properties.VersionNo).limit(1);
        List<OrgRule> results = builder.list();
        return results != null && !results.isEmpty() ? results.get(0).getVersionNo() : "0";
    }

    @Override
    protected AbstractDao<OrgRule, String> getDao() {
        return session.getOrgRuleDao();
    }

    public OrgRule queryByCode(String code) {
        // Taking the first listed row tolerates duplicate codes, unlike unique(). No match gives
        // null. Several matches give whichever row the database returns first, since no order is
        // set.
        List<OrgRule> rules = getDao().queryBuilder().where(OrgRuleDao.Properties.Code.eq(code)).list();
        return rules.isEmpty() ? null : rules.get(0);
    }
}
