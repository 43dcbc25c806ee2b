/*
 * Builds one record per scan event: parcel receipt, handover, arrival, dispatch, sign-in, issue,
 * return, vehicle steps, bag steps, customs, photo, intercept and dispatch-station entries. Each
 * record gets the logged-in user's identity, the scan time, a fresh hyphen-free UUID, an operation
 * code and an expType derived from the scanned code through the ScanRuleManager singleton. Most
 * builders get an empty entity and the op code from the per-type engine that
 * DbEngineUtils.getScanDbEngine resolves, and most write the record through that engine before
 * returning it. Every builder except getDeleteErrorScan first calls getLoginUser and returns null
 * when there is no user. Paired overloads differ only by isInsertDb: the shorter one forwards
 * true, and the longer one lets a caller build a record without storing it.
 */
package cn.jaldavo.sxz.base.data.upload;

import android.content.Context;
import android.text.TextUtils;

import cn.jaldavo.db.engine.InterceptExpressRecordDbEngine;
import cn.jaldavo.db.table.InterceptExpressRecord;
import cn.jaldavo.db.table.User;
import cn.jaldavo.scan.db.IssueFeatureBean;
import cn.jaldavo.scan.db.engine.AirBagArriveDbEngine;
import cn.jaldavo.scan.db.engine.AirBagHandleDbEngine;
import cn.jaldavo.scan.db.engine.AirBagPackDbEngine;
import cn.jaldavo.scan.db.engine.AirBagSendDbEngine;
import cn.jaldavo.scan.db.engine.BagPackDbEngine;
import cn.jaldavo.scan.db.engine.BagSendDbEngine;
import cn.jaldavo.scan.db.engine.BitchDispatchDbEngine;
import cn.jaldavo.scan.db.engine.BottomSheetPhotoDbEngine;
import cn.jaldavo.scan.db.engine.CarArriveDbEngine;
import cn.jaldavo.scan.db.engine.CarLoadDbEngine;
import cn.jaldavo.scan.db.engine.CarLockDbEngine;
import cn.jaldavo.scan.db.engine.CarSendDbEngine;
import cn.jaldavo.scan.db.engine.CarUnloadDbEngine;
import cn.jaldavo.scan.db.engine.CarUnlockDbEngine;
import cn.jaldavo.scan.db.engine.CustomsReceiveDbEngine;
import cn.jaldavo.scan.db.engine.DeleteErrorScanDbEngine;
import cn.jaldavo.scan.db.engine.EbayBagSendDbEngine;
import cn.jaldavo.scan.db.engine.EbayExpressIssueDbEngine;
import cn.jaldavo.scan.db.engine.EbayExpressReceiveDbEngine;
import cn.jaldavo.scan.db.engine.ExpressArriveDbEngine;
import cn.jaldavo.scan.db.engine.ExpressDispatchDbEngine;
import cn.jaldavo.scan.db.engine.ExpressIssueDbEngine;
import cn.jaldavo.scan.db.engine.ExpressReceiveDbEngine;
import cn.jaldavo.scan.db.engine.ExpressReturnDbEngine;
import cn.jaldavo.scan.db.engine.ExpressSendDbEngine;
import cn.jaldavo.scan.db.engine.ExpressSignInDbEngine;
import cn.jaldavo.scan.db.engine.SeaportReceiveDbEngine;
import cn.jaldavo.scan.db.engine.StoreSignInDbEngine;
import cn.jaldavo.scan.db.table.AirBagArrive;
import cn.jaldavo.scan.db.table.AirBagHandle;
import cn.jaldavo.scan.db.table.AirBagPack;
import cn.jaldavo.scan.db.table.AirBagSend;
import cn.jaldavo.scan.db.table.BagPack;
import cn.jaldavo.scan.db.table.BagSend;
import cn.jaldavo.scan.db.table.BitchDispatch;
import cn.jaldavo.scan.db.table.BottomSheetPhoto;
import cn.jaldavo.scan.db.table.CarArrive;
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
import cn.jaldavo.scan.db.table.StageJoin;
import cn.jaldavo.scan.db.table.StoreSignIn;
import cn.jaldavo.sxz.base.data.LoginUserManager;
import cn.jaldavo.sxz.base.data.TimeSyncManager;
import cn.jaldavo.sxz.base.data.rule.ScanRuleManager;
import cn.jaldavo.sxz.base.data.upload.constant.ClientProgramRole;
import cn.jaldavo.sxz.base.utils.CommonTimeUtils;
import cn.jaldavo.sxz.base.utils.DbEngineUtils;

import com.google.gson.Gson;

import java.util.List;
import java.util.UUID;

/**
 * Static factory methods only, with no fields, so nothing is carried between calls. Each call
 * re-reads the login user and resolves its engine again, which means a user change takes effect on
 * the next scan.
 */
public class ScanDataInsertHelper {

    /**
     * 运单入站
     *
     * @param context
     * @param scanTime
     * @param waybillNo
     * @param weight
     * @return
     */
    public static ExpressReceive getExpressReceive(Context context, String opCode, String waybillNo, String goodType, long scanTime, String weight,
                                                   String inputWeight, String customsCode, String clientCode, String clientName, String refId, String signType, String gps) {
        // Forwards with isInsertDb set to true, so a non-null result from this overload has
        // already been inserted through ExpressReceiveDbEngine.
        return getExpressReceive(context, opCode, waybillNo, goodType, scanTime, weight, inputWeight, customsCode, clientCode, clientName, refId, signType, gps, true);
    }

    /**
     * Unlike most builders here, the op code comes from the caller and not from the engine. That
     * value is stored as given and also decides below whether refId is kept, so callers must pass
     * the code that matches the event they record.
     */
    public static ExpressReceive getExpressReceive(Context context, String opCode, String waybillNo, String goodType, long scanTime, String weight,
                                                   String inputWeight, String customsCode, String clientCode, String clientName, String refId, String signType, String gps, boolean isInsertDb) {
        // A missing login user ends the call before any engine is touched, so nothing is created
        // or stored. Callers must handle the null result.
        User user = getLoginUser();
        if (user == null) {
            return null;
        }

        // The engine is looked up by class. It supplies the empty entity here and performs the
        // insert at the end, so both steps go through the same engine.
        ExpressReceiveDbEngine expressSendDbEngine = DbEngineUtils.getScanDbEngine(ExpressReceiveDbEngine.class);
        ExpressReceive expressSend = expressSendDbEngine.getNewEntity();
        expressSend.setOrgCode(user.getCompanyCode());
        expressSend.setUserCode(user.getCode());
        expressSend.setUserName(user.getRealName());
        expressSend.setScanRole(user.getScanRole());
        expressSend.setClientProgramRole(ClientProgramRole.getClientProgramRole(user));
        // New records start with send status "0". Most builders do the same, while
        // getSeaportReceive, getBitchDispatch, the three Ebay builders and getStageJoin start with
        // "1". Keep a new builder consistent with the flow that consumes its table.
        expressSend.setSendStatus("0");
        expressSend.setScanTime(scanTime);
        // scanTime is kept as raw milliseconds and also formatted through getStringDate. Both
        // fields come from the same value, so they always describe the same instant.
        expressSend.setOpTime(getStringDate(scanTime));
        // Each call draws a new random 32-character id, so two scans of the same waybill still
        // give two distinct records.
        expressSend.setUuid(get32UUID());
        expressSend.setOpCode(opCode);

        expressSend.setWaybillNo(waybillNo);
        // The type is derived from the waybill number itself, so it depends on the rules
        // ScanRuleManager holds at the moment of the scan.
        expressSend.setExpType(ScanRuleManager.getInstance().getExTypeFromCode(waybillNo));

        expressSend.setInputWeight(inputWeight);
        expressSend.setWeight(weight);
        // clientCode and clientName are stored in the emp fields of the entity. Likewise, signType
        // below goes into effectiveType.
        expressSend.setEmpCode(clientCode);
        expressSend.setEmpName(clientName);
        expressSend.setGoodsType(goodType);
        expressSend.setCustomCode(customsCode);
        // refId is kept only for op code "120". TextUtils.equals is null-safe, so a null opCode
        // compares false. For example, opCode "120" with refId "R1" stores "R1", while opCode
        // "110" with the same refId leaves the field at the entity default.
        if (TextUtils.equals(opCode, "120")) {
            expressSend.setRefId(refId);
        }
        expressSend.setEffectiveType(signType);
        // GPS is stored only when it is non-null and non-empty. An empty string leaves the field
        // untouched instead of overwriting it.
        if (!TextUtils.isEmpty(gps)) {
            expressSend.setLongitudeAndLatitude(gps);
        }

        // With isInsertDb false, the fully populated entity is returned without being written, and
        // sendStatus stays "0".
        if (isInsertDb) {
            expressSendDbEngine.insert(expressSend);
        }
        return expressSend;
    }

