/*
 * Supplies the CarUnload table's specifics to BaseScanDbEngine for unload scans. Through getDao
 * and getScanTimeProperty, the base class queries this table. getReqScanData gathers a batch to
 * upload, the updateScanDataStatusAndLoadTime overloads write back the upload time and per-record
 * outcome, and getScanDataInfo formats one stored record as ordered rows.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.CarUnloadDao;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.table.CarUnload;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class CarUnloadDbEngine extends BaseScanDbEngine<CarUnload> {
    public CarUnloadDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    public String getOpCode() {
        return "511";
    }

    @Override
    public String getOpDescription() {
        return "卸车";
    }

    @Override
    public String getUploadDescription(String message, CarUnload scanData) {
        return null;
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<CarUnload> scanDatas, String loadTime) {
        // No error list is given here, so every record is marked STATUS_YES. The list is then
        // saved in one transaction.
        for (CarUnload data : scanDatas) {
            data.setSendStatus(STATUS_YES);
            data.setUploadTime(loadTime);
        }
        getDao().updateInTx(scanDatas);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<CarUnload> scanDatas, List<ErrorUploadData> errorLoadDatas, String loadTime) {
        for (CarUnload data : scanDatas) {
            data.setUploadTime(loadTime);
            data.setSendStatus(STATUS_YES);
            // Records are matched to error entries by uuid with TextUtils.equals, which also
            // treats two nulls as equal. A match sets STATUS_ERROR and copies the error
            // description.
            for (ErrorUploadData errorData : errorLoadDatas) {
                if (TextUtils.equals(data.getUuid(), errorData.uuid)) {
                    data.setErrorDescription(errorData.errorDescription);
                    data.setSendStatus(STATUS_ERROR);
                }
            }
        }
        getDao().updateInTx(scanDatas);
    }

    @Override
    public ReqScanData getReqScanData() {
        // A null result from getOneCanLoadData makes this method return null. Otherwise the
        // request uses that record's org code, user code and role.
        CarUnload oldbean = getOneCanLoadData();
        if (oldbean != null) {
            List<CarUnload> data = getCanLoadData(oldbean.getUserCode(), 50);
            return new ReqScanData(oldbean.getOrgCode(), oldbean.getUserCode(), oldbean.getClientProgramRole(), data);
        }
        return null;
    }

    @Override
    protected AbstractDao<CarUnload, String> getDao() {
        return getDaoSession().getCarUnloadDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        return CarUnloadDao.Properties.ScanTime;
    }

    @Override
    public CarUnload getNewEntity() {
        return new CarUnload();
    }

    @Override
    public Map<String, String> getScanDataInfo(String waybillNo) {
        CarUnload scanData = load(waybillNo);
        // The map keeps insertion order and is returned empty when load finds nothing for the
        // waybill number.
        Map<String, String> infoMap = new LinkedHashMap();
        if (scanData == null) {
            return infoMap;
        }
        infoMap.put("运单编号", scanData.getWaybillNo());
        infoMap.put("扫描类型", getOpDescription() + "扫描");
        infoMap.put("扫描员", scanData.getUserName());
        infoMap.put("车牌号", scanData.getCarNo());
        infoMap.put("运输任务号", scanData.getTransportTaskNo());
        infoMap.put("扫描时间", scanData.getOpTime());
        infoMap.put("上传时间", scanData.getUploadTime());
        // Only "0", "1" and "2" have result texts. Other values, null among them, show an empty
        // string.
        String status = scanData.getSendStatus();
        if (TextUtils.equals(status, "0")) {
            infoMap.put("上传结果", "未上传");
        } else if (TextUtils.equals(status, "1")) {
            infoMap.put("上传结果", "上传成功");
        } else if (TextUtils.equals(status, "2")) {
            infoMap.put("上传结果", "上传失败");
        } else {
            infoMap.put("上传结果", "");
        }


        return infoMap;
    }

}
