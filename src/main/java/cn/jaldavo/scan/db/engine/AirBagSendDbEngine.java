/*
 * Holds bag-sending scan records and runs them through upload. getReqScanData takes one pending
 * record for the organisation, user and role of a request and adds that user's pending records.
 * When the server replies, an updateScanDataStatusAndLoadTime overload marks the batch and writes
 * it back in one transaction. getScanDataInfo lists one record's fields as ordered labels for
 * display.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.AirBagSendDao;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.table.AirBagSend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class AirBagSendDbEngine extends BaseScanDbEngine<AirBagSend> {

    public AirBagSendDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<AirBagSend> needUploadDataList, String uploadTime) {
        // Same upload time and uploaded status for all records, then one transactional update of
        // the modified list.
        for (AirBagSend scanData : needUploadDataList) {
            scanData.setSendStatus(STATUS_YES);
            scanData.setUploadTime(uploadTime);
        }
        getDao().updateInTx(needUploadDataList);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<AirBagSend> needUploadDataList, List<ErrorUploadData> errorDatas, String uploadTime) {
        // Each record is compared with every error entry by uuid, so work grows as records times
        // errors. A matched record ends in the error status with the last matching description;
        // unmatched ones stay uploaded.
        for (AirBagSend scanData : needUploadDataList) {
            scanData.setUploadTime(uploadTime);
            // "1" = uploaded, "2" = rejected by the server
            scanData.setSendStatus(STATUS_YES);
            for (ErrorUploadData errorData : errorDatas) {
                if (TextUtils.equals(scanData.getUuid(), errorData.uuid)) {
                    scanData.setErrorDescription(errorData.errorDescription);
                    scanData.setSendStatus(STATUS_ERROR);
                }
            }
        }
        getDao().updateInTx(needUploadDataList);
    }

    @Override
    public ReqScanData getReqScanData() {
        AirBagSend item = getOneCanLoadData();
        // A request is built only when something is pending; otherwise null is returned and
        // nothing should be sent.
        if (item != null) {
            // at most 50 records per upload request
            return new ReqScanData(item.getOrgCode(),
                    item.getUserCode(),
                    item.getClientProgramRole(),
                    getCanLoadData(item.getUserCode(), 50));
        }
        return null;
    }

    @Override
    protected AbstractDao<AirBagSend, String> getDao() {
        return getDaoSession().getAirBagSendDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        // Gives the base class this table's ScanTime column.
        return AirBagSendDao.Properties.ScanTime;
    }

    @Override
    public AirBagSend getNewEntity() {
        return new AirBagSend();
    }

    @Override
    public String getUploadDescription(String uuid, AirBagSend originalData) {
        return null;
    }

    @Override
    public String getOpCode() {
        return "310";
    }

    @Override
    public String getOpDescription() {
        return "发包";
    }

    @Override
    public Map<String, String> getScanDataInfo(String uuid) {
        AirBagSend scanData = load(uuid);
        // The map's insertion order is the display order; an unknown uuid gives an empty map.
        LinkedHashMap<String, String> scanDataInfo = new LinkedHashMap<>();
        if (scanData == null) {
            return scanDataInfo;
        }
        // The bag-number label is read from the waybill number field, and the route, destination
        // and next stop follow.
        scanDataInfo.put("包号", scanData.getWaybillNo());
        scanDataInfo.put("扫描类型", getOpDescription() + "扫描");
        scanDataInfo.put("扫描员", scanData.getUserName());
        scanDataInfo.put("路由号", scanData.getRouteCode());
        scanDataInfo.put("目的地", scanData.getDesOrgName());
        scanDataInfo.put("下一站", scanData.getNextOrgName());
        scanDataInfo.put("扫描时间", scanData.getOpTime());
        scanDataInfo.put("上传时间", scanData.getUploadTime());
        String sendStatus = scanData.getSendStatus();
        // "0", "1" and "2" become not uploaded, uploaded and failed; other values, null included,
        // show an empty result text.
        if (TextUtils.equals(sendStatus, "0")) {
            scanDataInfo.put("上传结果", "未上传");
        } else if (TextUtils.equals(sendStatus, "1")) {
            scanDataInfo.put("上传结果", "上传成功");
        } else if (TextUtils.equals(sendStatus, "2")) {
            scanDataInfo.put("上传结果", "上传失败");
        } else {
            scanDataInfo.put("上传结果", "");
        }
        return scanDataInfo;
    }
}