    /**
     * 运单交接
     *
     * @param scanTime
     * @param expressSendClient
     * @param expressSendSite
     * @param waybillNo
     * @param weight
     * @return
     */
    public static ExpressSend getExpressSend(Context context, String waybillNo, long scanTime, String weight, String inputWeight,
                                             String expressSendClient, String expressSendSite, String lineCode, String lineName, String goodType) {
        // Forwards with isInsertDb set to true, so the handover record is inserted whenever a user
        // is logged in.
        return getExpressSend(context, waybillNo, scanTime, weight, inputWeight, expressSendClient, expressSendSite, lineCode, lineName, goodType, true);
    }

    public static ExpressSend getExpressSend(Context context, String waybillNo, long scanTime, String weight, String inputWeight,
                                             String expressSendClient, String expressSendSite, String lineCode, String lineName, String goodType, boolean isInsertDb) {
        User user = getLoginUser();
        if (user == null) {
            return null;
        }
        ExpressSendDbEngine expressSendDbEngine = DbEngineUtils.getScanDbEngine(ExpressSendDbEngine.class);
        ExpressSend expressSend = expressSendDbEngine.getNewEntity();
        expressSend.setOrgCode(user.getCompanyCode());
        expressSend.setUserCode(user.getCode());
        expressSend.setUserName(user.getRealName());
        expressSend.setScanRole(user.getScanRole());
        expressSend.setClientProgramRole(ClientProgramRole.getClientProgramRole(user));
        expressSend.setSendStatus("0");
        expressSend.setScanTime(scanTime);
        expressSend.setOpTime(getStringDate(scanTime));
        expressSend.setUuid(get32UUID());
        // The op code comes from ExpressSendDbEngine, so it cannot drift from the table this
        // record is inserted into.
        expressSend.setOpCode(expressSendDbEngine.getOpCode());

        expressSend.setWaybillNo(waybillNo);
        expressSend.setExpType(ScanRuleManager.getInstance().getExTypeFromCode(waybillNo));

        expressSend.setInputWeight(inputWeight);
        expressSend.setWeight(weight);
        // The two "expressSend" arguments become the next organisation: the client argument goes
        // to the code field and the site argument goes to the name field. Swapping them at the
        // call site would silently swap code and name.
        expressSend.setNextOrgCode(expressSendClient);
        expressSend.setNextOrgName(expressSendSite);
        // Route code and route name are copied verbatim from the line arguments. They are not
        // checked against ScanRuleManager.
        expressSend.setRouteCode(lineCode);
        expressSend.setRouteName(lineName);
        expressSend.setGoodsType(goodType);
        if (isInsertDb) {
            expressSendDbEngine.insert(expressSend);
        }
        return expressSend;
    }

    /**
     * 到站
     *
     * @param scanTime
     * @param waybillNo
     * @param weight
     * @return
     */
    public static ExpressArrive getExpressArrive(Context context, String waybillNo, long scanTime, String weight,
                                                 String inputWeight, String goodType, String expressSendClient, String expressSendSite) {
        // Forwards with isInsertDb set to true, so the arrival record is persisted as soon as it
        // is built.
        return getExpressArrive(context, waybillNo, scanTime, weight, inputWeight, goodType, expressSendClient, expressSendSite, true);
    }

    public static ExpressArrive getExpressArrive(Context context, String waybillNo, long scanTime, String weight,
                                                 String inputWeight, String goodType, String expressSendClient, String expressSendSite, boolean isInsertDb) {
        User user = getLoginUser();
        if (user == null) {
            return null;
        }

        ExpressArriveDbEngine expressSendDbEngine = DbEngineUtils.getScanDbEngine(ExpressArriveDbEngine.class);
        ExpressArrive expressArrive = expressSendDbEngine.getNewEntity();
        expressArrive.setOrgCode(user.getCompanyCode());
        expressArrive.setUserCode(user.getCode());
        expressArrive.setUserName(user.getRealName());
        expressArrive.setScanRole(user.getScanRole());
        expressArrive.setClientProgramRole(ClientProgramRole.getClientProgramRole(user));
        expressArrive.setSendStatus("0");
        expressArrive.setScanTime(scanTime);
        expressArrive.setOpTime(getStringDate(scanTime));
        expressArrive.setUuid(get32UUID());
        expressArrive.setOpCode(expressSendDbEngine.getOpCode());

        expressArrive.setWaybillNo(waybillNo);
        expressArrive.setExpType(ScanRuleManager.getInstance().getExTypeFromCode(waybillNo));

        expressArrive.setInputWeight(inputWeight);
        expressArrive.setWeight(weight);
        expressArrive.setGoodsType(goodType);
        // On arrival, the same client and site arguments fill the last-organisation fields.
        // getExpressSend fills the next-organisation fields with them instead.
        expressArrive.setLastOrgCode(expressSendClient);
        expressArrive.setLastOrgName(expressSendSite);

        if (isInsertDb) {
            expressSendDbEngine.insert(expressArrive);
        }
        return expressArrive;
    }

    /**
     * 运单发件扫描发货
     *
     * @param scanTime
     * @param waybillNo
     * @param empCode
     * @param empName
     * @param barCode
     * @return
     */
    public static ExpressDispatch getExpressDispatch(Context context, String waybillNo, long scanTime, String empCode, String empName,
                                                     String barCode, String logisticsNo) {
        // Forwards with isInsertDb set to true, so a non-null result is already inserted.
        return getExpressDispatch(context, waybillNo, scanTime, empCode, empName, barCode, logisticsNo, true);
    }

    public static ExpressDispatch getExpressDispatch(Context context, String waybillNo, long scanTime, String empCode, String empName,
                                                     String barCode, String logisticsNo, boolean isInsertDb) {
        User user = getLoginUser();
        if (user == null) {
            return null;
        }

        ExpressDispatchDbEngine expressSendDbEngine = DbEngineUtils.getScanDbEngine(ExpressDispatchDbEngine.class);
        ExpressDispatch expressDispatch = expressSendDbEngine.getNewEntity();
        expressDispatch.setOrgCode(user.getCompanyCode());
        expressDispatch.setUserCode(user.getCode());
        expressDispatch.setUserName(user.getRealName());
        expressDispatch.setScanRole(user.getScanRole());
        expressDispatch.setClientProgramRole(ClientProgramRole.getClientProgramRole(user));
        expressDispatch.setSendStatus("0");
        expressDispatch.setScanTime(scanTime);
        expressDispatch.setOpTime(getStringDate(scanTime));
        expressDispatch.setUuid(get32UUID());
        expressDispatch.setOpCode(expressSendDbEngine.getOpCode());

        expressDispatch.setWaybillNo(waybillNo);
        expressDispatch.setExpType(ScanRuleManager.getInstance().getExTypeFromCode(waybillNo));

        expressDispatch.setEmpCode(empCode);
        expressDispatch.setEmpName(empName);
        // barCode is stored as the frequency number and logisticsNo as refId. Both go in without
        // any emptiness check.
        expressDispatch.setFrequencyNo(barCode);
        expressDispatch.setRefId(logisticsNo);

        if (isInsertDb) {
            expressSendDbEngine.insert(expressDispatch);
        }
        return expressDispatch;
    }

    /**
     * 运单签收
     *
     * @param scanTime
     * @param waybillNo
     * @param recieverSignoff
     * @param signoffImg
     * @return
     */
    public static ExpressSignIn getExpressSignIn(Context context, String waybillNo, long scanTime, String recieverSignoff,
                                                 String signoffImg, String voiceUrl, String location) {
        // Forwards with isInsertDb set to true, so the sign-in record is persisted immediately.
        return getExpressSignIn(context, waybillNo, scanTime, recieverSignoff, signoffImg, voiceUrl, location, true);
    }

