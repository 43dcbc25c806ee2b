/*
 * Opens the common database at DaoMaster's schema version and creates every table on first open
 * through the inherited onCreate. When the stored version is older, onUpgrade hands the work to
 * MigrationHelper. It passes the listed DAO classes and callbacks that drop and recreate all
 * tables through DaoMaster, in place of DevOpenHelper's plain drop-and-recreate.
 */
package cn.jaldavo.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.jaldavo.db.dao.DaoMaster;
import cn.jaldavo.db.dao.DataDictDao;
import cn.jaldavo.db.dao.EmployeeDao;
import cn.jaldavo.db.dao.InterceptExpressDao;
import cn.jaldavo.db.dao.InterceptExpressRecordDao;
import cn.jaldavo.db.dao.IssueExpressDao;
import cn.jaldavo.db.dao.JiBaoDao;
import cn.jaldavo.db.dao.NextOrgSiteDao;
import cn.jaldavo.db.dao.OrgChildDao;
import cn.jaldavo.db.dao.OrgRuleDao;
import cn.jaldavo.db.dao.OrgSiteDao;
import cn.jaldavo.db.dao.RegionDao;
import cn.jaldavo.db.dao.RouteDao;
import cn.jaldavo.db.dao.ScanRuleDao;
import cn.jaldavo.db.dao.StoreDao;
import cn.jaldavo.db.dao.UserDao;
import cn.jaldavo.db.dao.WaybillRecordDao;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class StoCommonDbOpenHelper extends DaoMaster.OpenHelper {


    /**
     * Tables passed to MigrationHelper on upgrade; it names the same sixteen DAO classes that
     * DaoMaster registers, so keep the two lists in step when a table is added.
     */
    Class[] daoClass = new Class[]{DataDictDao.class, EmployeeDao.class, InterceptExpressDao.class,
            IssueExpressDao.class, JiBaoDao.class, NextOrgSiteDao.class, OrgRuleDao.class, OrgSiteDao.class,
            RegionDao.class, RouteDao.class, ScanRuleDao.class, StoreDao.class, UserDao.class, WaybillRecordDao.class,
            OrgChildDao.class, InterceptExpressRecordDao.class
    };

    public StoCommonDbOpenHelper(Context context, String name,
                                 SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    public StoCommonDbOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The listener lets MigrationHelper drop and recreate the schema through DaoMaster's
        // generated methods; the flags it passes decide whether missing or present tables are
        // tolerated.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, daoClass);
    }
}
