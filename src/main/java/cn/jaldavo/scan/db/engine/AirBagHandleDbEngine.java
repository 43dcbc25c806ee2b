/*
 * Stores bag-loading-and-dispatch scan records and carries them through upload. getReqScanData
 * takes one pending record to fix the organisation, user and role of a request and attaches that
 * user's pending records. Once the server answers, an updateScanDataStatusAndLoadTime overload
 * sets upload time and status on the batch and saves it in one transaction. getScanDataInfo
 * renders one record as ordered labels for display.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.AirBagHandleDao;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.table.AirBagHandle;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class AirBagHandleDbEngine extends BaseScanDbEngine<AirBagHandle> {
    public AirBagHandleDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<AirBagHandle> needUploadDataList, String uploadTime) {
        // Marks every record uploaded with the same time before one batched transactional update;
        // an empty list changes nothing.
        for (AirBagHandle scanData : needUploadDataList) {
            scanData.setSendStatus(STATUS_YES);
            scanData.setUploadTime(uploadTime);
        }
        getDao().updateInTx(needUploadDataList);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<AirBagHandle> needUploadDataList, List<ErrorUploadData> errorDatas, String uploadTime) {
        // Each record starts as uploaded and is switched to error only when some error entry has
        // the same uuid. This costs records times errors comparisons, and a repeated uuid keeps
        // the last description.
        for (AirBagHandle scanData : needUploadDataList) {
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
        AirBagHandle item = getOneCanLoadData();
        // Returns null when no record is waiting, so callers must check before sending.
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
    protected AbstractDao<AirBagHandle, String> getDao() {
        return getDaoSession().getAirBagHandleDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        // Supplies this table's ScanTime column to the base class.
        return AirBagHandleDao.Properties.ScanTime;
    }

    @Override
    public AirBagHandle getNewEntity() {
        return new AirBagHandle();
    }

    @Override
    public String getUploadDescription(String uuid, AirBagHandle originalData) {
        return null;
    }

    @Override
    public String getOpCode() {
        return "320";
    }

    @Override
    public String getOpDescription() {
        return "装包发件";
    }

    @Override
    public Map<String, String> getScanDataInfo(String uuid) {
        AirBagHandle scanData = load(uuid);
        // Insertion order here is the display order; a uuid with no stored record gives an empty
        // map rather than null.
        LinkedHashMap<String, String> scanDataInfo = new LinkedHashMap<>();
        if (scanData == null) {
            return scanDataInfo;
        }
        scanDataInfo.put("运单号", scanData.getWaybillNo());
        scanDataInfo.put("扫描类型", getOpDescription() + "扫描");
        scanDataInfo.put("扫描员", scanData.getUserName());
        // Besides the waybill, this scan type records the bag number, bag-tag destination, route,
        // next stop and final destination.
        scanDataInfo.put("包号", scanData.getContainerNo());
        scanDataInfo.put("包牌目的地", scanData.getBagDesName());
        scanDataInfo.put("路由号", scanData.getRouteCode());
        scanDataInfo.put("下一站", scanData.getNextOrgName());
        scanDataInfo.put("目的地", scanData.getDesOrgName());
        scanDataInfo.put("扫描时间", scanData.getOpTime());
        scanDataInfo.put("上传时间", scanData.getUploadTime());
        String sendStatus = scanData.getSendStatus();
        // "0", "1" and "2" are shown as not uploaded, uploaded and failed; any other status,
        // including null, leaves the result text empty.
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
