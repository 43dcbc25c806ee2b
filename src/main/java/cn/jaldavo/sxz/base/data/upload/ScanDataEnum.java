/*
 * Maps each scan operation code to the database engine class that stores its records, a flag for
 * whether the table joins automatic upload and counting, and a label naming the table.
 * UploadFactory finds a constant by scanning values() for an equal code. getScanDataEngine turns
 * the stored class into a live engine through the ScanDbManager singleton. Declaration order of
 * the constants is the order in which every loop over values() visits the tables, including the
 * automatic upload queue built by UploadScanDataEngine.
 */
package cn.jaldavo.sxz.base.data.upload;

import android.content.Context;

import cn.jaldavo.scan.db.IScanDataEngine;
import cn.jaldavo.scan.db.ScanDbManager;
import cn.jaldavo.scan.db.engine.AirBagArriveDbEngine;
import cn.jaldavo.scan.db.engine.AirBagHandleDbEngine;
import cn.jaldavo.scan.db.engine.AirBagPackDbEngine;
import cn.jaldavo.scan.db.engine.AirBagSendDbEngine;
import cn.jaldavo.scan.db.engine.BagPackDbEngine;
import cn.jaldavo.scan.db.engine.BagSendDbEngine;
import cn.jaldavo.scan.db.engine.BottomSheetPhotoDbEngine;
import cn.jaldavo.scan.db.engine.CabinetDispatchDbEngine;
import cn.jaldavo.scan.db.engine.CabinetReceiveDbEngine;
import cn.jaldavo.scan.db.engine.CabinetSignInDbEngine;
import cn.jaldavo.scan.db.engine.CarArriveDbEngine;
import cn.jaldavo.scan.db.engine.CarLeadSealDbEngine;
import cn.jaldavo.scan.db.engine.CarLoadDbEngine;
import cn.jaldavo.scan.db.engine.CarLockDbEngine;
import cn.jaldavo.scan.db.engine.CarSendDbEngine;
import cn.jaldavo.scan.db.engine.CarUnloadDbEngine;
import cn.jaldavo.scan.db.engine.CarUnlockDbEngine;
import cn.jaldavo.scan.db.engine.CustomsReceiveDbEngine;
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

/**
 * 操作码和数据库引擎的对照表
 */
public enum ScanDataEnum {

    /**
     * Codes 110 and 120 share ExpressReceiveDbEngine, but only 120 is auto, so loops that pick
     * auto constants reach that engine once, not twice.
     */
    RECEIVE_ORG_SITE_BUSINESS("110", ExpressReceiveDbEngine.class, false, "收件表"),
    RECEIVE_ORG_SITE("120", ExpressReceiveDbEngine.class, true, "收件表"),
    EXPRESS_SEND("210", ExpressSendDbEngine.class, true, "发件表"),
    EXPRESS_ARRIVE("520", ExpressArriveDbEngine.class, true, "到件表"),
    EXPRESS_DISPATCH("710", ExpressDispatchDbEngine.class, true, "派件表"),
    EXPRESS_ISSUE("410", ExpressIssueDbEngine.class, true, "问题件表"),
    EXPRESS_RETURN("411", ExpressReturnDbEngine.class, true, "退回件表"),
    EXPRESS_SIGN_IN("795", ExpressSignInDbEngine.class, true, "签收表"),
    BAG_PACK("221", BagPackDbEngine.class, true, "装包表"),
    BAG_SEND("220", BagSendDbEngine.class, true, "发包表"),
    CAR_LOAD("231", CarLoadDbEngine.class, true, "装车表"),
    CAR_UNLOAD("511", CarUnloadDbEngine.class, true, "卸车表"),
    CAR_LOCK("512", CarLockDbEngine.class, true, "锁车表"),
    CAR_UNLOCK("513", CarUnlockDbEngine.class, true, "解锁表"),
    CAR_LEAD_SEAL("230", CarLeadSealDbEngine.class, true, "铅封表"),
    CAR_SEND("240", CarSendDbEngine.class, true, "发车表"),
    CAR_ARRIVE("510", CarArriveDbEngine.class, true, "到车表"),
    AIR_BAG_ARRIVE("330", AirBagArriveDbEngine.class, true, "航空到包表"),
    AIR_BAG_SEND("310", AirBagSendDbEngine.class, true, "航空发包表"),
    AIR_BAG_PACK("321", AirBagPackDbEngine.class, true, "航空装包表"),
    AIR_BAG_HANDLE("320", AirBagHandleDbEngine.class, true, "航空包操作表"),
    CABINET_DISPATCH("888", CabinetDispatchDbEngine.class, true, "派件入柜表"),
    CABINET_RECEIVE("887", CabinetReceiveDbEngine.class, true, "代取快递表"),
    CABINET_SIGN_IN("889", CabinetSignInDbEngine.class, true, "客户签收表"),

    STORE_SIGN_IN("790", StoreSignInDbEngine.class, true, "门店代收表"),

    CUSTOMS_RECEIVE("q_g_l_j", CustomsReceiveDbEngine.class, true, "清关揽件表"),

    BOTTOM_SHEET_PHOTO("000", BottomSheetPhotoDbEngine.class, true, "底单拍照表"),

    /**
     * The last four constants have auto false, so the totals in UploadFactory and the automatic
     * upload in UploadScanDataEngine skip them; they can still be reached through a code lookup.
     */
    SEAPORT_RECEIVE("k_a_l_j", SeaportReceiveDbEngine.class, false, "口岸揽件表"),
    EBAY_EXPRESS_RECEIVE("ebay_receive", EbayExpressReceiveDbEngine.class, false, "Ebay收件表"),
    EBAY_EXPRESS_ISSUE("ebay_issue", EbayExpressIssueDbEngine.class, false, "Ebay问题件表"),
    EBAY_BAG_SEND("ebay_bag_send", EbayBagSendDbEngine.class, false, "Ebay袋的发件表");

    /**
     * Codes must stay distinct across constants: lookup returns the first constant in declaration
     * order whose code equals the query, so a repeated code would hide the later constant.
     */
    private String opCode;
    /**
     * Raw class token handed to ScanDbManager.getDbEngine to obtain the engine instance; two
     * constants may share a class, as the two receive codes do.
     */
    private Class clazz;
    /**
     * True puts the table into automatic upload and into the pending, error and oldest-time
     * queries of UploadFactory.
     */
    private boolean auto;
    /**
     * Human-readable label of the table, not read by the lookup, counting or upload logic.
     */
    private String tableName;

    ScanDataEnum(String opCode, Class clazz, boolean auto, String tableName) {
        this.opCode = opCode;
        this.clazz = clazz;
        this.auto = auto;
        this.tableName = tableName;
    }

    public String getOpCode() {
        return opCode;
    }

    public Class getClazz() {
        return clazz;
    }

    public boolean isAuto() {
        return auto;
    }

    public String getTableName() {
        return tableName;
    }

    /**
     * Resolves the engine on every call through
     * ScanDbManager.getInstance(context).getDbEngine(clazz), so whether callers share one instance
     * depends on that manager.
     */
    public IScanDataEngine getScanDataEngine(Context context) {
        return ScanDbManager.getInstance(context).getDbEngine(clazz);
    }
}
