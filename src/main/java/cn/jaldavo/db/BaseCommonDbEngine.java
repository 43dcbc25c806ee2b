/*
 * Gives each table engine the same write, count, delete, load and paged-query operations by
 * forwarding every call to the greenDAO DAO that a subclass returns from getDao. Subclasses are
 * built with the shared DaoSession and keep it in session, from which their getDao can pick their
 * own table's DAO.
 */
package cn.jaldavo.db;

import cn.jaldavo.db.dao.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

public abstract class BaseCommonDbEngine<T> implements IBaseDataEngine<T> {

    protected DaoSession session;

    public BaseCommonDbEngine(DaoSession session) {

        this.session = session;
    }

    @Override
    public void insertOrReplace(List<T> list) {

        getDao().insertOrReplaceInTx(list);
    }

    @Override
    public boolean replace(T t) {
        // True when greenDAO reports a row id above zero for the inserted or replaced row.
        return getDao().insertOrReplace(t) > 0;
    }

    @Override
    public long getCount() {

        return getDao().count();
    }

    @Override
    public void deleteAll() {
        // The delete runs in an explicit transaction, and setTransactionSuccessful must come
        // before endTransaction or the deletion is rolled back.
        Database writableDb = getDao().getDatabase();
        writableDb.beginTransaction();
        try {
            getDao().deleteAll();
            writableDb.setTransactionSuccessful();
        } finally {
            writableDb.endTransaction();
        }
    }

    public T load(String key) {
        return getDao().load(key);
    }

    public void deleteByKey(String id) {

        getDao().deleteByKey(id);
    }

    public void delete(T data) {

        getDao().delete(data);
    }

    public List<T> queryAll() {

        return getDao().loadAll();
    }

    /**
     * Page is zero-based: page 2 with pageSize 20 skips 40 rows and returns rows 41 to 60.
     */
    public List<T> queryByPage(int page, int pageSize) {
        return getDao().queryBuilder().offset(page * pageSize).limit(pageSize).list();
    }

    public List<T> queryByPage(int page) {
        return queryByPage(page, 20);
    }

    protected abstract AbstractDao<T, String> getDao();
}
