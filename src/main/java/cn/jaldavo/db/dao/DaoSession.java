/*
 * Holds one DAO per table for a single session, each working on its own copy of the configuration
 * DaoMaster built. The constructor clones each DaoConfig from the shared map and gives the copy an
 * identity scope of the requested type. It then creates the DAO over that copy and registers it
 * under its entity class, so the base session's entity-typed calls reach the right table. clear
 * empties every identity scope, and the getters return the DAOs built in the constructor. Sessions
 * come from DaoMaster.newSession, which supplies the map.
 */
package cn.jaldavo.db.dao;

import cn.jaldavo.db.table.InterceptExpressRecord;
import cn.jaldavo.db.table.User;
import cn.jaldavo.db.table.basedata.DataDict;
import cn.jaldavo.db.table.basedata.Employee;
import cn.jaldavo.db.table.basedata.InterceptExpress;
import cn.jaldavo.db.table.basedata.IssueExpress;
import cn.jaldavo.db.table.basedata.JiBao;
import cn.jaldavo.db.table.basedata.NextOrgSite;
import cn.jaldavo.db.table.basedata.OrgChild;
import cn.jaldavo.db.table.basedata.OrgRule;
import cn.jaldavo.db.table.basedata.OrgSite;
import cn.jaldavo.db.table.basedata.Region;
import cn.jaldavo.db.table.basedata.Route;
import cn.jaldavo.db.table.basedata.ScanRule;
import cn.jaldavo.db.table.basedata.Store;
import cn.jaldavo.db.table.basedata.WaybillRecord;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the table configurations; their identity scopes hold the entities this
     * session has cached.
     */
    private final DaoConfig dataDictDaoConfig;
    private final DaoConfig employeeDaoConfig;
    private final DaoConfig interceptExpressDaoConfig;
    private final DaoConfig issueExpressDaoConfig;
    private final DaoConfig jiBaoDaoConfig;
    private final DaoConfig nextOrgSiteDaoConfig;
    private final DaoConfig orgChildDaoConfig;
    private final DaoConfig orgRuleDaoConfig;
    private final DaoConfig orgSiteDaoConfig;
    private final DaoConfig regionDaoConfig;
    private final DaoConfig routeDaoConfig;
    private final DaoConfig scanRuleDaoConfig;
    private final DaoConfig storeDaoConfig;
    private final DaoConfig waybillRecordDaoConfig;
    private final DaoConfig interceptExpressRecordDaoConfig;
    private final DaoConfig userDaoConfig;

    /**
     * One DAO per table, created once in the constructor and shared by every caller of the
     * getters, such as engines built by CommonDbManager.
     */
    private final DataDictDao dataDictDao;
    private final EmployeeDao employeeDao;
    private final InterceptExpressDao interceptExpressDao;
    private final IssueExpressDao issueExpressDao;
    private final JiBaoDao jiBaoDao;
    private final NextOrgSiteDao nextOrgSiteDao;
    private final OrgChildDao orgChildDao;
    private final OrgRuleDao orgRuleDao;
    private final OrgSiteDao orgSiteDao;
    private final RegionDao regionDao;
    private final RouteDao routeDao;
    private final ScanRuleDao scanRuleDao;
    private final StoreDao storeDao;
    private final WaybillRecordDao waybillRecordDao;
    private final InterceptExpressRecordDao interceptExpressRecordDao;
    private final UserDao userDao;

    /**
     * Every class key read below must be present in daoConfigMap, as DaoMaster's constructor
     * ensures for these sixteen DAOs; a missing key would make get return null and the clone call
     * throw.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own config, so the identity scope set up next is attached
        // to this copy rather than to the shared config in DaoMaster's map.
        dataDictDaoConfig = daoConfigMap.get(DataDictDao.class).clone();
        // With IdentityScopeType.Session, entities are cached by key in this config; with None, no
        // cache is kept.
        dataDictDaoConfig.initIdentityScope(type);

        employeeDaoConfig = daoConfigMap.get(EmployeeDao.class).clone();
        employeeDaoConfig.initIdentityScope(type);

        interceptExpressDaoConfig = daoConfigMap.get(InterceptExpressDao.class).clone();
        interceptExpressDaoConfig.initIdentityScope(type);

        issueExpressDaoConfig = daoConfigMap.get(IssueExpressDao.class).clone();
        issueExpressDaoConfig.initIdentityScope(type);

        jiBaoDaoConfig = daoConfigMap.get(JiBaoDao.class).clone();
        jiBaoDaoConfig.initIdentityScope(type);

        nextOrgSiteDaoConfig = daoConfigMap.get(NextOrgSiteDao.class).clone();
        nextOrgSiteDaoConfig.initIdentityScope(type);

        orgChildDaoConfig = daoConfigMap.get(OrgChildDao.class).clone();
        orgChildDaoConfig.initIdentityScope(type);

        orgRuleDaoConfig = daoConfigMap.get(OrgRuleDao.class).clone();
        orgRuleDaoConfig.initIdentityScope(type);

        orgSiteDaoConfig = daoConfigMap.get(OrgSiteDao.class).clone();
        orgSiteDaoConfig.initIdentityScope(type);

        regionDaoConfig = daoConfigMap.get(RegionDao.class).clone();
        regionDaoConfig.initIdentityScope(type);

        routeDaoConfig = daoConfigMap.get(RouteDao.class).clone();
        routeDaoConfig.initIdentityScope(type);

        scanRuleDaoConfig = daoConfigMap.get(ScanRuleDao.class).clone();
        scanRuleDaoConfig.initIdentityScope(type);

        storeDaoConfig = daoConfigMap.get(StoreDao.class).clone();
        storeDaoConfig.initIdentityScope(type);

        waybillRecordDaoConfig = daoConfigMap.get(WaybillRecordDao.class).clone();
        waybillRecordDaoConfig.initIdentityScope(type);

        interceptExpressRecordDaoConfig = daoConfigMap.get(InterceptExpressRecordDao.class).clone();
        interceptExpressRecordDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        // DAOs are built only after all configs are ready; each receives its own config and a
        // reference back to this session.
        dataDictDao = new DataDictDao(dataDictDaoConfig, this);
        employeeDao = new EmployeeDao(employeeDaoConfig, this);
        interceptExpressDao = new InterceptExpressDao(interceptExpressDaoConfig, this);
        issueExpressDao = new IssueExpressDao(issueExpressDaoConfig, this);
        jiBaoDao = new JiBaoDao(jiBaoDaoConfig, this);
        nextOrgSiteDao = new NextOrgSiteDao(nextOrgSiteDaoConfig, this);
        orgChildDao = new OrgChildDao(orgChildDaoConfig, this);
        orgRuleDao = new OrgRuleDao(orgRuleDaoConfig, this);
        orgSiteDao = new OrgSiteDao(orgSiteDaoConfig, this);
        regionDao = new RegionDao(regionDaoConfig, this);
        routeDao = new RouteDao(routeDaoConfig, this);
        scanRuleDao = new ScanRuleDao(scanRuleDaoConfig, this);
        storeDao = new StoreDao(storeDaoConfig, this);
        waybillRecordDao = new WaybillRecordDao(waybillRecordDaoConfig, this);
        interceptExpressRecordDao = new InterceptExpressRecordDao(interceptExpressRecordDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);

        // Maps each entity class to its DAO in the base session, so calls such as insert(entity)
        // or load(Class, key) on the session are routed to the matching table.
        registerDao(DataDict.class, dataDictDao);
        registerDao(Employee.class, employeeDao);
        registerDao(InterceptExpress.class, interceptExpressDao);
        registerDao(IssueExpress.class, issueExpressDao);
        registerDao(JiBao.class, jiBaoDao);
        registerDao(NextOrgSite.class, nextOrgSiteDao);
        registerDao(OrgChild.class, orgChildDao);
        registerDao(OrgRule.class, orgRuleDao);
        registerDao(OrgSite.class, orgSiteDao);
        registerDao(Region.class, regionDao);
        registerDao(Route.class, routeDao);
        registerDao(ScanRule.class, scanRuleDao);
        registerDao(Store.class, storeDao);
        registerDao(WaybillRecord.class, waybillRecordDao);
        registerDao(InterceptExpressRecord.class, interceptExpressRecordDao);
        registerDao(User.class, userDao);
    }

    /**
     * Empties the cached entities of every table in this session, so the next load of a key reads
     * the row from the database again rather than returning the earlier object; stored rows are
     * untouched.
     */
    public void clear() {
        dataDictDaoConfig.clearIdentityScope();
        employeeDaoConfig.clearIdentityScope();
        interceptExpressDaoConfig.clearIdentityScope();
        issueExpressDaoConfig.clearIdentityScope();
        jiBaoDaoConfig.clearIdentityScope();
        nextOrgSiteDaoConfig.clearIdentityScope();
        orgChildDaoConfig.clearIdentityScope();
        orgRuleDaoConfig.clearIdentityScope();
        orgSiteDaoConfig.clearIdentityScope();
        regionDaoConfig.clearIdentityScope();
        routeDaoConfig.clearIdentityScope();
        scanRuleDaoConfig.clearIdentityScope();
        storeDaoConfig.clearIdentityScope();
        waybillRecordDaoConfig.clearIdentityScope();
        interceptExpressRecordDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO created in the constructor; every call gives the same instance.
     */
    public DataDictDao getDataDictDao() {
        return dataDictDao;
    }

    public EmployeeDao getEmployeeDao() {
        return employeeDao;
    }

    public InterceptExpressDao getInterceptExpressDao() {
        return interceptExpressDao;
    }

    public IssueExpressDao getIssueExpressDao() {
        return issueExpressDao;
    }

    public JiBaoDao getJiBaoDao() {
        return jiBaoDao;
    }

    public NextOrgSiteDao getNextOrgSiteDao() {
        return nextOrgSiteDao;
    }

    public OrgChildDao getOrgChildDao() {
        return orgChildDao;
    }

    public OrgRuleDao getOrgRuleDao() {
        return orgRuleDao;
    }

    public OrgSiteDao getOrgSiteDao() {
        return orgSiteDao;
    }

    public RegionDao getRegionDao() {
        return regionDao;
    }

    public RouteDao getRouteDao() {
        return routeDao;
    }

    public ScanRuleDao getScanRuleDao() {
        return scanRuleDao;
    }

    public StoreDao getStoreDao() {
        return storeDao;
    }

    public WaybillRecordDao getWaybillRecordDao() {
        return waybillRecordDao;
    }

    public InterceptExpressRecordDao getInterceptExpressRecordDao() {
        return interceptExpressRecordDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

}
