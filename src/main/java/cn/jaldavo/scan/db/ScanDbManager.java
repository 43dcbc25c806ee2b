/*
 * Keeps one process-wide greenDAO session over the scan database and hands out engine objects
 * built on it. getInstance opens the database through StoScanDataDbHelper on first use, and
 * getDbEngine builds each engine class by reflection with the current DaoSession, then caches it
 * by simple class name. upDateDaoSession swaps in a freshly opened connection to the same file and
 * empties the engine cache. Engines obtained before that call keep the old session, and later
 * getDbEngine calls build new ones.
 */
package cn.jaldavo.scan.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.jaldavo.scan.db.dao.DaoMaster;
import cn.jaldavo.scan.db.dao.DaoSession;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class ScanDbManager {
    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly built manager
     * to another thread.
     */
    private static volatile ScanDbManager manager;
    private static final String DATABASE_NAME = "StoScanDatabase.db";
    private DaoSession daoSession;
    private transient StoScanDataDbHelper openHelper; //greenDao - 数据库 帮助类
    private transient Map<String, BaseScanDbEngine> engineMap;
    private transient SQLiteDatabase updatedDb;

    private ScanDbManager(Context context) {
        openHelper = new StoScanDataDbHelper(context, DATABASE_NAME);
        Database db = openHelper.getWritableDb();
        this.daoSession = new DaoMaster(db).newSession(IdentityScopeType.None);
        engineMap = new HashMap<>(30);
    }

    /**
     * 获取单例
     */
    public static ScanDbManager getInstance(Context context) {
        if (manager == null) {
            synchronized (ScanDbManager.class) {
                if (manager == null) {
                    // Only the first caller's context is used; contexts passed on later calls are
                    // ignored.
                    manager = new ScanDbManager(context);
                }
            }
        }
        return manager;
    }

    /**
     * 获取greenDao的会话
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }

    public synchronized void upDateDaoSession(Context context) {
        if (daoSession != null) {
            daoSession.clear();
        }
        openHelper.close();
        if (updatedDb != null) {
            updatedDb.close();
        }
        File databasePath = context.getDatabasePath(DATABASE_NAME);
        String path = databasePath.getAbsolutePath();
        SQLiteDatabase db;
        // Opened without the create flag, so this throws if the database file does not already
        // exist.
        db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        DaoMaster daoMaster = new DaoMaster(db);
        updatedDb = db;
        daoSession = daoMaster.newSession(IdentityScopeType.None);
        // Emptied so the next getDbEngine call builds engines on the new session instead of
        // returning ones tied to the closed connection.
        engineMap.clear();
    }

    /**
     * 根据所属的class, 返回对应的DBEngine对象
     */
    public synchronized <T extends BaseScanDbEngine> T getDbEngine(Class<T> dbEngineClass) {
        // The cache key is the simple name, so two engine classes with the same simple name in
        // different packages would share one entry.
        BaseScanDbEngine baseDbEngine = engineMap.get(dbEngineClass.getSimpleName());
        if (baseDbEngine == null) {
            try {
                // Needs a public constructor taking DaoSession; if lookup or construction fails,
                // the error is only printed and null is returned.
                Constructor<T> constructor = dbEngineClass.getConstructor(DaoSession.class);
                baseDbEngine = constructor.newInstance(daoSession);
                engineMap.put(dbEngineClass.getSimpleName(), baseDbEngine);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return (T) baseDbEngine;
    }

    public static String getDatabaseName() {
        return DATABASE_NAME;
    }
}
