/*
 * Ties together the application's greenDAO DAO classes under one schema version. It creates or
 * drops every table by calling each DAO's static createTable or dropTable, and the constructor
 * registers the same DAO classes so that newSession can hand their configs to a DaoSession.
 * OpenHelper builds all tables when the database file is first created. DevOpenHelper handles any
 * version change by dropping every table and recreating it empty. A DAO added to the schema has to
 * appear in the create list, the drop list and the constructor to stay consistent.
 */
package cn.jaldavo.scan.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 10): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to AbstractDaoMaster and to both open helpers. When an existing database file has a
     * different stored version, Android calls onUpgrade; with DevOpenHelper, that deletes every
     * stored row.
     */
    public static final int SCHEMA_VERSION = 10;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each call issues that DAO's CREATE TABLE and any CREATE INDEX statements. The same
        // ifNotExists flag applies to every table, so true makes the whole pass repeatable on a
        // partly built database.
        AirBagArriveDao.createTable(db, ifNotExists);
        AirBagHandleDao.createTable(db, ifNotExists);
        AirBagPackDao.createTable(db, ifNotExists);
        AirBagSendDao.createTable(db, ifNotExists);
        BagPackDao.createTable(db, ifNotExists);
        BagSendDao.createTable(db, ifNotExists);
        BitchDispatchDao.createTable(db, ifNotExists);
        BottomSheetPhotoDao.createTable(db, ifNotExists);
        CabinetDispatchDao.createTable(db, ifNotExists);
        CabinetReceiveDao.createTable(db, ifNotExists);
        CabinetSignInDao.createTable(db, ifNotExists);
        CarArriveDao.createTable(db, ifNotExists);
        CarLeadSealDao.createTable(db, ifNotExists);
        CarLoadDao.createTable(db, ifNotExists);
        CarLockDao.createTable(db, ifNotExists);
        CarSendDao.createTable(db, ifNotExists);
        CarUnloadDao.createTable(db, ifNotExists);
        CarUnlockDao.createTable(db, ifNotExists);
        CustomsReceiveDao.createTable(db, ifNotExists);
        DeleteErrorScanDao.createTable(db, ifNotExists);
        EbayBagSendDao.createTable(db, ifNotExists);
        EbayExpressIssueDao.createTable(db, ifNotExists);
        EbayExpressReceiveDao.createTable(db, ifNotExists);
        ExpressArriveDao.createTable(db, ifNotExists);
        ExpressDispatchDao.createTable(db, ifNotExists);
        ExpressIssueDao.createTable(db, ifNotExists);
        ExpressReceiveDao.createTable(db, ifNotExists);
        ExpressReturnDao.createTable(db, ifNotExists);
        ExpressSendDao.createTable(db, ifNotExists);
        ExpressSignInDao.createTable(db, ifNotExists);
        SeaportReceiveDao.createTable(db, ifNotExists);
        StoreSignInDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, tables missing from an older schema are skipped instead of making
        // the DROP throw.
        AirBagArriveDao.dropTable(db, ifExists);
        AirBagHandleDao.dropTable(db, ifExists);
        AirBagPackDao.dropTable(db, ifExists);
        AirBagSendDao.dropTable(db, ifExists);
        BagPackDao.dropTable(db, ifExists);
        BagSendDao.dropTable(db, ifExists);
        BitchDispatchDao.dropTable(db, ifExists);
        BottomSheetPhotoDao.dropTable(db, ifExists);
        CabinetDispatchDao.dropTable(db, ifExists);
        CabinetReceiveDao.dropTable(db, ifExists);
        CabinetSignInDao.dropTable(db, ifExists);
        CarArriveDao.dropTable(db, ifExists);
        CarLeadSealDao.dropTable(db, ifExists);
        CarLoadDao.dropTable(db, ifExists);
        CarLockDao.dropTable(db, ifExists);
        CarSendDao.dropTable(db, ifExists);
        CarUnloadDao.dropTable(db, ifExists);
        CarUnlockDao.dropTable(db, ifExists);
        CustomsReceiveDao.dropTable(db, ifExists);
        DeleteErrorScanDao.dropTable(db, ifExists);
        EbayBagSendDao.dropTable(db, ifExists);
        EbayExpressIssueDao.dropTable(db, ifExists);
        EbayExpressReceiveDao.dropTable(db, ifExists);
        ExpressArriveDao.dropTable(db, ifExists);
        ExpressDispatchDao.dropTable(db, ifExists);
        ExpressIssueDao.dropTable(db, ifExists);
        ExpressReceiveDao.dropTable(db, ifExists);
        ExpressReturnDao.dropTable(db, ifExists);
        ExpressSendDao.dropTable(db, ifExists);
        ExpressSignInDao.dropTable(db, ifExists);
        SeaportReceiveDao.dropTable(db, ifExists);
        StoreSignInDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all tables on upgrade.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the database file. On first creation this runs onCreate,
        // and on a version change it runs the destructive onUpgrade before returning.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's StandardDatabase so the rest of the class works
        // against the Database abstraction.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each registerDaoClass call adds a DaoConfig for that class to daoConfigMap. Both
        // newSession methods pass this map on, so a DAO left out here is not part of any session's
        // configuration.
        super(db, SCHEMA_VERSION);
        registerDaoClass(AirBagArriveDao.class);
        registerDaoClass(AirBagHandleDao.class);
        registerDaoClass(AirBagPackDao.class);
        registerDaoClass(AirBagSendDao.class);
        registerDaoClass(BagPackDao.class);
        registerDaoClass(BagSendDao.class);
        registerDaoClass(BitchDispatchDao.class);
        registerDaoClass(BottomSheetPhotoDao.class);
        registerDaoClass(CabinetDispatchDao.class);
        registerDaoClass(CabinetReceiveDao.class);
        registerDaoClass(CabinetSignInDao.class);
        registerDaoClass(CarArriveDao.class);
        registerDaoClass(CarLeadSealDao.class);
        registerDaoClass(CarLoadDao.class);
        registerDaoClass(CarLockDao.class);
        registerDaoClass(CarSendDao.class);
        registerDaoClass(CarUnloadDao.class);
        registerDaoClass(CarUnlockDao.class);
        registerDaoClass(CustomsReceiveDao.class);
        registerDaoClass(DeleteErrorScanDao.class);
        registerDaoClass(EbayBagSendDao.class);
        registerDaoClass(EbayExpressIssueDao.class);
        registerDaoClass(EbayExpressReceiveDao.class);
        registerDaoClass(ExpressArriveDao.class);
        registerDaoClass(ExpressDispatchDao.class);
        registerDaoClass(ExpressIssueDao.class);
        registerDaoClass(ExpressReceiveDao.class);
        registerDaoClass(ExpressReturnDao.class);
        registerDaoClass(ExpressSendDao.class);
        registerDaoClass(ExpressSignInDao.class);
        registerDaoClass(SeaportReceiveDao.class);
        registerDaoClass(StoreSignInDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities by key within this session, so loading the same key
        // twice returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the identity scope, for example IdentityScopeType.None to turn the
        // per-session entity cache off.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * Passing SCHEMA_VERSION here is what Android compares against the version stored in the
         * database file to decide between onCreate and onUpgrade.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // onCreate runs only for a new database, so plain CREATE without IF NOT EXISTS is
            // enough. If any table already existed, this would throw.
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all tables on upgrade.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping with ifExists true and then calling onCreate recreates every table empty at
            // the new version. Data from the old version is not carried over.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
