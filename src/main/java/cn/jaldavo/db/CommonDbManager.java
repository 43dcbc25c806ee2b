/*
 * Opens the app-wide database file through StoCommonDbOpenHelper, wraps it in one DaoSession, and
 * hands out one cached engine per engine class, each built with that session. Callers reach it
 * through getInstance, whose first call opens the database.
 */
package cn.jaldavo.db;

import android.content.Context;

import cn.jaldavo.db.dao.DaoMaster;
import cn.jaldavo.db.dao.DaoSession;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.greendao.database.Database;

public class CommonDbManager {
    private static final String DATABASE_NAME = "StoCommonDatabase.db";

    private static volatile CommonDbManager manager;
    private DaoSession daoSession;

    private Map<String, BaseCommonDbEngine> engineMap;

    private CommonDbManager(Context context) {
        StoCommonDbOpenHelper helper = new StoCommonDbOpenHelper(context, DATABASE_NAME);
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();

        engineMap = new HashMap<>(20);
    }

    /**
     * Double-checked locking on the volatile field; only the first call's context is used, and
     * later contexts are ignored.
     */
    public static CommonDbManager getInstance(Context context) {
        if (manager == null) {
            synchronized (CommonDbManager.class) {
                if (manager == null) {
                    manager = new CommonDbManager(context);
                }
            }
        }
        return manager;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Engines are cached by simple class name. A missing one is built reflectively through its
     * public (DaoSession) constructor. If that fails, the stack trace is printed and null is
     * returned without caching.
     */
    public synchronized <T extends BaseCommonDbEngine> T getDbEngine(Class<T> clazz) {
        T t = (T) engineMap.get(clazz.getSimpleName());
        if (t == null) {
            try {
                Constructor<T> tConstructor = clazz.getConstructor(DaoSession.class);
                t = tConstructor.newInstance(daoSession);
                engineMap.put(clazz.getSimpleName(), t);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return t;
    }

    public static String getDatabaseName() {
        return DATABASE_NAME;
    }
}