    public static ExpressSignIn getExpressSignIn(Context context, String waybillNo, long scanTime, String recieverSignoff,
                                                 String signoffImg, String voiceUrl, String location, boolean isInsertDb) {
        User user = getLoginUser();
        if (user == null) {
            return null;
        }

        ExpressSignInDbEngine expressSendDbEngine = DbEngineUtils.getScanDbEngine(ExpressSignInDbEngine.class);
        ExpressSignIn expressSign = expressSendDbEngine.getNewEntity();
        expressSign.setOrgCode(user.getCompanyCode());
        expressSign.setUserCode(user.getCode());
        expressSign.setUserName(user.getRealName());
        expressSign.setScanRole(user.getScanRole());
        expressSign.setClientProgramRole(ClientProgramRole.getClientProgramRole(user));
        expressSign.setSendStatus("0");
        expressSign.setScanTime(scanTime);
        expressSign.setOpTime(getStringDate(scanTime));
        expressSign.setUuid(get32UUID());
        expressSign.setOpCode(expressSendDbEngine.getOpCode());

        expressSign.setWaybillNo(waybillNo);
        expressSign.setExpType(ScanRuleManager.getInstance().getExTypeFromCode(waybillNo));

        // The employee fields come from the logged-in user, not from any argument, so the signer
        // recorded is always the person operating the device.
        expressSign.setEmpCode(user.getCode());
        expressSign.setEmpName(user.getRealName());
        expressSign.setRecieverSignoff(recieverSignoff);
        expressSign.setSignoffImg(signoffImg);
        expressSign.setVoiceUrl(voiceUrl);
        // The location is written unconditionally, even when null or empty. getExpressReceive, by
        // contrast, skips an empty GPS value.
        expressSign.setLongitudeAndLatitude(location);

        if (isInsertDb) {
            expressSendDbEngine.insert(expressSign);
        }
        return expressSign;
    }

    /**
     * 运单问题件
     *
     * @param scanTime
     * @param waybillNo
     * @param issueType
     * @param issueDescription
     * @param issueImg
     * @return
     */
    public static ExpressIssue getExpressIssue(Context context, String waybillNo, long scanTime, String issueType,
                                               String issueDescription, String issueImg, List<IssueFeatureBean> beanList, String refId) {
        // Forwards with isInsertDb set to true, so the issue record is written straight away.
        return getExpressIssue(context, waybillNo, scanTime, issueType, issueDescription, issueImg, beanList, refId, true);
    }

    public static ExpressIssue getExpressIssue(Context context, String waybillNo, long scanTime, String issueType,
                                               String issueDescription, String issueImg, List<IssueFeatureBean> beanList, String refId, boolean isInsertDb) {
        User user = getLoginUser();
        if (user == null) {
            return null;
        }

        ExpressIssueDbEngine expressSendDbEngine = DbEngineUtils.getScanDbEngine(ExpressIssueDbEngine.class);
        ExpressIssue expressIssue = expressSendDbEngine.getNewEntity();
        expressIssue.setOrgCode(user.getCompanyCode());
        expressIssue.setUserCode(user.getCode());
        expressIssue.setUserName(user.getRealName());
        expressIssue.setScanRole(user.getScanRole());
        expressIssue.setClientProgramRole(ClientProgramRole.getClientProgramRole(user));
        expressIssue.setSendStatus("0");
        expressIssue.setScanTime(scanTime);
        expressIssue.setOpTime(getStringDate(scanTime));
        expressIssue.setUuid(get32UUID());
        expressIssue.setOpCode(expressSendDbEngine.getOpCode());

        expressIssue.setWaybillNo(waybillNo);
        expressIssue.setExpType(ScanRuleManager.getInstance().getExTypeFromCode(waybillNo));

        expressIssue.setIssueType(issueType);
        expressIssue.setIssueDescription(issueDescription);
        expressIssue.setIssueImg(issueImg);

        // refId is kept only when non-empty. A null or empty argument leaves the entity's default
        // value in place.
        if (!TextUtils.isEmpty(refId)) {
            expressIssue.setRefId(refId);
        }

        // A non-empty feature list is stored twice: as a Gson JSON array string and as the list
        // object itself. For example, a list with one bean becomes a one-element JSON array. A
        // null or empty list leaves both fields unset.
        if (beanList != null && !beanList.isEmpty()) {
            expressIssue.setFeature(new Gson().toJson(beanList));
            expressIssue.setFeatureBeanList(beanList);
        }

        if (isInsertDb) {
            expressSendDbEngine.insert(expressIssue);
        }
        return expressIssue;
    }

    /**
     * 运单拒收
     *
     * @param scanTime
     * @param waybillNo
     * @return
     */
    public static ExpressReturn getExpressReturn(Context context, String waybillNo, long scanTime) {
        // Forwards with isInsertDb set to true, so the return record is inserted at once.
        return getExpressReturn(context, waybillNo, scanTime, true);
    }

    public static ExpressReturn getExpressReturn(Context context, String waybillNo, long scanTime, boolean isInsertDb) {
        User user = getLoginUser();
        if (user == null) {
            return null;
        }

        ExpressReturnDbEngine expressSendDbEngine = DbEngineUtils.getScanDbEngine(ExpressReturnDbEngine.class);
        ExpressReturn expressReturn = expressSendDbEngine.getNewEntity();
        expressReturn.setOrgCode(user.getCompanyCode());
        expressReturn.setUserCode(user.getCode());
        expressReturn.setUserName(user.getRealName());
        expressReturn.setScanRole(user.getScanRole());
        expressReturn.setClientProgramRole(ClientProgramRole.getClientProgramRole(user));
        expressReturn.setSendStatus("0");
        expressReturn.setScanTime(scanTime);
        expressReturn.setOpTime(getStringDate(scanTime));
        expressReturn.setUuid(get32UUID());
        expressReturn.setOpCode(expressSendDbEngine.getOpCode());

        // A return carries only the common fields plus the waybill number and its derived type. No
        // reason or extra detail is recorded here.
        expressReturn.setWaybillNo(waybillNo);
        expressReturn.setExpType(ScanRuleManager.getInstance().getExTypeFromCode(waybillNo));

        if (isInsertDb) {
            expressSendDbEngine.insert(expressReturn);
        }
        return expressReturn;
    }

    /**
     * 运单网点签收
     *
     * @param scanTime
     * @param waybillNo
     * @param storeCode
     * @param storeName
     * @param storeAddress
     * @param storePhone
     * @param receiverPhone
     * @return
     */
    public static StoreSignIn getStoreSignIn(Context context, String waybillNo, long scanTime, String storeCode, String storeName, String storeAddress, String storePhone, String receiverPhone) {
        // Forwards with isInsertDb set to true, so the store sign-in is persisted immediately.
        return getStoreSignIn(context, waybillNo, scanTime, storeCode, storeName, storeAddress, storePhone, receiverPhone, true);
    }

    public static StoreSignIn getStoreSignIn(Context context, String waybillNo, long scanTime, String storeCode, String storeName, String storeAddress, String storePhone, String receiverPhone, boolean isInsertDb) {
        User user = getLoginUser();
        if (user == null) {
            return null;
        }

        StoreSignInDbEngine storeSignInDbEngine = DbEngineUtils.getScanDbEngine(StoreSignInDbEngine.class);
        StoreSignIn storeSignIn = storeSignInDbEngine.getNewEntity();

        storeSignIn.setOrgCode(user.getCompanyCode());
        storeSignIn.setUserCode(user.getCode());
        storeSignIn.setUserName(user.getRealName());
        storeSignIn.setScanRole(user.getScanRole());
        storeSignIn.setClientProgramRole(ClientProgramRole.getClientProgramRole(user));
        storeSignIn.setSendStatus("0");
        storeSignIn.setScanTime(scanTime);
        storeSignIn.setOpTime(getStringDate(scanTime));
        storeSignIn.setUuid(get32UUID());
        storeSignIn.setOpCode(storeSignInDbEngine.getOpCode());

        storeSignIn.setWaybillNo(waybillNo);
        storeSignIn.setExpType(ScanRuleManager.getInstance().getExTypeFromCode(waybillNo));
        // As in getExpressSignIn, the employee is the logged-in user. The store and receiver
        // details that follow are copied from the arguments unchecked.
        storeSignIn.setEmpCode(user.getCode());
        storeSignIn.setEmpName(user.getRealName());
        storeSignIn.setStoreCode(storeCode);
        storeSignIn.setStoreName(storeName);
        storeSignIn.setStoreAddress(storeAddress);
        storeSignIn.setStorePhone(storePhone);
        storeSignIn.setReceiverPhone(receiverPhone);

        if (isInsertDb) {
            storeSignInDbEngine.insert(storeSignIn);
        }
        return storeSignIn;
    }

