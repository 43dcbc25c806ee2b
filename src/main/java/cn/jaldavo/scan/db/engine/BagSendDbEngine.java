/*
 * Stores and reports bag-send scan records by filling in the hooks of BaseScanDbEngine: the
 * BagSend DAO, its scan-time column, a new-entity factory, and an operation code with its label.
 * After an upload, the two update methods stamp each record with the upload time and a status,
 * then write the whole list in one transaction. getReqScanData builds the next upload batch from
 * one pending record. getScanDataInfo turns one stored record into ordered label/value pairs.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.BagSendDao;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.table.BagSend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class BagSendDbEngine extends BaseScanDbEngine<BagSend> {

    public BagSendDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    /**
     * Sets the same time and STATUS_YES on every entity in memory first. updateInTx then writes
     * the whole list in a single transaction, so it is saved as a unit.
     */
    @Override
    public void updateScanDataStatusAndLoadTime(List<BagSend> scanDatas, String uploadTime) {
        for (BagSend data : scanDatas) {
            data.setSendStatus(STATUS_YES);
            data.setUploadTime(uploadTime);
        }
        getDao().updateInTx(scanDatas);
    }

    /**
     * Each record starts as STATUS_YES and is switched to STATUS_ERROR, with that entry's
     * description, when an error entry carries the same uuid. With an empty error list this ends
     * the same as the two-argument overload.
     */
    @Override
    public void updateScanDataStatusAndLoadTime(List<BagSend> scanDatas, List<ErrorUploadData> errorUploadDatas, String uploadTime) {
        for (BagSend item : scanDatas) {
            item.setUploadTime(uploadTime);
            item.setSendStatus(STATUS_YES);

            // The whole error list is scanned for every record, so if two entries share a uuid,
            // the later entry's description is the one kept.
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
    public ReqScanData getReqScanData() {
        // The first pending record supplies the org code, user code and client role for the
        // request. The batch itself is fetched by that record's user code with 50 passed along.
        // Returns null when there is no pending record.
        BagSend oneCanLoadData = getOneCanLoadData();
        if (oneCanLoadData != null) {
            List<BagSend> canLoadData = getCanLoadData(oneCanLoadData.getUserCode(), 50);
            return new ReqScanData(oneCanLoadData.getOrgCode(), oneCanLoadData.getUserCode(), oneCanLoadData.getClientProgramRole(), canLoadData);
        } else {
            return null;
        }
    }

    @Override
    protected AbstractDao<BagSend, String> getDao() {
        return getDaoSession().getBagSendDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        return BagSendDao.Properties.ScanTime;
    }

    @Override
    public BagSend getNewEntity() {
        return new BagSend();
    }

    @Override
    public String getOpCode() {
        return "220";
    }

    @Override
    public String getOpDescription() {
        return "装袋发件";
    }

    @Override
    public String getUploadDescription(String phoneCode, BagSend entity) {
        return null;
    }

    @Override
    public Map<String, String> getScanDataInfo(String uuid) {
        BagSend data = load(uuid);
        Map<String, String> info = new LinkedHashMap<>();

        // An unknown uuid gives an empty map rather than null, so callers can iterate the result
        // without a null check.
        if (data == null) return info;

        // LinkedHashMap keeps insertion order, so callers see the labels in exactly this sequence.
        info.put("运单号", data.getWaybillNo());
        info.put("扫描类型", getOpDescription() + "扫描");
        info.put("扫描员", data.getUserName());
        info.put("包号", data.getContainerNo());
        info.put("包牌目的地", data.getBagDesName());
        info.put("下一站", data.getNextOrgName());
        info.put("扫描时间", data.getOpTime());
        info.put("上传时间", data.getUploadTime());
        // "0", "1" and "2" each map to their own upload-result label. Any other value, including
        // null, gives an empty string, and the key is still present.
        String status = data.getSendStatus();
        if (TextUtils.equals(status, "0")) {
            info.put("上传结果", "未上传");
        } else if (TextUtils.equals(status, "1")) {
            info.put("上传结果", "上传成功");
        } else if (TextUtils.equals(status, "2")) {
            info.put("上传结果", "上传失败");
        } else {
            info.put("上传结果", "");
        }
        return info;
    }

}
