/*
 * Defines the schema at version 5. It creates or drops all sixteen tables, registers each DAO
 * class so a per-table configuration is built, and produces DaoSession objects from those
 * configurations. OpenHelper ties the version to the database helper and creates every table when
 * the file is new. DevOpenHelper answers any upgrade by dropping and recreating all tables, which
 * loses stored rows. The usual path is helper, writable database, DaoMaster, then newSession, as
 * newDevSession shows.
 */
package cn.jaldavo.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper as the database version; raising it sends an existing file through
     * the onUpgrade of whichever helper opens it.
     */
    public static final int SCHEMA_VERSION = 5;

    /**
     * With ifNotExists true, each table is created only if absent, so existing tables are left
     * alone; OpenHelper.onCreate passes false because the file is new.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        DataDictDao.createTable(db, ifNotExists);
        EmployeeDao.createTable(db, ifNotExists);
        InterceptExpressDao.createTable(db, ifNotExists);
        IssueExpressDao.createTable(db, ifNotExists);
        JiBaoDao.createTable(db, ifNotExists);
        NextOrgSiteDao.createTable(db, ifNotExists);
        OrgChildDao.createTable(db, ifNotExists);
        OrgRuleDao.createTable(db, ifNotExists);
        OrgSiteDao.createTable(db, ifNotExists);
        RegionDao.createTable(db, ifNotExists);
        RouteDao.createTable(db, ifNotExists);
        ScanRuleDao.createTable(db, ifNotExists);
        StoreDao.createTable(db, ifNotExists);
        WaybillRecordDao.createTable(db, ifNotExists);
        InterceptExpressRecordDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
    }

    /**
     * With ifExists true, a missing table is skipped rather than raising an error; DevOpenHelper
     * passes true.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        DataDictDao.dropTable(db, ifExists);
        EmployeeDao.dropTable(db, ifExists);
        InterceptExpressDao.dropTable(db, ifExists);
        IssueExpressDao.dropTable(db, ifExists);
        JiBaoDao.dropTable(db, ifExists);
        NextOrgSiteDao.dropTable(db, ifExists);
        OrgChildDao.dropTable(db, ifExists);
        OrgRuleDao.dropTable(db, ifExists);
        OrgSiteDao.dropTable(db, ifExists);
        RegionDao.dropTable(db, ifExists);
        RouteDao.dropTable(db, ifExists);
        ScanRuleDao.dropTable(db, ifExists);
        StoreDao.dropTable(db, ifExists);
        WaybillRecordDao.dropTable(db, ifExists);
        InterceptExpressRecordDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
    }

    /**
     * Builds a session over DevOpenHelper, so a schema version change on this path wipes all
     * stored data.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Wraps the raw Android database in greenDAO's StandardDatabase and delegates to the Database
     * constructor.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registerDaoClass call adds a DaoConfig keyed by the DAO class to daoConfigMap.
     * DaoSession looks up every one of them by class, so each DAO the session builds must be
     * registered here.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(DataDictDao.class);
        registerDaoClass(EmployeeDao.class);
        registerDaoClass(InterceptExpressDao.class);
        registerDaoClass(IssueExpressDao.class);
        registerDaoClass(JiBaoDao.class);
        registerDaoClass(NextOrgSiteDao.class);
        registerDaoClass(OrgChildDao.class);
        registerDaoClass(OrgRuleDao.class);
        registerDaoClass(OrgSiteDao.class);
        registerDaoClass(RegionDao.class);
        registerDaoClass(RouteDao.class);
        registerDaoClass(ScanRuleDao.class);
        registerDaoClass(StoreDao.class);
        registerDaoClass(WaybillRecordDao.class);
        registerDaoClass(InterceptExpressRecordDao.class);
        registerDaoClass(UserDao.class);
    }

    /**
     * Session identity scope: within one session, loading the same key again returns the cached
     * entity object.
     */
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * Any upgrade, whatever the old and new versions, drops every table and recreates the
         * schema empty.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion
                    + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
