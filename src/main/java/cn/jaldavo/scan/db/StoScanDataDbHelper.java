/*
 * Opens the scan database through greenDAO and, on a version upgrade, rebuilds the tables while
 * carrying existing rows across. ScanDbManager creates it with the database name and asks it for a
 * writable database. onUpgrade hands the DAO class list below to MigrationHelper. Its listener
 * drops and recreates the schema through DaoMaster, between the backup of old rows and their
 * restore.
 */
package cn.jaldavo.scan.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.jaldavo.scan.db.dao.AirBagArriveDao;
import cn.jaldavo.scan.db.dao.AirBagHandleDao;
import cn.jaldavo.scan.db.dao.AirBagPackDao;
import cn.jaldavo.scan.db.dao.AirBagSendDao;
import cn.jaldavo.scan.db.dao.BagPackDao;
import cn.jaldavo.scan.db.dao.BagSendDao;
import cn.jaldavo.scan.db.dao.BitchDispatchDao;
import cn.jaldavo.scan.db.dao.BottomSheetPhotoDao;
import cn.jaldavo.scan.db.dao.CabinetDispatchDao;
import cn.jaldavo.scan.db.dao.CabinetReceiveDao;
import cn.jaldavo.scan.db.dao.CabinetSignInDao;
import cn.jaldavo.scan.db.dao.CarArriveDao;
import cn.jaldavo.scan.db.dao.CarLeadSealDao;
import cn.jaldavo.scan.db.dao.CarLoadDao;
import cn.jaldavo.scan.db.dao.CarLockDao;
import cn.jaldavo.scan.db.dao.CarSendDao;
import cn.jaldavo.scan.db.dao.CarUnloadDao;
import cn.jaldavo.scan.db.dao.CarUnlockDao;
import cn.jaldavo.scan.db.dao.CustomsReceiveDao;
import cn.jaldavo.scan.db.dao.DaoMaster;
import cn.jaldavo.scan.db.dao.DeleteErrorScanDao;
import cn.jaldavo.scan.db.dao.EbayBagSendDao;
import cn.jaldavo.scan.db.dao.EbayExpressIssueDao;
import cn.jaldavo.scan.db.dao.EbayExpressReceiveDao;
import cn.jaldavo.scan.db.dao.ExpressArriveDao;
import cn.jaldavo.scan.db.dao.ExpressDispatchDao;
import cn.jaldavo.scan.db.dao.ExpressIssueDao;
import cn.jaldavo.scan.db.dao.ExpressReceiveDao;
import cn.jaldavo.scan.db.dao.ExpressReturnDao;
import cn.jaldavo.scan.db.dao.ExpressSendDao;
import cn.jaldavo.scan.db.dao.ExpressSignInDao;
import cn.jaldavo.scan.db.dao.SeaportReceiveDao;
import cn.jaldavo.scan.db.dao.StoreSignInDao;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

/**
 * greenDao - 数据库 帮助类
 * <p>
 * A {@link DaoMaster.OpenHelper} which creates the schema.
 */
public class StoScanDataDbHelper extends DaoMaster.OpenHelper {

    /**
     * DAO classes whose tables MigrationHelper copies into temporary tables before the schema is
     * dropped, and restores from afterwards. There are 32 entries, and a table whose DAO is left
     * out here gets no such copy during an upgrade.
     */
    Class[] daoClass = new Class[]{
            AirBagArriveDao.class,
            AirBagHandleDao.class,
            AirBagPackDao.class,
            AirBagSendDao.class,
            BagPackDao.class,
            BagSendDao.class,
            BitchDispatchDao.class,
            CabinetDispatchDao.class,
            CabinetReceiveDao.class,
            CabinetSignInDao.class,
            CarArriveDao.class,
            CarLeadSealDao.class,
            CarLoadDao.class,
            CarLockDao.class,
            CarSendDao.class,
            CarUnloadDao.class,
            CarUnlockDao.class,
            CustomsReceiveDao.class,
            DeleteErrorScanDao.class,
            EbayBagSendDao.class,
            EbayExpressIssueDao.class,
            EbayExpressReceiveDao.class,
            ExpressArriveDao.class,
            ExpressDispatchDao.class,
            ExpressIssueDao.class,
            ExpressReceiveDao.class,
            ExpressSendDao.class,
            ExpressSignInDao.class,
            SeaportReceiveDao.class,
            StoreSignInDao.class,
            ExpressReturnDao.class,
            BottomSheetPhotoDao.class
    };

    /**
     * Passes a cursor factory through to the base helper for callers that need custom cursors;
     * ScanDbManager uses the two-argument form.
     */
    public StoScanDataDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    public StoScanDataDbHelper(Context context, String name) {
        super(context, name);
    }

    /**
     * 升级数据数据库
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Runs when the stored database version is lower than the schema version. MigrationHelper
        // copies over the values of columns that exist in both the old and the new table
        // definitions.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                // Called after the old tables are dropped to build the new schema, before rows are
                // restored from the temporary tables.
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                // Called once the listed tables have been backed up, so dropping them here does
                // not lose the copied rows.
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, daoClass);
    }
}