    /**
     * 空运车辆到达
     *
     * @param carCode
     * @param scanTime
     * @return
     */
    public static CarArrive getArriveCar(Context context, String carCode, long scanTime) {
        // This builder has no isInsertDb flag. Whenever a user is logged in, the record is
        // inserted before it is returned.
        User user = getLoginUser();
        if (user == null) {
            return null;
        }

        CarArriveDbEngine carArriveDbEngine = DbEngineUtils.getScanDbEngine(CarArriveDbEngine.class);
        CarArrive carArrive = carArriveDbEngine.getNewEntity();
        carArrive.setOrgCode(user.getCompanyCode());
        carArrive.setUserCode(user.getCode());
        carArrive.setUserName(user.getRealName());
        carArrive.setScanRole(user.getScanRole());
        carArrive.setClientProgramRole(ClientProgramRole.getClientProgramRole(user));
        carArrive.setSendStatus("0");
        carArrive.setScanTime(scanTime);
        carArrive.setOpTime(getStringDate(scanTime));
        carArrive.setUuid(get32UUID());
        carArrive.setOpCode(carArriveDbEngine.getOpCode());

        // The car code is stored in the waybill-number field, and its type is derived from that
        // code through the same rules used for waybills.
        carArrive.setWaybillNo(carCode);
        carArrive.setExpType(ScanRuleManager.getInstance().getExTypeFromCode(carCode));

        carArriveDbEngine.insert(carArrive);
        return carArrive;
    }

    /**
     * 空运车辆发车
     *
     * @param scanTime    扫描时间
     * @param vehicleCode 车辆编码
     * @param lineCode    线路编码
     * @param lineName    线路名称
     * @return
     */
    public static CarSend getSendCar(Context context, long scanTime, String vehicleCode, String lineCode,
                                     String lineName, String goodType, String goodTypeName) {
        // Like getArriveCar, this builder always inserts the record when a user is logged in.
        User user = getLoginUser();
        if (user == null) {
            return null;
        }
        CarSendDbEngine carSendDbEngine = DbEngineUtils.getScanDbEngine(CarSendDbEngine.class);
        CarSend carSend = carSendDbEngine.getNewEntity();
        carSend.setOrgCode(user.getCompanyCode());
        carSend.setUserCode(user.getCode());
        carSend.setUserName(user.getRealName());
        carSend.setScanRole(user.getScanRole());
        carSend.setClientProgramRole(ClientProgramRole.getClientProgramRole(user));
        carSend.setSendStatus("0");

        carSend.setScanTime(scanTime);
        carSend.setOpTime(getStringDate(scanTime));
        carSend.setUuid(get32UUID());
        carSend.setOpCode(carSendDbEngine.getOpCode());
        // The line arguments fill the next-organisation fields (lineCode to code, lineName to
        // name), and vehicleCode goes to vehicleId.
        carSend.setNextOrgCode(lineCode);
        carSend.setNextOrgName(lineName);
        carSend.setVehicleId(vehicleCode);
        //车辆扫描时添加默认运单号
        carSend.setWaybillNo("STO000000001");
        // The type is derived from the same fixed literal stored as the waybill number, so the two
        // fields stay in step.
        carSend.setExpType(ScanRuleManager.getInstance().getExTypeFromCode("STO000000001"));
        // goodType and goodTypeName are stored in the effective-type pair, not in goodsType as
        // other builders do.
        carSend.setEffectiveType(goodType);
        carSend.setEffectiveTypeName(goodTypeName);
        carSendDbEngine.insert(carSend);
        return carSend;
    }

    /**
     * 空运车辆装车
     *
     * @param scanTime    扫描时间
     * @param taskCode    任务编码
     * @param waybillCode 运单编码
     * @param nextLine    当前运单的下一站
     * @param nextLineLin 班次线路
     * @param destination 目的地
     * @return
     */
    public static CarLoad getLoadCar(Context context, long scanTime, String taskCode, String waybillCode, String desc,
                                     String nextLineLin,
                                     String nextLine,
                                     String nextLName,
                                     String destination,
                                     String refId) {
        // This builder inserts unconditionally once a user is found. There is no overload that
        // skips the insert.
        User user = getLoginUser();
        if (user == null) {
            return null;
        }
        CarLoadDbEngine carLoadDbEngine = DbEngineUtils.getScanDbEngine(CarLoadDbEngine.class);
        CarLoad carLoad = carLoadDbEngine.getNewEntity();
        carLoad.setOrgCode(user.getCompanyCode());
        carLoad.setUserCode(user.getCode());
        carLoad.setUserName(user.getRealName());
        carLoad.setScanRole(user.getScanRole());
        carLoad.setClientProgramRole(ClientProgramRole.getClientProgramRole(user));
        carLoad.setSendStatus("0");
        carLoad.setScanTime(scanTime);
        carLoad.setOpTime(getStringDate(scanTime));
        carLoad.setUuid(get32UUID());
        carLoad.setOpCode(carLoadDbEngine.getOpCode());
        // The argument order differs from the field order. nextLine goes to nextOrgCode, nextLName
        // to nextOrgName, nextLineLin to routeCode, desc to lineNo and refId to markFlag. All of
        // them are Strings, so a swapped call site compiles without complaint.
        carLoad.setNextOrgCode(nextLine);
        carLoad.setNextOrgName(nextLName);
        carLoad.setRouteCode(nextLineLin);
        carLoad.setDestination(destination);
        carLoad.setLineNo(desc);
        carLoad.setWaybillNo(waybillCode);
        // taskCode is kept as the transport task number next to the waybill, so one record ties a
        // waybill to a task.
        carLoad.setTransportTaskNo(taskCode);
        carLoad.setExpType(ScanRuleManager.getInstance().getExTypeFromCode(waybillCode));
        carLoad.setMarkFlag(refId);
        carLoadDbEngine.insert(carLoad);
        return carLoad;
    }

    /**
     * 空运车辆卸车
     *
     * @param scanTime    扫描时间
     * @param taskCode    任务编码
     * @param waybillCode 运单编码
     * @param carCode     车辆编号
     * @return
     */
    public static CarUnload getCarUnload(Context context, long scanTime, String taskCode, String waybillCode,
                                         String carCode,
                                         String barCode) {
        // This builder inserts unconditionally once a user is found.
        User user = getLoginUser();
        if (user == null) {
            return null;
        }
        CarUnloadDbEngine carUnloadDbEngine = DbEngineUtils.getScanDbEngine(CarUnloadDbEngine.class);
        CarUnload carUnload = carUnloadDbEngine.getNewEntity();
        carUnload.setOrgCode(user.getCompanyCode());
        carUnload.setUserCode(user.getCode());
        carUnload.setUserName(user.getRealName());
        carUnload.setScanRole(user.getScanRole());
        carUnload.setClientProgramRole(ClientProgramRole.getClientProgramRole(user));
        carUnload.setSendStatus("0");
        carUnload.setScanTime(scanTime);
        carUnload.setOpTime(getStringDate(scanTime));
        carUnload.setUuid(get32UUID());
        carUnload.setOpCode(carUnloadDbEngine.getOpCode());
        // carCode is stored as carNo, and the waybill and task codes fill the same fields as in
        // getLoadCar.
        carUnload.setCarNo(carCode);
        carUnload.setWaybillNo(waybillCode);
        carUnload.setTransportTaskNo(taskCode);
        carUnload.setExpType(ScanRuleManager.getInstance().getExTypeFromCode(waybillCode));
        // The barCode argument is written into both weight and inputWeight, so the two fields
        // always hold the same string for this record type.
        carUnload.setWeight(barCode);
        carUnload.setInputWeight(barCode);
        carUnloadDbEngine.insert(carUnload);
        return carUnload;
    }

    /**
     * 空运车辆关封
     *
     * @param scanTime    扫描时间
     * @param taskCode    任务编码
     * @param waybillCode 运单编码
     * @param carCode     车辆编号
     * @param barCode     关封条码
     * @return
     */
    public static CarLock getCarCarLock(Context context, long scanTime, String taskCode, String waybillCode,
                                        String carCode,
                                        String barCode) {
        // This builder inserts unconditionally once a user is found.
        User user = getLoginUser();
        if (user == null) {
            return null;
        }
        CarLockDbEngine carSealDbEngine = DbEngineUtils.getScanDbEngine(CarLockDbEngine.class);
        CarLock carLock = carSealDbEngine.getNewEntity();
        carLock.setOrgCode(user.getCompanyCode());
        carLock.setUserCode(user.getCode());
        carLock.setUserName(user.getRealName());
        carLock.setScanRole(user.getScanRole());
        carLock.setClientProgramRole(ClientProgramRole.getClientProgramRole(user));
        carLock.setSendStatus("0");
        carLock.setScanTime(scanTime);
        carLock.setOpTime(getStringDate(scanTime));
        carLock.setUuid(get32UUID());
        carLock.setOpCode(carSealDbEngine.getOpCode());
        carLock.setCarNo(carCode);
        carLock.setWaybillNo(waybillCode);
        carLock.setTransportTaskNo(taskCode);
        // The seal barcode goes into leadSealingNo, and the type is derived from the waybill code,
        // not from the seal.
        carLock.setLeadSealingNo(barCode);
        carLock.setExpType(ScanRuleManager.getInstance().getExTypeFromCode(waybillCode));
        carSealDbEngine.insert(carLock);
        return carLock;
    }

