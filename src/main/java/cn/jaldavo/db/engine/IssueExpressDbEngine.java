/*
 * Serves a two-level tree of issue codes. First-level rows carry level "01", and second-level rows
 * point to their parent through the parent code. The first level splits into a domestic list of
 * every code except "11" and a single international entry with code "11". Sync support removes
 * status '0' rows and reports the highest version, or "0" when the table is empty.
 */
package cn.jaldavo.db.engine;

import cn.jaldavo.db.BaseCommonDbEngine;
import cn.jaldavo.db.dao.DaoSession;
import cn.jaldavo.db.dao.IssueExpressDao;
import cn.jaldavo.db.table.basedata.IssueExpress;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class IssueExpressDbEngine extends BaseCommonDbEngine<IssueExpress> {

    public IssueExpressDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    public void deleteInvalidData() {
        // Removes rows whose status column is the text '0'.
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM ");
        builder.append(getDao().getTablename());
        builder.append(" WHERE ");
        builder.append(IssueExpressDao.Properties.Status.columnName);
        builder.append(" = '0'");

        getDao().getDatabase().execSQL(builder.toString());
    }

    @Override
    public String getMaxVersion() {
        QueryBuilder<IssueExpress> builder = getDao().queryBuilder();
        builder.orderDesc(IssueExpressDao.Properties.VersionNo).limit(1);
        List<IssueExpress> results = builder.list();
        return results != null && !results.isEmpty() ? results.get(0).getVersionNo() : "0";
    }

    @Override
    protected AbstractDao<IssueExpress, String> getDao() {
        return session.getIssueExpressDao();
    }

    public List<IssueExpress> getFirstLevelData() {
        // Returns all first-level entries, sorted by code ascending.
        return getDao().queryBuilder().where(IssueExpressDao.Properties.Level.eq("01"))
                .orderAsc(IssueExpressDao.Properties.Code).build().list();
    }

    public List<IssueExpress> getDomesticFirstLevelData() {
        // Chained where calls are ANDed, so a row needs level "01" and a code other than "11".
        return getDao().queryBuilder().where(IssueExpressDao.Properties.Level.eq("01"))
                .where(IssueExpressDao.Properties.Code.notEq("11"))
                .orderAsc(IssueExpressDao.Properties.Code).build().list();
    }

    public IssueExpress getInternationFirstLevelData() {
        // unique() returns null when no row matches and throws a greenDAO DaoException when more
        // than one does. At most one level-"01" row with code "11" may therefore exist.
        return getDao().queryBuilder().where(IssueExpressDao.Properties.Level.eq("01"))
                .where(IssueExpressDao.Properties.Code.eq("11")).build().unique();
    }

    public List<IssueExpress> getSecondLevelData(String parentCode) {
        // Returns the children of parentCode, sorted by code; an unknown parent yields an empty
        // list.
        return getDao().queryBuilder().where(IssueExpressDao.Properties.ParentCode.eq(parentCode))
                .orderAsc(IssueExpressDao.Properties.Code).build().list();
    }

    public IssueExpress queryByCode(String code) {
        // The same unique() rule applies: null for no match, an exception for duplicate codes.
        return getDao().queryBuilder()
                .where(IssueExpressDao.Properties.Code.eq(code)).unique();
    }
}
