/*
 * Stores batch-dispatch records through BaseScanDbEngine. Besides upload status, each row carries
 * its own BitchStatus with three values, held in the constants below. Beyond the usual
 * upload-status updates and display map, the engine offers queries that split rows on whether
 * BitchStatus equals the signed-in value. Every list query sorts by scan time, newest first.
 * getStatusDescription turns a BitchStatus into the label used by getScanDataInfo.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.BitchDispatchDao;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.table.BitchDispatch;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class BitchDispatchDbEngine extends BaseScanDbEngine<BitchDispatch> {
    /**
     * The three BitchStatus values compared against the stored column, both in the queries and in
     * getStatusDescription.
     */
    public static final String BITCH_STATUS_NO_LOAD_CAR = "0";
    public static final String BITCH_STATUS_NO_SIGN_IN = "1";
    public static final String BITCH_STATUS_SUCCESS_SIGN_IN = "2";


    public BitchDispatchDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    /**
     * Sets STATUS_YES and the upload time on each entity, then saves the list in one updateInTx
     * transaction.
     */
    @Override
    public void updateScanDataStatusAndLoadTime(List<BitchDispatch> scanDatas, String uploadTime) {
        for (BitchDispatch data : scanDatas) {
            data.setSendStatus(STATUS_YES);
            data.setUploadTime(uploadTime);
        }
        getDao().updateInTx(scanDatas);
    }

    /**
     * Every record is first marked STATUS_YES. Records whose uuid matches an error entry are then
     * marked STATUS_ERROR and given that entry's description. Records with no match keep
     * STATUS_YES.
     */
    @Override
    public void updateScanDataStatusAndLoadTime(List<BitchDispatch> scanDatas, List<ErrorUploadData> errorUploadDatas, String uploadTime) {
        for (BitchDispatch item : scanDatas) {
            item.setUploadTime(uploadTime);
            item.setSendStatus(STATUS_YES);

            // If several entries share a uuid, the last one's description wins, because the inner
            // loop never stops early.
            for (ErrorUploadData errorData : errorUploadDatas) {
                if (TextUtils.equals(item.getUuid(), errorData.uuid)) {
                    item.setErrorDescription(errorData.errorDescription);
                    item.setSendStatus(STATUS_ERROR);
                }
            }
        }
        getDao().updateInTx(scanDatas);
    }

    @Override
    protected AbstractDao<BitchDispatch, String> getDao() {
        return getDaoSession().getBitchDispatchDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        return BitchDispatchDao.Properties.ScanTime;
    }

    @Override
    public BitchDispatch getNewEntity() {
        return new BitchDispatch();
    }

    @Override
    public String getOpCode() {
        return "p_c_p_j";
    }

    @Override
    public String getOpDescription() {
        return "批次派件";
    }

    @Override
    public String getUploadDescription(String phoneCode, BitchDispatch entity) {
        return null;
    }

    @Override
    public Map<String, String> getScanDataInfo(String uuid) {
        BitchDispatch data = load(uuid);
        Map<String, String> info = new LinkedHashMap<>();

        // A missing record yields an empty, non-null map.
        if (data == null) return info;

        info.put("车牌号", data.getCarNo());
        info.put("扫描类型", getOpDescription() + "扫描");
        info.put("扫描员", data.getUserName());
        // The bag-number value is whatever getBagNos returns, stored as text, and is shown as
        // given.
        info.put("包号数量", data.getBagNos());
        info.put("扫描时间", data.getOpTime());
        info.put("上传时间", data.getUploadTime());
        // This label comes from BitchStatus through getStatusDescription, not from the upload
        // status.
        info.put("签收结果", getStatusDescription(data.getBitchStatus()));

        return info;
    }

    /**
     * Maps "0", "1" and "2" to their labels. Null or any other value returns an empty string,
     * because the constants are never null and so TextUtils.equals cannot match.
     */
    public String getStatusDescription(String bitchStatus) {
        if (TextUtils.equals(bitchStatus, BITCH_STATUS_NO_LOAD_CAR)) {
            return "未完成装车";
        } else if (TextUtils.equals(bitchStatus, BITCH_STATUS_NO_SIGN_IN)) {
            return "完成装车未签收";
        } else if (TextUtils.equals(bitchStatus, BITCH_STATUS_SUCCESS_SIGN_IN)) {
            return "签收成功";
        }
        return "";
    }

    /**
     * Only rows whose BitchStatus equals BITCH_STATUS_SUCCESS_SIGN_IN are returned, newest scan
     * time first.
     */
    public List<BitchDispatch> getSuccessData() {
        return getDao().queryBuilder()
                .where(BitchDispatchDao.Properties.BitchStatus.eq(BITCH_STATUS_SUCCESS_SIGN_IN))
                .orderDesc(BitchDispatchDao.Properties.ScanTime)
                .list();
    }

    /**
     * Page is zero-based, and the offset is page times pageCount. For example, page 2 with
     * pageCount 20 skips 40 rows and returns rows 41 to 60 of the newest-first order.
     */
    public List<BitchDispatch> querySuccessDataByPage(int page, int pageCount) {
        return getDao().queryBuilder()
                .where(BitchDispatchDao.Properties.BitchStatus.eq(BITCH_STATUS_SUCCESS_SIGN_IN))
                .offset(page * pageCount)
                .orderDesc(BitchDispatchDao.Properties.ScanTime)
                .limit(pageCount)
                .list();
    }

    /**
     * Returns rows whose BitchStatus is not the signed-in value. Rows with a NULL status fail the
     * SQL inequality too, so they are left out.
     */
    public List<BitchDispatch> getNoSuccessData() {
        return getDao().queryBuilder()
                .where(BitchDispatchDao.Properties.BitchStatus.notEq(BITCH_STATUS_SUCCESS_SIGN_IN))
                .orderDesc(BitchDispatchDao.Properties.ScanTime)
                .list();
    }

    @Override
    public ReqScanData getReqScanData() {
        return null;
    }
}