    /**
     * 空运车辆开封
     *
     * @param scanTime    扫描时间
     * @param taskCode    任务编码
     * @param waybillCode 运单编码
     * @param carCode     车辆编号
     * @param barCode     关封条码
     * @return
     */
    public static CarUnlock getCarUnlock(Context context, long scanTime, String taskCode, String waybillCode,
                                         String carCode,
                                         String barCode) {
        // This builder mirrors getCarCarLock field for field. Only the engine, and so the table
        // and op code, differ.
        User user = getLoginUser();
        if (user == null) {
            return null;
        }
        CarUnlockDbEngine carSealDbEngine = DbEngineUtils.getScanDbEngine(CarUnlockDbEngine.class);
        CarUnlock carUnlock = carSealDbEngine.getNewEntity();
        carUnlock.setOrgCode(user.getCompanyCode());
        carUnlock.setUserCode(user.getCode());
        carUnlock.setUserName(user.getRealName());
        carUnlock.setScanRole(user.getScanRole());
        carUnlock.setClientProgramRole(ClientProgramRole.getClientProgramRole(user));
        carUnlock.setSendStatus("0");
        carUnlock.setScanTime(scanTime);
        carUnlock.setOpTime(getStringDate(scanTime));
        carUnlock.setUuid(get32UUID());
        carUnlock.setOpCode(carSealDbEngine.getOpCode());
        carUnlock.setCarNo(carCode);
        carUnlock.setWaybillNo(waybillCode);
        carUnlock.setTransportTaskNo(taskCode);
        carUnlock.setLeadSealingNo(barCode);
        carUnlock.setExpType(ScanRuleManager.getInstance().getExTypeFromCode(waybillCode));
        carSealDbEngine.insert(carUnlock);
        return carUnlock;
    }

    /**
     * 空运袋子到达
     *
     * @param scanTime
     * @return
     */
    public static AirBagArrive getArriveBag(Context context, long scanTime, String waybillCode, String containerCodes) {
        // This builder inserts unconditionally once a user is found, even when both codes are
        // empty.
        User user = getLoginUser();
        if (user == null) {
            return null;
        }
        AirBagArriveDbEngine airBagArriveDbEngine = DbEngineUtils.getScanDbEngine(AirBagArriveDbEngine.class);
        AirBagArrive airBagArrive = airBagArriveDbEngine.getNewEntity();
        airBagArrive.setOrgCode(user.getCompanyCode());
        airBagArrive.setUserCode(user.getCode());
        airBagArrive.setUserName(user.getRealName());
        airBagArrive.setScanRole(user.getScanRole());
        airBagArrive.setClientProgramRole(ClientProgramRole.getClientProgramRole(user));
        airBagArrive.setSendStatus("0");
        airBagArrive.setScanTime(scanTime);
        airBagArrive.setOpTime(getStringDate(scanTime));
        airBagArrive.setUuid(get32UUID());
        airBagArrive.setOpCode(airBagArriveDbEngine.getOpCode());
        // Either code is optional. When both are given, the container block runs second and
        // overwrites expType. For example, waybill "A" and container "B" store both codes, but the
        // type comes from "B". When both are empty, neither field is set.
        if (!TextUtils.isEmpty(waybillCode)) {
            airBagArrive.setWaybillNo(waybillCode);
            airBagArrive.setExpType(ScanRuleManager.getInstance().getExTypeFromCode(waybillCode));
        }
        if (!TextUtils.isEmpty(containerCodes)) {
            airBagArrive.setContainerNo(containerCodes);
            airBagArrive.setExpType(ScanRuleManager.getInstance().getExTypeFromCode(containerCodes));
        }
        airBagArriveDbEngine.insert(airBagArrive);
        return airBagArrive;
    }

    /**
     * 空运袋子发出
     *
     * @param scanTime         扫描时间
     * @param containerCodes   大包号
     * @param bigBagCode       集装箱编号
     * @param bigBagLineCode   大包线路
     * @param bigBagLineName   线路对应名称
     * @param bigBagDistriName 大包分发名称
     * @return
     */
    public static AirBagSend getSendBag(Context context, long scanTime, String containerCodes, String bigBagCode,
                                        String bigBagLineCode, String bigBagLineName, String bigBagDistriName) {
        // This builder inserts unconditionally once a user is found.
        User user = getLoginUser();
        if (user == null) {
            return null;
        }
        AirBagSendDbEngine airBagSendDbEngine = DbEngineUtils.getScanDbEngine(AirBagSendDbEngine.class);
        AirBagSend airBagSend = airBagSendDbEngine.getNewEntity();
        airBagSend.setOrgCode(user.getCompanyCode());
        airBagSend.setUserCode(user.getCode());
        airBagSend.setUserName(user.getRealName());
        airBagSend.setScanRole(user.getScanRole());
        airBagSend.setClientProgramRole(ClientProgramRole.getClientProgramRole(user));
        airBagSend.setSendStatus("0");
        airBagSend.setScanTime(scanTime);
        airBagSend.setOpTime(getStringDate(scanTime));
        airBagSend.setUuid(get32UUID());
        airBagSend.setOpCode(airBagSendDbEngine.getOpCode());
        // containerCodes is stored as the waybill number, and bigBagCode as the container number.
        // When both are present, the type derived from bigBagCode replaces the one from
        // containerCodes.
        if (!TextUtils.isEmpty(containerCodes)) {
            airBagSend.setWaybillNo(containerCodes);
            airBagSend.setExpType(ScanRuleManager.getInstance().getExTypeFromCode(containerCodes));
        }
        if (!TextUtils.isEmpty(bigBagCode)) {
            airBagSend.setContainerNo(bigBagCode);
            airBagSend.setExpType(ScanRuleManager.getInstance().getExTypeFromCode(bigBagCode));
        }
        // The route code comes from bigBagLineCode, the next-organisation name from bigBagLineName
        // and the destination-organisation name from bigBagDistriName. No next-organisation code
        // is set.
        airBagSend.setRouteCode(bigBagLineCode);
        airBagSend.setNextOrgName(bigBagLineName);
        airBagSend.setDesOrgName(bigBagDistriName);
        airBagSendDbEngine.insert(airBagSend);
        return airBagSend;
    }

    /**
     * 空运装袋
     *
     * @param scanTime
     * @return
     */
    public static AirBagPack getAirLoadBag(Context context, long scanTime, String containerCodes, String bigBagLine, String bigBagLineName,
                                           String bigBagDistriName, String bigBagCode, String bigBagDiaoPei, String goodType) {
        // This builder inserts unconditionally once a user is found. Unlike getSendBag, it sets
        // the waybill and container numbers without emptiness checks.
        User user = getLoginUser();
        if (user == null) {
            return null;
        }
        AirBagPackDbEngine airBagPackDbEngine = DbEngineUtils.getScanDbEngine(AirBagPackDbEngine.class);
        AirBagPack airBagPack = airBagPackDbEngine.getNewEntity();
        airBagPack.setOrgCode(user.getCompanyCode());
        airBagPack.setUserCode(user.getCode());
        airBagPack.setUserName(user.getRealName());
        airBagPack.setScanRole(user.getScanRole());
        airBagPack.setClientProgramRole(ClientProgramRole.getClientProgramRole(user));
        airBagPack.setSendStatus("0");
        airBagPack.setScanTime(scanTime);
        airBagPack.setOpTime(getStringDate(scanTime));
        // goodType fills goodsType directly. getLoadBag and getBagSend fill that field from a
        // different argument.
        airBagPack.setGoodsType(goodType);
        airBagPack.setUuid(get32UUID());
        airBagPack.setOpCode(airBagPackDbEngine.getOpCode());
        airBagPack.setWaybillNo(containerCodes);
        airBagPack.setExpType(ScanRuleManager.getInstance().getExTypeFromCode(containerCodes));
        airBagPack.setRouteCode(bigBagLine);
        airBagPack.setNextOrgName(bigBagLineName);
        airBagPack.setDesOrgName(bigBagDistriName);
        // bigBagCode becomes the container number, and bigBagDiaoPei becomes the bag destination
        // name.
        airBagPack.setContainerNo(bigBagCode);
        airBagPack.setBagDesName(bigBagDiaoPei);
        airBagPackDbEngine.insert(airBagPack);
        return airBagPack;
    }

