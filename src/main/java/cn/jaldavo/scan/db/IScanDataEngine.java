/*
 * Declares the contract for a store of scan records for one operation. It covers status and
 * operation-code constants, counts, lookups, inserts, updates, searches, and hooks that describe
 * the operation and build entities. BaseScanDbEngine implements the storage queries with greenDAO.
 * updateScanDataStatusAndLoadTime, getNewEntity, getReqScanData, getOpCode, getOpDescription,
 * getUploadDescription and getScanDataInfo are left to each concrete engine.
 */
package cn.jaldavo.scan.db;

import java.util.List;
import java.util.Map;

/**
 * Interface fields are implicitly public static final. Status flags are stored as text in
 * SEND_STATUS, and BaseScanDbEngine treats "0" as pending and "2" as failed. Operation codes are
 * also plain strings compared with OP_CODE, so a value such as "000" keeps its leading zeros, and
 * non-numeric codes sit beside numeric ones.
 */
public interface IScanDataEngine<T> {
    //标志位--已上传
    String STATUS_YES = "1";
    //标志位--未上传
    String STATUS_NO = "0";
    //标志位--上传异常
    String STATUS_ERROR = "2";

    // ========= 工序===========
    //城市件--寄件时扫描
    String OP_CODE_EXPRESS_SEND = "210";
    //城市件--揽件网点收货-单号
    String OP_CODE_RECEIVE_ORG_SITE = "120";
    //城市件--揽件网点收货-派件员
    String OP_CODE_RECEIVE_ORG_SITE_BUSINESS = "110";
    //城市件—扫底单
    String OP_CODE_BOTTOM_SHEET_PHOTO = "000";

    //包件--集包
    String OP_CODE_BAG_SEND = "220";
    //包件--打包
    String OP_CODE_BAG_PACK = "221";

    //汽运--装车引封
    String OP_CODE_CAR_LEAD_SEAL = "230";
    //汽运--卸车
    String OP_CODE_CAR_UNLOAD = "511";
    //汽运--装车
    String OP_CODE_CAR_LOAD = "231";

    //航空--空港提单操作
    String OP_CODE_AIR_BAG_HANDLE = "320";
    //航空--打板打包操作
    String OP_CODE_AIR_BAG_PACK = "321";
    //航空--发货操作
    String OP_CODE_AIR_BAG_SEND = "310";
    //航空--货到
    String OP_CODE_AIR_BAG_ARRIVE = "330";

    //ebay快件签收
    String OP_CODE_EBAY_EXPRESS_RECEIVE = "ebay_receive";
    //ebay进口清关派件
    String OP_CODE_EBAY_EXPRESS_ISSUE = "ebay_issue";
    //ebay包件交接
    String OP_CODE_EBAY_BAG_SEND = "ebay_bag_send";

    //城市件--快件到件
    String OP_CODE_EXPRESS_ARRIVE = "520";
    //城市件--分拣--终点加入
    String OP_CODE_STAGE_JOIN = "720";

    //货架交接
    String OP_CODE_CABINET_DISPATCH = "888";
    // 货架收货
    String OP_CODE_CABINET_RECEIVE = "887";
    // 货架签收
    String OP_CODE_CABINET_SIGN_IN = "889";


    //汽运--直达锁车单号扫描(封车)
    String OP_CODE_CAR_LOCK = "512";
    //汽运--直达解锁车单号扫描(解封)
    String OP_CODE_CAR_UNLOCK = "513";
    //汽运--到件
    String OP_CODE_CAR_ARRIVE = "510";
    //汽运--发车
    String OP_CODE_CAR_SEND = "240";


    //城市件--寄件签收后派件员扫描
    String OP_CODE_EXPRESS_SIGN_IN ="795";

    //城市件--寄件签收后店长签扫描
    String OP_CODE_STORE_SIGN_IN ="790";
    //城市件--揽件发件
    String OP_CODE_EXPRESS_ISSUE = "410";
    //城市件-- 退件
    String OP_CODE_EXPRESS_RETURN = "411";
    //城市件-- 快件投递操作
    String OP_CODE_EXPRESS_DISPATCH = "710";
    //海外仓--进口清关主管派件
    String OP_CODE_CUSTOMS_RECEIVE = "q_g_l_j";
    //海外仓--进口口岸交接
    String OP_CODE_SEAPORT_RECEIVE = "k_a_l_j";
    //海外仓--进口清关派件员领件
    String OP_CODE_BITCH_DISPATCH = "p_c_p_j";

