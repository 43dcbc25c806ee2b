/*
 * Builds and holds one greenDAO data-access object for each of 32 scan tables, all working on one
 * shared database connection. The constructor works in three passes: it copies each table's
 * DaoConfig out of the supplied map and gives the copy an identity scope of the requested type,
 * then creates each DAO from its copy and this session, then registers each DAO under its entity
 * class. That registration lets the generic methods inherited from AbstractDaoSession send an
 * entity to the right DAO. clear() empties every per-table identity cache at once, and the getters
 * hand out the DAO instances made during construction.
 */
package cn.jaldavo.scan.db.dao;

import cn.jaldavo.scan.db.table.AirBagArrive;
import cn.jaldavo.scan.db.table.AirBagHandle;
import cn.jaldavo.scan.db.table.AirBagPack;
import cn.jaldavo.scan.db.table.AirBagSend;
import cn.jaldavo.scan.db.table.BagPack;
import cn.jaldavo.scan.db.table.BagSend;
import cn.jaldavo.scan.db.table.BitchDispatch;
import cn.jaldavo.scan.db.table.BottomSheetPhoto;
import cn.jaldavo.scan.db.table.CabinetDispatch;
import cn.jaldavo.scan.db.table.CabinetReceive;
import cn.jaldavo.scan.db.table.CabinetSignIn;
import cn.jaldavo.scan.db.table.CarArrive;
import cn.jaldavo.scan.db.table.CarLeadSeal;
import cn.jaldavo.scan.db.table.CarLoad;
import cn.jaldavo.scan.db.table.CarLock;
import cn.jaldavo.scan.db.table.CarSend;
import cn.jaldavo.scan.db.table.CarUnload;
import cn.jaldavo.scan.db.table.CarUnlock;
import cn.jaldavo.scan.db.table.CustomsReceive;
import cn.jaldavo.scan.db.table.DeleteErrorScan;
import cn.jaldavo.scan.db.table.EbayBagSend;
import cn.jaldavo.scan.db.table.EbayExpressIssue;
import cn.jaldavo.scan.db.table.EbayExpressReceive;
import cn.jaldavo.scan.db.table.ExpressArrive;
import cn.jaldavo.scan.db.table.ExpressDispatch;
import cn.jaldavo.scan.db.table.ExpressIssue;
import cn.jaldavo.scan.db.table.ExpressReceive;
import cn.jaldavo.scan.db.table.ExpressReturn;
import cn.jaldavo.scan.db.table.ExpressSend;
import cn.jaldavo.scan.db.table.ExpressSignIn;
import cn.jaldavo.scan.db.table.SeaportReceive;
import cn.jaldavo.scan.db.table.StoreSignIn;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of each table's configuration, one per table. Each copy holds the
     * identity scope, the entity cache, for its table, which is why clear() reaches every cache
     * through these fields. They are final and set only in the constructor.
     */
    private final DaoConfig airBagArriveDaoConfig;
    private final DaoConfig airBagHandleDaoConfig;
    private final DaoConfig airBagPackDaoConfig;
    private final DaoConfig airBagSendDaoConfig;
    private final DaoConfig bagPackDaoConfig;
    private final DaoConfig bagSendDaoConfig;
    private final DaoConfig bitchDispatchDaoConfig;
    private final DaoConfig bottomSheetPhotoDaoConfig;
    private final DaoConfig cabinetDispatchDaoConfig;
    private final DaoConfig cabinetReceiveDaoConfig;
    private final DaoConfig cabinetSignInDaoConfig;
    private final DaoConfig carArriveDaoConfig;
    private final DaoConfig carLeadSealDaoConfig;
    private final DaoConfig carLoadDaoConfig;
    private final DaoConfig carLockDaoConfig;
    private final DaoConfig carSendDaoConfig;
    private final DaoConfig carUnloadDaoConfig;
    private final DaoConfig carUnlockDaoConfig;
    private final DaoConfig customsReceiveDaoConfig;
    private final DaoConfig deleteErrorScanDaoConfig;
    private final DaoConfig ebayBagSendDaoConfig;
    private final DaoConfig ebayExpressIssueDaoConfig;
    private final DaoConfig ebayExpressReceiveDaoConfig;
    private final DaoConfig expressArriveDaoConfig;
    private final DaoConfig expressDispatchDaoConfig;
    private final DaoConfig expressIssueDaoConfig;
    private final DaoConfig expressReceiveDaoConfig;
    private final DaoConfig expressReturnDaoConfig;
    private final DaoConfig expressSendDaoConfig;
    private final DaoConfig expressSignInDaoConfig;
    private final DaoConfig seaportReceiveDaoConfig;
    private final DaoConfig storeSignInDaoConfig;

    /**
     * One DAO per table, each built on the matching config field above and on this session.
     * Because the fields are final and filled once, every getter call returns the same instance,
     * and entities loaded through a DAO share that DAO's identity scope for the life of the
     * session.
     */
    private final AirBagArriveDao airBagArriveDao;
    private final AirBagHandleDao airBagHandleDao;
    private final AirBagPackDao airBagPackDao;
    private final AirBagSendDao airBagSendDao;
    private final BagPackDao bagPackDao;
    private final BagSendDao bagSendDao;
    private final BitchDispatchDao bitchDispatchDao;
    private final BottomSheetPhotoDao bottomSheetPhotoDao;
    private final CabinetDispatchDao cabinetDispatchDao;
    private final CabinetReceiveDao cabinetReceiveDao;
    private final CabinetSignInDao cabinetSignInDao;
    private final CarArriveDao carArriveDao;
    private final CarLeadSealDao carLeadSealDao;
    private final CarLoadDao carLoadDao;
    private final CarLockDao carLockDao;
    private final CarSendDao carSendDao;
    private final CarUnloadDao carUnloadDao;
    private final CarUnlockDao carUnlockDao;
    private final CustomsReceiveDao customsReceiveDao;
    private final DeleteErrorScanDao deleteErrorScanDao;
    private final EbayBagSendDao ebayBagSendDao;
    private final EbayExpressIssueDao ebayExpressIssueDao;
    private final EbayExpressReceiveDao ebayExpressReceiveDao;
    private final ExpressArriveDao expressArriveDao;
    private final ExpressDispatchDao expressDispatchDao;
    private final ExpressIssueDao expressIssueDao;
    private final ExpressReceiveDao expressReceiveDao;
    private final ExpressReturnDao expressReturnDao;
    private final ExpressSendDao expressSendDao;
    private final ExpressSignInDao expressSignInDao;
    private final SeaportReceiveDao seaportReceiveDao;
    private final StoreSignInDao storeSignInDao;

    /**
     * daoConfigMap must hold an entry for every one of the 32 DAO classes. A missing key makes get
     * return null, the clone call then throws NullPointerException, and no session is created. The
     * type argument sets caching for all tables alike. With IdentityScopeType.Session, each table
     * caches loaded entities by key for this session's lifetime. With IdentityScopeType.None, no
     * cache is set up.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Must come first, as Java requires for a superclass constructor. The base class keeps db,
        // which every DAO created below works against and which the base's transaction helpers
        // use.
        super(db);

        // The map entries serve as shared templates. Cloning gives this session its own config, so
        // the identity scope set up on the next line belongs to this session alone and cached
        // entities are not shared with other sessions built from the same map. Each following pair
        // of lines repeats this clone-then-initialize step for one more table.
        airBagArriveDaoConfig = daoConfigMap.get(AirBagArriveDao.class).clone();
        // This has to happen before the DAO is built in the construction pass below, because a
        // greenDAO DAO takes its identity scope from the config when it is constructed. Reordering
        // these passes would leave DAOs without the intended cache.
        airBagArriveDaoConfig.initIdentityScope(type);

        airBagHandleDaoConfig = daoConfigMap.get(AirBagHandleDao.class).clone();
        airBagHandleDaoConfig.initIdentityScope(type);

        airBagPackDaoConfig = daoConfigMap.get(AirBagPackDao.class).clone();
        airBagPackDaoConfig.initIdentityScope(type);

        airBagSendDaoConfig = daoConfigMap.get(AirBagSendDao.class).clone();
        airBagSendDaoConfig.initIdentityScope(type);

        bagPackDaoConfig = daoConfigMap.get(BagPackDao.class).clone();
        bagPackDaoConfig.initIdentityScope(type);

        bagSendDaoConfig = daoConfigMap.get(BagSendDao.class).clone();
        bagSendDaoConfig.initIdentityScope(type);

        bitchDispatchDaoConfig = daoConfigMap.get(BitchDispatchDao.class).clone();
        bitchDispatchDaoConfig.initIdentityScope(type);

        bottomSheetPhotoDaoConfig = daoConfigMap.get(BottomSheetPhotoDao.class).clone();
        bottomSheetPhotoDaoConfig.initIdentityScope(type);

        cabinetDispatchDaoConfig = daoConfigMap.get(CabinetDispatchDao.class).clone();
        cabinetDispatchDaoConfig.initIdentityScope(type);

        cabinetReceiveDaoConfig = daoConfigMap.get(CabinetReceiveDao.class).clone();
        cabinetReceiveDaoConfig.initIdentityScope(type);

        cabinetSignInDaoConfig = daoConfigMap.get(CabinetSignInDao.class).clone();
        cabinetSignInDaoConfig.initIdentityScope(type);

        carArriveDaoConfig = daoConfigMap.get(CarArriveDao.class).clone();
        carArriveDaoConfig.initIdentityScope(type);

        carLeadSealDaoConfig = daoConfigMap.get(CarLeadSealDao.class).clone();
        carLeadSealDaoConfig.initIdentityScope(type);

        carLoadDaoConfig = daoConfigMap.get(CarLoadDao.class).clone();
        carLoadDaoConfig.initIdentityScope(type);

        carLockDaoConfig = daoConfigMap.get(CarLockDao.class).clone();
        carLockDaoConfig.initIdentityScope(type);

        carSendDaoConfig = daoConfigMap.get(CarSendDao.class).clone();
        carSendDaoConfig.initIdentityScope(type);

        carUnloadDaoConfig = daoConfigMap.get(CarUnloadDao.class).clone();
        carUnloadDaoConfig.initIdentityScope(type);

        carUnlockDaoConfig = daoConfigMap.get(CarUnlockDao.class).clone();
        carUnlockDaoConfig.initIdentityScope(type);

        customsReceiveDaoConfig = daoConfigMap.get(CustomsReceiveDao.class).clone();
        customsReceiveDaoConfig.initIdentityScope(type);

        deleteErrorScanDaoConfig = daoConfigMap.get(DeleteErrorScanDao.class).clone();
        deleteErrorScanDaoConfig.initIdentityScope(type);

        ebayBagSendDaoConfig = daoConfigMap.get(EbayBagSendDao.class).clone();
        ebayBagSendDaoConfig.initIdentityScope(type);

        ebayExpressIssueDaoConfig = daoConfigMap.get(EbayExpressIssueDao.class).clone();
        ebayExpressIssueDaoConfig.initIdentityScope(type);

        ebayExpressReceiveDaoConfig = daoConfigMap.get(EbayExpressReceiveDao.class).clone();
        ebayExpressReceiveDaoConfig.initIdentityScope(type);

        expressArriveDaoConfig = daoConfigMap.get(ExpressArriveDao.class).clone();
        expressArriveDaoConfig.initIdentityScope(type);

        expressDispatchDaoConfig = daoConfigMap.get(ExpressDispatchDao.class).clone();
        expressDispatchDaoConfig.initIdentityScope(type);

        expressIssueDaoConfig = daoConfigMap.get(ExpressIssueDao.class).clone();
        expressIssueDaoConfig.initIdentityScope(type);

        expressReceiveDaoConfig = daoConfigMap.get(ExpressReceiveDao.class).clone();
        expressReceiveDaoConfig.initIdentityScope(type);

        expressReturnDaoConfig = daoConfigMap.get(ExpressReturnDao.class).clone();
        expressReturnDaoConfig.initIdentityScope(type);

        expressSendDaoConfig = daoConfigMap.get(ExpressSendDao.class).clone();
        expressSendDaoConfig.initIdentityScope(type);

        expressSignInDaoConfig = daoConfigMap.get(ExpressSignInDao.class).clone();
        expressSignInDaoConfig.initIdentityScope(type);

        seaportReceiveDaoConfig = daoConfigMap.get(SeaportReceiveDao.class).clone();
        seaportReceiveDaoConfig.initIdentityScope(type);

        // This is the last config; all 32 are prepared before any DAO is created.
        storeSignInDaoConfig = daoConfigMap.get(StoreSignInDao.class).clone();
        storeSignInDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config is prepared. Each receives its own config
        // together with this session, so every DAO works with the same database and the same
        // session.
        airBagArriveDao = new AirBagArriveDao(airBagArriveDaoConfig, this);
        airBagHandleDao = new AirBagHandleDao(airBagHandleDaoConfig, this);
        airBagPackDao = new AirBagPackDao(airBagPackDaoConfig, this);
        airBagSendDao = new AirBagSendDao(airBagSendDaoConfig, this);
        bagPackDao = new BagPackDao(bagPackDaoConfig, this);
        bagSendDao = new BagSendDao(bagSendDaoConfig, this);
        bitchDispatchDao = new BitchDispatchDao(bitchDispatchDaoConfig, this);
        bottomSheetPhotoDao = new BottomSheetPhotoDao(bottomSheetPhotoDaoConfig, this);
        cabinetDispatchDao = new CabinetDispatchDao(cabinetDispatchDaoConfig, this);
        cabinetReceiveDao = new CabinetReceiveDao(cabinetReceiveDaoConfig, this);
        cabinetSignInDao = new CabinetSignInDao(cabinetSignInDaoConfig, this);
        carArriveDao = new CarArriveDao(carArriveDaoConfig, this);
        carLeadSealDao = new CarLeadSealDao(carLeadSealDaoConfig, this);
        carLoadDao = new CarLoadDao(carLoadDaoConfig, this);
        carLockDao = new CarLockDao(carLockDaoConfig, this);
        carSendDao = new CarSendDao(carSendDaoConfig, this);
        carUnloadDao = new CarUnloadDao(carUnloadDaoConfig, this);
        carUnlockDao = new CarUnlockDao(carUnlockDaoConfig, this);
        customsReceiveDao = new CustomsReceiveDao(customsReceiveDaoConfig, this);
        deleteErrorScanDao = new DeleteErrorScanDao(deleteErrorScanDaoConfig, this);
        ebayBagSendDao = new EbayBagSendDao(ebayBagSendDaoConfig, this);
        ebayExpressIssueDao = new EbayExpressIssueDao(ebayExpressIssueDaoConfig, this);
        ebayExpressReceiveDao = new EbayExpressReceiveDao(ebayExpressReceiveDaoConfig, this);
        expressArriveDao = new ExpressArriveDao(expressArriveDaoConfig, this);
        expressDispatchDao = new ExpressDispatchDao(expressDispatchDaoConfig, this);
        expressIssueDao = new ExpressIssueDao(expressIssueDaoConfig, this);
        expressReceiveDao = new ExpressReceiveDao(expressReceiveDaoConfig, this);
        expressReturnDao = new ExpressReturnDao(expressReturnDaoConfig, this);
        expressSendDao = new ExpressSendDao(expressSendDaoConfig, this);
        expressSignInDao = new ExpressSignInDao(expressSignInDaoConfig, this);
        seaportReceiveDao = new SeaportReceiveDao(seaportReceiveDaoConfig, this);
        // From here on, all 64 final fields hold values. If a constructor throws part-way through
        // this pass, the session is never returned to the caller.
        storeSignInDao = new StoreSignInDao(storeSignInDaoConfig, this);

        // Registration maps each entity class to its DAO. This lets the base class's generic
        // operations, such as insert, update, delete and load, find the DAO from the class of the
        // entity passed in. An entity of a class not registered here makes those generic methods
        // throw a DaoException instead of storing anything. A new table therefore needs a config
        // block, a DAO line and a registration line.
        registerDao(AirBagArrive.class, airBagArriveDao);
        registerDao(AirBagHandle.class, airBagHandleDao);
        registerDao(AirBagPack.class, airBagPackDao);
        registerDao(AirBagSend.class, airBagSendDao);
        registerDao(BagPack.class, bagPackDao);
        registerDao(BagSend.class, bagSendDao);
        registerDao(BitchDispatch.class, bitchDispatchDao);
        registerDao(BottomSheetPhoto.class, bottomSheetPhotoDao);
        registerDao(CabinetDispatch.class, cabinetDispatchDao);
        registerDao(CabinetReceive.class, cabinetReceiveDao);
        registerDao(CabinetSignIn.class, cabinetSignInDao);
        registerDao(CarArrive.class, carArriveDao);
        registerDao(CarLeadSeal.class, carLeadSealDao);
        registerDao(CarLoad.class, carLoadDao);
        registerDao(CarLock.class, carLockDao);
        registerDao(CarSend.class, carSendDao);
        registerDao(CarUnload.class, carUnloadDao);
        registerDao(CarUnlock.class, carUnlockDao);
        registerDao(CustomsReceive.class, customsReceiveDao);
        registerDao(DeleteErrorScan.class, deleteErrorScanDao);
        registerDao(EbayBagSend.class, ebayBagSendDao);
        registerDao(EbayExpressIssue.class, ebayExpressIssueDao);
        registerDao(EbayExpressReceive.class, ebayExpressReceiveDao);
        registerDao(ExpressArrive.class, expressArriveDao);
        registerDao(ExpressDispatch.class, expressDispatchDao);
        registerDao(ExpressIssue.class, expressIssueDao);
        registerDao(ExpressReceive.class, expressReceiveDao);
        registerDao(ExpressReturn.class, expressReturnDao);
        registerDao(ExpressSend.class, expressSendDao);
        registerDao(ExpressSignIn.class, expressSignInDao);
        registerDao(SeaportReceive.class, seaportReceiveDao);
        // Each entity class is registered exactly once. The base class keeps these in a map keyed
        // by class, so registering a class a second time would silently replace the earlier DAO.
        registerDao(StoreSignIn.class, storeSignInDao);
    }
    
    /**
     * Empties the identity scope of all 32 tables. Later loads then read rows from the database
     * again instead of returning cached entity objects. Entities already handed out keep their
     * current field values, but the session no longer tracks them. When the session was built with
     * IdentityScopeType.None, a table has no scope, and clearing it does nothing.
     */
    public void clear() {
        airBagArriveDaoConfig.clearIdentityScope();
        airBagHandleDaoConfig.clearIdentityScope();
        airBagPackDaoConfig.clearIdentityScope();
        airBagSendDaoConfig.clearIdentityScope();
        bagPackDaoConfig.clearIdentityScope();
        bagSendDaoConfig.clearIdentityScope();
        bitchDispatchDaoConfig.clearIdentityScope();
        bottomSheetPhotoDaoConfig.clearIdentityScope();
        cabinetDispatchDaoConfig.clearIdentityScope();
        cabinetReceiveDaoConfig.clearIdentityScope();
        cabinetSignInDaoConfig.clearIdentityScope();
        carArriveDaoConfig.clearIdentityScope();
        carLeadSealDaoConfig.clearIdentityScope();
        carLoadDaoConfig.clearIdentityScope();
        carLockDaoConfig.clearIdentityScope();
        carSendDaoConfig.clearIdentityScope();
        carUnloadDaoConfig.clearIdentityScope();
        carUnlockDaoConfig.clearIdentityScope();
        customsReceiveDaoConfig.clearIdentityScope();
        deleteErrorScanDaoConfig.clearIdentityScope();
        ebayBagSendDaoConfig.clearIdentityScope();
        ebayExpressIssueDaoConfig.clearIdentityScope();
        ebayExpressReceiveDaoConfig.clearIdentityScope();
        expressArriveDaoConfig.clearIdentityScope();
        expressDispatchDaoConfig.clearIdentityScope();
        expressIssueDaoConfig.clearIdentityScope();
        expressReceiveDaoConfig.clearIdentityScope();
        expressReturnDaoConfig.clearIdentityScope();
        expressSendDaoConfig.clearIdentityScope();
        expressSignInDaoConfig.clearIdentityScope();
        seaportReceiveDaoConfig.clearIdentityScope();
        storeSignInDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the instance built in the constructor, never a new one. Its cache is among those
     * that clear() empties.
     */
    public AirBagArriveDao getAirBagArriveDao() {
        return airBagArriveDao;
    }

    public AirBagHandleDao getAirBagHandleDao() {
        return airBagHandleDao;
    }

    public AirBagPackDao getAirBagPackDao() {
        return airBagPackDao;
    }

    public AirBagSendDao getAirBagSendDao() {
        return airBagSendDao;
    }

    public BagPackDao getBagPackDao() {
        return bagPackDao;
    }

    public BagSendDao getBagSendDao() {
        return bagSendDao;
    }

    /**
     * Same pattern as the other getters. Writes through this DAO and generic session calls with a
     * BitchDispatch entity reach the same DAO and the same cache.
     */
    public BitchDispatchDao getBitchDispatchDao() {
        return bitchDispatchDao;
    }

    public BottomSheetPhotoDao getBottomSheetPhotoDao() {
        return bottomSheetPhotoDao;
    }

    public CabinetDispatchDao getCabinetDispatchDao() {
        return cabinetDispatchDao;
    }

    public CabinetReceiveDao getCabinetReceiveDao() {
        return cabinetReceiveDao;
    }

    public CabinetSignInDao getCabinetSignInDao() {
        return cabinetSignInDao;
    }

    public CarArriveDao getCarArriveDao() {
        return carArriveDao;
    }

    public CarLeadSealDao getCarLeadSealDao() {
        return carLeadSealDao;
    }

    public CarLoadDao getCarLoadDao() {
        return carLoadDao;
    }

    public CarLockDao getCarLockDao() {
        return carLockDao;
    }

    public CarSendDao getCarSendDao() {
        return carSendDao;
    }

    public CarUnloadDao getCarUnloadDao() {
        return carUnloadDao;
    }

    public CarUnlockDao getCarUnlockDao() {
        return carUnlockDao;
    }

    public CustomsReceiveDao getCustomsReceiveDao() {
        return customsReceiveDao;
    }

    /**
     * Entities stored through this DAO can also be passed to the session's generic methods,
     * because the constructor registers DeleteErrorScan under this same instance.
     */
    public DeleteErrorScanDao getDeleteErrorScanDao() {
        return deleteErrorScanDao;
    }

    public EbayBagSendDao getEbayBagSendDao() {
        return ebayBagSendDao;
    }

    public EbayExpressIssueDao getEbayExpressIssueDao() {
        return ebayExpressIssueDao;
    }

    public EbayExpressReceiveDao getEbayExpressReceiveDao() {
        return ebayExpressReceiveDao;
    }

    public ExpressArriveDao getExpressArriveDao() {
        return expressArriveDao;
    }

    public ExpressDispatchDao getExpressDispatchDao() {
        return expressDispatchDao;
    }

    public ExpressIssueDao getExpressIssueDao() {
        return expressIssueDao;
    }

    public ExpressReceiveDao getExpressReceiveDao() {
        return expressReceiveDao;
    }

    public ExpressReturnDao getExpressReturnDao() {
        return expressReturnDao;
    }

    /**
     * Like every getter here, this does no lazy creation or lookup. It reads a final field
     * assigned in the constructor, so it costs nothing to call repeatedly.
     */
    public ExpressSendDao getExpressSendDao() {
        return expressSendDao;
    }

    public ExpressSignInDao getExpressSignInDao() {
        return expressSignInDao;
    }

    public SeaportReceiveDao getSeaportReceiveDao() {
        return seaportReceiveDao;
    }

    /**
     * Once construction has finished, this and every other getter return a non-null DAO, because
     * the constructor either assigns all fields or throws.
     */
    public StoreSignInDao getStoreSignInDao() {
        return storeSignInDao;
    }

}