    /**
     * 空运单票签收
     *
     * @return
     */
    public static AirBagHandle getAirBagHandle(Context context, long scanTime, String containerCodes, String bigBagLine, String bigBagLineName,
                                               String bigBagDistriName, String bigBagCode, String bigBagDiaoPei, String goodType) {
        User user = getLoginUser();
        if (user == null) {
            return null;
        }
        // The engine is resolved before the duplicate check because the check is keyed on this
        // engine's op code together with containerCodes. A matching code recorded under another op
        // code does not block the scan.
        AirBagHandleDbEngine airBagPackDbEngine = DbEngineUtils.getScanDbEngine(AirBagHandleDbEngine.class);
        // skip if the same code was already scanned within the last 24 hours
        if (airBagPackDbEngine.contains(airBagPackDbEngine.getOpCode(), containerCodes, TimeSyncManager.getInstance(context).getBefore24Time())) {
            // A duplicate returns null before any entity is created, which is the same result as a
            // missing user. Callers cannot tell the two cases apart from the return value.
            return null;
        }
        AirBagHandle airBagHandle = airBagPackDbEngine.getNewEntity();
        airBagHandle.setOrgCode(user.getCompanyCode());
        airBagHandle.setUserCode(user.getCode());
        airBagHandle.setUserName(user.getRealName());
        airBagHandle.setScanRole(user.getScanRole());
        airBagHandle.setClientProgramRole(ClientProgramRole.getClientProgramRole(user));
        airBagHandle.setSendStatus("0");
        airBagHandle.setScanTime(scanTime);
        airBagHandle.setOpTime(getStringDate(scanTime));
        airBagHandle.setGoodsType(goodType);
        airBagHandle.setUuid(get32UUID());
        airBagHandle.setOpCode(airBagPackDbEngine.getOpCode());
        airBagHandle.setWaybillNo(containerCodes);
        airBagHandle.setExpType(ScanRuleManager.getInstance().getExTypeFromCode(containerCodes));
        airBagHandle.setRouteCode(bigBagLine);
        airBagHandle.setNextOrgName(bigBagLineName);
        airBagHandle.setDesOrgName(bigBagDistriName);
        airBagHandle.setContainerNo(bigBagCode);
        airBagHandle.setBagDesName(bigBagDiaoPei);
        airBagPackDbEngine.insert(airBagHandle);
        return airBagHandle;
    }

    /**
     * 揽件装袋
     *
     * @param scanTime
     * @return
     */
    public static BagPack getLoadBag(Context context, long scanTime, String containerCodes, String bigBagLine, String bigBagLineName,
                                     String bigBagCode, String bigBagDistriName, String bigBagDiaoPei) {
        // This builder inserts unconditionally once a user is found, without the 24-hour duplicate
        // check that getBagSend performs.
        User user = getLoginUser();
        if (user == null) {
            return null;
        }
        BagPackDbEngine bagPackDbEngine = DbEngineUtils.getScanDbEngine(BagPackDbEngine.class);
        BagPack bagPack = bagPackDbEngine.getNewEntity();
        bagPack.setOrgCode(user.getCompanyCode());
        bagPack.setUserCode(user.getCode());
        bagPack.setUserName(user.getRealName());
        bagPack.setScanRole(user.getScanRole());
        bagPack.setClientProgramRole(ClientProgramRole.getClientProgramRole(user));
        bagPack.setSendStatus("0");
        bagPack.setScanTime(scanTime);
        bagPack.setOpTime(getStringDate(scanTime));
        // goodsType is taken from bigBagDiaoPei and bagDesName from bigBagDistriName. Note that
        // bigBagCode comes before bigBagDistriName here, the reverse of getAirLoadBag's parameter
        // order.
        bagPack.setGoodsType(bigBagDiaoPei);
        bagPack.setUuid(get32UUID());
        bagPack.setOpCode(bagPackDbEngine.getOpCode());
        bagPack.setWaybillNo(containerCodes);
        bagPack.setExpType(ScanRuleManager.getInstance().getExTypeFromCode(containerCodes));
        // The line arguments fill the next-organisation code and name, whereas getAirLoadBag puts
        // the line into routeCode.
        bagPack.setNextOrgCode(bigBagLine);
        bagPack.setNextOrgName(bigBagLineName);
        bagPack.setContainerNo(bigBagCode);
        bagPack.setBagDesName(bigBagDistriName);
        bagPackDbEngine.insert(bagPack);
        return bagPack;
    }

    /**
     * 揽件封袋
     *
     * @param scanTime
     * @return
     */
    public static BagSend getBagSend(Context context, long scanTime, String containerCodes, String bigBagLine, String bigBagLineName,
                                     String bigBagCode, String bigBagDistriName, String bigBagDiaoPei) {
        User user = getLoginUser();
        if (user == null) {
            return null;
        }
        // Resolved first so its op code can drive the duplicate check. The argument order and
        // field mapping match getLoadBag.
        BagSendDbEngine bagSendDbEngine = DbEngineUtils.getScanDbEngine(BagSendDbEngine.class);
        // skip if the same code was already scanned within the last 24 hours
        if (bagSendDbEngine.contains(bagSendDbEngine.getOpCode(), containerCodes, TimeSyncManager.getInstance(context).getBefore24Time())) {
            // A duplicate within the window yields null with nothing inserted, indistinguishable
            // from a missing login user.
            return null;
        }
        BagSend bagHandle = bagSendDbEngine.getNewEntity();
        bagHandle.setOrgCode(user.getCompanyCode());
        bagHandle.setUserCode(user.getCode());
        bagHandle.setUserName(user.getRealName());
        bagHandle.setScanRole(user.getScanRole());
        bagHandle.setClientProgramRole(ClientProgramRole.getClientProgramRole(user));
        bagHandle.setSendStatus("0");
        bagHandle.setScanTime(scanTime);
        bagHandle.setOpTime(getStringDate(scanTime));
        bagHandle.setGoodsType(bigBagDiaoPei);
        bagHandle.setUuid(get32UUID());
        bagHandle.setOpCode(bagSendDbEngine.getOpCode());
        bagHandle.setWaybillNo(containerCodes);
        bagHandle.setExpType(ScanRuleManager.getInstance().getExTypeFromCode(containerCodes));
        bagHandle.setNextOrgCode(bigBagLine);
        bagHandle.setNextOrgName(bigBagLineName);
        bagHandle.setContainerNo(bigBagCode);
        bagHandle.setBagDesName(bigBagDistriName);
        bagSendDbEngine.insert(bagHandle);
        return bagHandle;
    }

    /**
     * 删除错误扫描
     *
     * @param scanTime
     * @param waybillNo
     * @param recordUuid   需要删除的记录uuid
     * @param recordOpCode 需要删除的记录操作码
     * @param recordDes    需要删除的操作描述
     * @return
     */
    public static DeleteErrorScan getDeleteErrorScan(Context context, long scanTime, String waybillNo, String recordUuid, String recordOpCode, String recordDes) {
        // No login check and no user fields are set, so this builder works even with nobody logged
        // in.
        DeleteErrorScanDbEngine deleteErrorScanDbEngine = DbEngineUtils.getScanDbEngine(DeleteErrorScanDbEngine.class);
        DeleteErrorScan deleteErrorScan = deleteErrorScanDbEngine.getNewEntity();

        deleteErrorScan.setScanTime(scanTime);
        deleteErrorScan.setOpTime(getStringDate(scanTime));
        // The uuid and op code are those of the record to be deleted, passed in by the caller. No
        // fresh id is generated, so this entry points at the target record.
        deleteErrorScan.setUuid(recordUuid);
        deleteErrorScan.setOpCode(recordOpCode);
        deleteErrorScan.setWaybillNo(waybillNo);
        deleteErrorScan.setOpDescription(recordDes);
        // The recover status starts at "0", and no send status is set here.
        deleteErrorScan.setRecoverStatus("0");
        // The entity is returned without being written. This is the only builder in the file that
        // neither checks a user nor calls its engine's insert.
        return deleteErrorScan;
    }

    public static CustomsReceive getCustomsReceive(Context context, long scanTime, String waybillNo, String weight) {
        // Forwards with isInsertDb set to true, so the customs record is stored immediately.
        return getCustomsReceive(context, scanTime, waybillNo, weight, true);
    }