    int COUNT = 50;

    /**
     * 返回当前集合中数据总数
     *
     */
    long getCount();

    /**
     * 删除全部本地数据
     */
    void deleteAll();

    /**
     * 按扫描时间顺序获取一条待上传的数据
     *
     */
    T getFirstNoUploadEntry();

    /**
     * 删除指定时间之前的数据
     */
    void deleteHistory(long currentTime);

    /**
     * In BaseScanDbEngine this returns any pending row, with no ordering, or null when none exist.
     */
    T getOneCanLoadData();

    /**
     * 获取n条加载数据
     */
    List<T> getCanLoadData(String userCode,int count);

    /**
     * 返回当前集合中加载异常的数据总数
     *
     */
    long getLoadErrorCount();

    /**
     * 获取未上传数据总数
     */
    long getNoUploadCount();

    /**
     * 获取指定状态的数据总数
     */
    long getCurrentStatusCount(String status);

    /**
     * 根据当前用户获取加载异常的数据总数
     *
     */
    long getLoadErrorCount(String userCode);

    /**
     * 获取当前用户的未上传数据总数
     */
    long getNoUploadCount(String userCode);



    /**
     * 获取指定时间之前的未上传数据总数
     */
    long getNoUploadCountBeforeTime(long time);

    /**
     * 获取时间段内指定状态的数据总数
     */
    long getCurrentStatusCountByTime(String status,long start,long end);

    /**
     * 获取当前用户时间段内指定状态的数据总数
     */
    long getCurrentStatusCountByUserCodeAndTime(String userCode,String status,long start,long end);

    /**
     * 根据指定ID获得数据
     *
     */
    T load(String id);

    /**
     * @return long
     *                  插入一条数据到表表中
     */
    long insert(T entity);

    /**
     * 批量添加数据到表中
     */
    void insertDatas(List<T> entities);

    /**
     * 判断数据是否已存在
     *
     */
    boolean contains(String bill, String orderNum, long validInTime);

    /**
     * Range form of the duplicate check; the base implementation includes both startTime and
     * endTime.
     */
    boolean contains(String bill, String orderNum, long startTime,long endTime);

    /**
     * Returns the matching rows rather than a flag, newest first in the base implementation.
     */
    List<T> queryContains(String bill, String orderNum, long validInTime);

    /**
     * 通过子工序和运单号查询 T
     */
    List<T> getEntityByOpCodeAndNo(String opCode, String waybillNo);

    /**
     * 通过子工序和运单号查询 T ，返回没有上传的
     */
    List<T> getNoLoadEntityByOpCodeAndNo(String opCode, String orderNum);

    /**
     * Updates the stored row that has the entity's key.
     */
    void update(T entity);

    /**
     * Deletes by the String primary key.
     */
    void deleteByKey(String uuid);

    /**
     * Suffix match on the waybill number, limited to pending or failed rows.
     */
    List<T> searchNoAndErrorByWaybillNo(String waybillNo);

    /**
     * Suffix match on the waybill number within one status.
     */
    List<T> searchByWaybillNo(String sendStatus, String waybillNo);

    /**
     * Records the outcome of an upload batch together with the version string it was sent under.
     */
    void updateScanDataStatusAndLoadTime(List<T> loadedEntityList, String versionNo);

    /**
     * Variant that also receives ErrorUploadData entries describing the records that failed.
     */
    void updateScanDataStatusAndLoadTime(List<T> loadedEntityList, List<ErrorUploadData> errorBean, String versionNo);

    T getNewEntity();

    ReqScanData getReqScanData();
    /**
     * @return 根据 opCode
     *
     *                   获取工序标识
     */
    String getOpCode();

    /**
     * @return 根据 opCode
     *                   获取工序中文描述
     */
    String getOpDescription();

    /**
     * @return 表英文名称_中文名称
     *
     *                   获取工序中文描述
     */
    String getUploadDescription(String opCode, T entity);


    /**
     * 获取工序的扫描信息
     */
    Map<String, String> getScanDataInfo(String waybillNo);

}
