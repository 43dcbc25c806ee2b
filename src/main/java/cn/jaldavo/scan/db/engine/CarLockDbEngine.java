/*
 * Backs lock scans held in the CarLock table with BaseScanDbEngine's shared logic. getDao and
 * getScanTimeProperty tell the base class which greenDAO DAO and scan-time column to use.
 * getReqScanData picks the records for one upload request, the updateScanDataStatusAndLoadTime
 * overloads save the upload result, and getScanDataInfo renders one record for display.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.CarLockDao;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.table.CarLock;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class CarLockDbEngine extends BaseScanDbEngine<CarLock> {
    public CarLockDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<CarLock> scanDatas, String loadTime) {
        // Both overloads set the upload time on every record in the list, but this one never sets
        // STATUS_ERROR.
        for (CarLock data : scanDatas) {
            data.setSendStatus(STATUS_YES);
            data.setUploadTime(loadTime);
        }
        getDao().updateInTx(scanDatas);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<CarLock> scanDatas, List<ErrorUploadData> errorLoadDatas, String loadTime) {
        for (CarLock data : scanDatas) {
            data.setUploadTime(loadTime);
            data.setSendStatus(STATUS_YES);
            // Each error entry is checked against each record, so the work grows with both list
            // sizes. With an empty error list, every record stays STATUS_YES.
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
        // The request header takes the org code, user code and role from the one record found, and
        // the batch is fetched for that user code. When nothing is found, the method returns null.
        CarLock oldbean = getOneCanLoadData();
        if (oldbean != null) {
            List<CarLock> data = getCanLoadData(oldbean.getUserCode(), 50);
            return new ReqScanData(oldbean.getOrgCode(), oldbean.getUserCode(), oldbean.getClientProgramRole(), data);
        }
        return null;
    }

    @Override
    protected AbstractDao<CarLock, String> getDao() {
        return getDaoSession().getCarLockDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        return CarLockDao.Properties.ScanTime;
    }

    @Override
    public CarLock getNewEntity() {
        return new CarLock();
    }

    @Override
    public String getOpCode() {
        return "512";
    }

    @Override
    public String getOpDescription() {
        return "锁车";
    }

    @Override
    public Map<String, String> getScanDataInfo(String waybillNo) {
        CarLock scanData = load(waybillNo);
        // An unknown waybill number returns this map empty. LinkedHashMap keeps the rows in put
        // order.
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
        // The status text is chosen by exact match on "0", "1" or "2". Anything else, including
        // null, becomes an empty string.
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

    @Override
    public String getUploadDescription(String message, CarLock scanData) {
        return null;
    }
}