    public static CustomsReceive getCustomsReceive(Context context, long scanTime, String waybillNo, String weight, boolean isInsertDb) {
        User user = getLoginUser();
        if (user == null) {
            return null;
        }

        CustomsReceiveDbEngine expressSendDbEngine = DbEngineUtils.getScanDbEngine(CustomsReceiveDbEngine.class);
        CustomsReceive expressSend = expressSendDbEngine.getNewEntity();
        expressSend.setOrgCode(user.getCompanyCode());
        // Besides the common fields, customs records also carry the company name, the user's
        // mobile number and the user's city.
        expressSend.setOrgName(user.getCompanyName());
        expressSend.setUserCode(user.getCode());
        expressSend.setUserName(user.getRealName());
        expressSend.setMobile(user.getMobile());
        expressSend.setCity(user.getCity());
        expressSend.setScanRole(user.getScanRole());
        expressSend.setClientProgramRole(ClientProgramRole.getClientProgramRole(user));
        // The facility type is "1" for scan roles "0" and "1", and "2" for anything else. For
        // example, role "1" gives "1", while role "3" or a null role gives "2", because
        // TextUtils.equals returns false against null.
        if (TextUtils.equals(user.getScanRole(), "0") || TextUtils.equals(user.getScanRole(), "1")) {
            expressSend.setFacilityType("1");
        } else {
            expressSend.setFacilityType("2");
        }
        expressSend.setSendStatus("0");
        expressSend.setScanTime(scanTime);
        expressSend.setOpTime(getStringDate(scanTime));
        expressSend.setUuid(get32UUID());
        expressSend.setOpCode(expressSendDbEngine.getOpCode());

        expressSend.setWaybillNo(waybillNo);
        expressSend.setExpType(ScanRuleManager.getInstance().getExTypeFromCode(waybillNo));

        expressSend.setWeight(weight);
        if (isInsertDb) {
            expressSendDbEngine.insert(expressSend);
        }
        return expressSend;
    }

    /**
     * 收件进站
     *
     * @param scanTime
     * @param waybillNo
     * @param weight
     * @return
     */
    public static SeaportReceive getSeaportReceive(Context context, long scanTime, String waybillNo, String weight, String empCode) {
        // This builder inserts unconditionally once a user is found, and starts the send status at
        // "1".
        User user = getLoginUser();
        if (user == null) {
            return null;
        }

        SeaportReceiveDbEngine expressSendDbEngine = DbEngineUtils.getScanDbEngine(SeaportReceiveDbEngine.class);
        SeaportReceive expressSend = expressSendDbEngine.getNewEntity();
        expressSend.setOrgCode(user.getCompanyCode());
        expressSend.setUserCode(user.getCode());
        expressSend.setUserName(user.getRealName());
        expressSend.setScanRole(user.getScanRole());
        expressSend.setClientProgramRole(ClientProgramRole.getClientProgramRole(user));
        expressSend.setSendStatus("1");
        expressSend.setScanTime(scanTime);
        expressSend.setOpTime(getStringDate(scanTime));
        expressSend.setUuid(get32UUID());
        expressSend.setOpCode(expressSendDbEngine.getOpCode());
        expressSend.setWaybillNo(waybillNo);
        expressSend.setExpType(ScanRuleManager.getInstance().getExTypeFromCode(waybillNo));
        // The empCode argument is stored as carNo, and weight is kept as the given string.
        expressSend.setCarNo(empCode);
        expressSend.setWeight(weight);

        expressSendDbEngine.insert(expressSend);
        return expressSend;
    }

    /**
     * 无车承运待交接
     *
     * @param scanTime
     * @return
     */
    public static BitchDispatch getBitchDispatch(Context context, long scanTime, String bagNos, String bitchNo, String carNo) {
        // This builder inserts unconditionally once a user is found, with the send status set to
        // "1".
        User user = getLoginUser();
        if (user == null) {
            return null;
        }
        BitchDispatchDbEngine bitchDispatchDbEngine = DbEngineUtils.getScanDbEngine(BitchDispatchDbEngine.class);
        BitchDispatch expressSend = bitchDispatchDbEngine.getNewEntity();
        expressSend.setOrgCode(user.getCompanyCode());
        expressSend.setUserCode(user.getCode());
        expressSend.setUserName(user.getRealName());
        expressSend.setScanRole(user.getScanRole());
        expressSend.setClientProgramRole(ClientProgramRole.getClientProgramRole(user));
        expressSend.setSendStatus("1");
        expressSend.setScanTime(scanTime);
        expressSend.setOpTime(getStringDate(scanTime));
        expressSend.setUuid(get32UUID());
        expressSend.setOpCode(bitchDispatchDbEngine.getOpCode());
        // The batch number fills both the waybill number and bitchNo. No expType is derived for
        // this record.
        expressSend.setWaybillNo(bitchNo);
        expressSend.setCarNo(carNo);
        // bagNos is stored as the single string passed in and is not split or validated here.
        expressSend.setBagNos(bagNos);
        expressSend.setBitchNo(bitchNo);
        // bitchStatus is a separate field from sendStatus and starts at "0".
        expressSend.setBitchStatus("0");
        bitchDispatchDbEngine.insert(expressSend);
        return expressSend;
    }

    /**
     * ebay运单收件入库
     *
     * @param waybillNo
     * @param goodsType
     * @param scanTime
     * @param inputWeight
     * @param customsCode
     * @param clientCode
     * @param clientName
     */
    public static EbayExpressReceive getEbayExpressReceive(Context context, String waybillNo, String goodsType, long scanTime, String inputWeight, String customsCode, String clientCode, String clientName) {
        // This builder inserts unconditionally once a user is found, with the send status "1".
        User user = getLoginUser();
        if (user == null) {
            return null;
        }

        EbayExpressReceiveDbEngine ebayExpressReceiveDbEngine = DbEngineUtils.getScanDbEngine(EbayExpressReceiveDbEngine.class);
        EbayExpressReceive ebayExpressReceive = ebayExpressReceiveDbEngine.getNewEntity();
        ebayExpressReceive.setOrgCode(user.getCompanyCode());
        ebayExpressReceive.setUserCode(user.getCode());
        ebayExpressReceive.setUserName(user.getRealName());
        ebayExpressReceive.setScanRole(user.getScanRole());
        ebayExpressReceive.setClientProgramRole(ClientProgramRole.getClientProgramRole(user));
        ebayExpressReceive.setSendStatus("1");
        ebayExpressReceive.setScanTime(scanTime);
        ebayExpressReceive.setOpTime(getStringDate(scanTime));
        // The upload time is set to the same formatted scan time as opTime, not to the moment of
        // any later upload.
        ebayExpressReceive.setUploadTime(getStringDate(scanTime));
        ebayExpressReceive.setUuid(get32UUID());
        ebayExpressReceive.setOpCode(ebayExpressReceiveDbEngine.getOpCode());

        ebayExpressReceive.setWaybillNo(waybillNo);
        ebayExpressReceive.setExpType(ScanRuleManager.getInstance().getExTypeFromCode(waybillNo));

        ebayExpressReceive.setInputWeight(inputWeight);
        // Both weight fields receive inputWeight, because this builder takes no separate measured
        // weight.
        ebayExpressReceive.setWeight(inputWeight);
        ebayExpressReceive.setEmpCode(clientCode);
        ebayExpressReceive.setEmpName(clientName);
        ebayExpressReceive.setGoodsType(goodsType);
        ebayExpressReceive.setCustomCode(customsCode);

        ebayExpressReceiveDbEngine.insert(ebayExpressReceive);
        return ebayExpressReceive;
    }

    /**
     * ebay运单问题件
     *
     * @param scanTime
     * @param waybillNo
     * @param issueType
     * @param issueDescription
     * @return
     */
    public static EbayExpressIssue getEbayExpressIssue(Context context, String waybillNo, long
            scanTime, String issueType, String issueDescription) {
        // This builder inserts unconditionally once a user is found, with the send status "1" and
        // an upload time equal to the scan time.
        User user = getLoginUser();
        if (user == null) {
            return null;
        }

        EbayExpressIssueDbEngine ebayExpressIssueDbEngine = DbEngineUtils.getScanDbEngine(EbayExpressIssueDbEngine.class);
        EbayExpressIssue ebayExpressIssue = ebayExpressIssueDbEngine.getNewEntity();
        ebayExpressIssue.setOrgCode(user.getCompanyCode());
        ebayExpressIssue.setUserCode(user.getCode());
        ebayExpressIssue.setUserName(user.getRealName());
        ebayExpressIssue.setScanRole(user.getScanRole());
        ebayExpressIssue.setClientProgramRole(ClientProgramRole.getClientProgramRole(user));
        ebayExpressIssue.setSendStatus("1");
        ebayExpressIssue.setScanTime(scanTime);
        ebayExpressIssue.setOpTime(getStringDate(scanTime));
        ebayExpressIssue.setUploadTime(getStringDate(scanTime));
        ebayExpressIssue.setUuid(get32UUID());
        ebayExpressIssue.setOpCode(ebayExpressIssueDbEngine.getOpCode());
        ebayExpressIssue.setWaybillNo(waybillNo);
        ebayExpressIssue.setExpType(ScanRuleManager.getInstance().getExTypeFromCode(waybillNo));
        ebayExpressIssue.setIssueType(issueType);
        ebayExpressIssue.setIssueDescription(issueDescription);

        ebayExpressIssueDbEngine.insert(ebayExpressIssue);
        return ebayExpressIssue;
    }

