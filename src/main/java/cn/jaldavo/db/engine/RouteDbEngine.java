/*
 * Looks up routes by exact route code, or by keyword across several code and name columns. It
 * supports sync by deleting status '0' rows and reporting the largest stored version, or "0" when
 * the table is empty.
 */
package cn.jaldavo.db.engine;

import cn.jaldavo.db.BaseCommonDbEngine;
import cn.jaldavo.db.dao.DaoSession;
import cn.jaldavo.db.dao.RouteDao;
import cn.jaldavo.db.table.basedata.Route;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class RouteDbEngine extends BaseCommonDbEngine<Route> {

    public RouteDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    public void deleteInvalidData() {
        // Removes rows whose status is the text '0'.
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM ");
        builder.append(getDao().getTablename());
        builder.append(" WHERE ");
        builder.append(RouteDao.Properties.Status.columnName);
        builder.append(" = '0'");

        getDao().getDatabase().execSQL(builder.toString());
    }

    @Override
    public String getMaxVersion() {
        QueryBuilder<Route> builder = getDao().queryBuilder();
        builder.orderDesc(RouteDao.Properties.VersionNo).limit(1);
        List<Route> results = builder.list();
        return results != null && !results.isEmpty() ? results.get(0).getVersionNo() : "0";
    }

    public Route getEntityByRouteCode(String routeCode) {
        // unique() gives null for an unknown code and throws if more than one row shares it.
        return getDao().queryBuilder().where(RouteDao.Properties.RouteCode.eq(routeCode)).unique();
    }

    public List<Route> getListByKeyword(String keyword) {
        // A route matches when the keyword appears in any of five columns: route code, next
        // organisation code or name, or destination organisation code or name. The keyword enters
        // the LIKE pattern as is, so % and _ in it act as wildcards.
        return getDao().queryBuilder()
                .whereOr(RouteDao.Properties.RouteCode.like("%" + keyword + "%")
                        , RouteDao.Properties.NextOrgCode.like("%" + keyword + "%")
                        , RouteDao.Properties.NextOrgName.like("%" + keyword + "%")
                        , RouteDao.Properties.DesOrgCode.like("%" + keyword + "%")
                        , RouteDao.Properties.DesOrgName.like("%" + keyword + "%")).list();
    }

    @Override
    protected AbstractDao<Route, String> getDao() {
        return session.getRouteDao();
    }
}