    /**
     * EBAY封袋发货
     *
     * @param scanTime
     * @return
     */
    public static EbayBagSend getEbayBagSend(Context context, long scanTime, String containerCodes, String bigBagLine, String bigBagLineName,
                                             String bigBagCode) {
        // This builder inserts unconditionally once a user is found, with the send status "1" and
        // an upload time equal to the scan time.
        User user = getLoginUser();
        if (user == null) {
            return null;
        }
        EbayBagSendDbEngine bagHandleDbEngine = DbEngineUtils.getScanDbEngine(EbayBagSendDbEngine.class);
        EbayBagSend ebayBagSend = bagHandleDbEngine.getNewEntity();
        ebayBagSend.setOrgCode(user.getCompanyCode());
        ebayBagSend.setUserCode(user.getCode());
        ebayBagSend.setUserName(user.getRealName());
        ebayBagSend.setScanRole(user.getScanRole());
        ebayBagSend.setClientProgramRole(ClientProgramRole.getClientProgramRole(user));
        ebayBagSend.setSendStatus("1");
        ebayBagSend.setScanTime(scanTime);
        ebayBagSend.setOpTime(getStringDate(scanTime));
        ebayBagSend.setUploadTime(getStringDate(scanTime));
        ebayBagSend.setUuid(get32UUID());
        ebayBagSend.setOpCode(bagHandleDbEngine.getOpCode());
        ebayBagSend.setWaybillNo(containerCodes);
        ebayBagSend.setExpType(ScanRuleManager.getInstance().getExTypeFromCode(containerCodes));
        // The line arguments fill the next-organisation code and name, and bigBagCode becomes the
        // container number. No duplicate check applies here, unlike getBagSend.
        ebayBagSend.setNextOrgCode(bigBagLine);
        ebayBagSend.setNextOrgName(bigBagLineName);
        ebayBagSend.setContainerNo(bigBagCode);
        bagHandleDbEngine.insert(ebayBagSend);
        return ebayBagSend;
    }

    /**
     * 包裹类 初始化底单图片数据
     */
    public static BottomSheetPhoto getBottomSheetPhoto(Context context, long scanTime, String waybillNo
            , String localPath, String imgType) {
        // This builder inserts unconditionally once a user is found, with the send status "0".
        User user = getLoginUser();
        if (user == null) {
            return null;
        }
        BottomSheetPhotoDbEngine bottomSheetPhotoDbEngine = DbEngineUtils.getScanDbEngine(BottomSheetPhotoDbEngine.class);
        BottomSheetPhoto bottomSheetPhoto = bottomSheetPhotoDbEngine.getNewEntity();
        bottomSheetPhoto.setOrgCode(user.getCompanyCode());
        bottomSheetPhoto.setUserCode(user.getCode());
        bottomSheetPhoto.setUserName(user.getRealName());
        bottomSheetPhoto.setScanRole(user.getScanRole());
        bottomSheetPhoto.setClientProgramRole(ClientProgramRole.getClientProgramRole(user));
        bottomSheetPhoto.setSendStatus("0");
        bottomSheetPhoto.setScanTime(scanTime);
        bottomSheetPhoto.setOpTime(getStringDate(scanTime));
        bottomSheetPhoto.setUuid(get32UUID());
        bottomSheetPhoto.setOpCode(bottomSheetPhotoDbEngine.getOpCode());
        bottomSheetPhoto.setWaybillNo(waybillNo);
        bottomSheetPhoto.setExpType(ScanRuleManager.getInstance().getExTypeFromCode(waybillNo));
        bottomSheetPhoto.setImgType(imgType);
        // The local file path is stored in the image-URL field, together with imgType.
        bottomSheetPhoto.setImgUrl(localPath);

        bottomSheetPhotoDbEngine.insert(bottomSheetPhoto);
        return bottomSheetPhoto;
    }


    /**
     * Takes no Context, and uses the common database engine instead of a scan engine.
     */
    public static InterceptExpressRecord getInterceptRecord(long scanTime, String reservedFiled, String remark) {
        User user = getLoginUser();
        if (user == null) {
            return null;
        }
        InterceptExpressRecordDbEngine interceptExpressRecordDbEngine = DbEngineUtils.getCommonDbEngine(InterceptExpressRecordDbEngine.class);
        // Created with the constructor, not getNewEntity, so only the fields set below carry
        // values. There is no op code, send status or expType.
        InterceptExpressRecord interceptExpressRecord = new InterceptExpressRecord();
        interceptExpressRecord.setOrgCode(user.getCompanyCode());
        interceptExpressRecord.setOrgName(user.getCompanyName());
        interceptExpressRecord.setUserCode(user.getCode());
        interceptExpressRecord.setUserName(user.getRealName());
        // Only raw milliseconds are kept, with no formatted time.
        interceptExpressRecord.setTime(scanTime);
        interceptExpressRecord.setUuid(get32UUID());
        // The reservedFiled argument is stored as the waybill number.
        interceptExpressRecord.setWaybillNo(reservedFiled);
        interceptExpressRecord.setRemark(remark);
        // Written with replace, not insert as the scan builders do.
        interceptExpressRecordDbEngine.replace(interceptExpressRecord);
        return interceptExpressRecord;
    }

    /**
     * 调度
     *
     * @param context
     * @param scanTime
     * @param barcode
     * @param empCode
     * @param empName
     * @param remark
     * @param agentStationType
     * @param agentStationCode
     * @param agentStationBizCode
     * @param agentStationDeliveryFlag
     * @return
     */
    public static StageJoin getStageJoin(Context context, String barcode, long scanTime, String empCode, String empName, String remark, String agentStationType, String agentStationCode, String agentStationBizCode, String agentStationDeliveryFlag) {
        User user = getLoginUser();
        if (user == null) {
            return null;
        }
        // Built with the constructor and no engine. Every field comes from the lines below.
        StageJoin stageJoin = new StageJoin();
        stageJoin.setOrgCode(user.getCompanyCode());
        stageJoin.setUserCode(user.getCode());
        stageJoin.setUserName(user.getRealName());
        stageJoin.setScanRole(user.getScanRole());
        stageJoin.setClientProgramRole(ClientProgramRole.getClientProgramRole(user));
        stageJoin.setSendStatus("1");
        stageJoin.setScanTime(scanTime);
        stageJoin.setOpTime(getStringDate(scanTime));
        stageJoin.setUuid(get32UUID());
        // The op code is the literal "720" and not an engine value, so it must be kept in step by
        // hand with whatever table stores these records.
        stageJoin.setOpCode("720");
        stageJoin.setWaybillNo(barcode);
        stageJoin.setExpType(ScanRuleManager.getInstance().getExTypeFromCode(barcode));
        stageJoin.setEmpCode(empCode);
        stageJoin.setEmpName(empName);
        // remark is stored as the frequency number. The agent-station arguments are copied without
        // checks.
        stageJoin.setFrequencyNo(remark);
        stageJoin.setAgentStationType(agentStationType);
        stageJoin.setAgentStationCode(agentStationCode);
        stageJoin.setAgentStationBizCode(agentStationBizCode);
        stageJoin.setAgentStationDeliveryFlag(agentStationDeliveryFlag);
        // The record is returned without being stored anywhere in this method.
        return stageJoin;
    }

    /**
     * Delegates to CommonTimeUtils, so every opTime and uploadTime in this file shares one format.
     */
    public static String getStringDate(long time) {
        return CommonTimeUtils.getStringDate(time);
    }

    /**
     * Reads the current user from the LoginUserManager singleton. A null return is what each
     * builder treats as "not logged in".
     */
    public static User getLoginUser() {
        return LoginUserManager.getInstance().getUser();
    }

    public static String get32UUID() {
        // A random version-4 UUID has 36 characters, including 4 hyphens.
        String uuid = UUID.randomUUID().toString();
        // Removing the hyphens leaves 32 hex digits. For example,
        // "123e4567-e89b-12d3-a456-426614174000" becomes "123e4567e89b12d3a456426614174000".
        return uuid.replace("-", "");
    }
}
