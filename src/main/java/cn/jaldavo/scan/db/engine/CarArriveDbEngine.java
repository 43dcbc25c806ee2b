/*
 * Plugs the CarArrive table into BaseScanDbEngine. The base class reaches the table through getDao
 * and filters or orders by the column from getScanTimeProperty. getReqScanData builds an upload
 * batch from stored records, and after an upload one of the two updateScanDataStatusAndLoadTime
 * overloads writes back the upload time and result. getScanDataInfo turns one stored record into
 * ordered label and value rows for display.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.CarArriveDao;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.table.CarArrive;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class CarArriveDbEngine extends BaseScanDbEngine<CarArrive> {
    public CarArriveDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<CarArrive> scanDatas,
                                                String loadTime) {
        for (CarArrive data : scanDatas) {
            data.setSendStatus(STATUS_YES);
            data.setUploadTime(loadTime);
        }
        getDao().updateInTx(scanDatas);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<CarArrive> scanDatas,
                                                List<ErrorUploadData> errorLoadDatas, String loadTime) {

        for (CarArrive data : scanDatas) {
            data.setUploadTime(loadTime);
            data.setSendStatus(STATUS_YES);
            // Each record is first marked STATUS_YES and then checked against every error entry. A
            // uuid match switches the record to STATUS_ERROR and copies that entry's description,
            // and when several entries match, the last one wins. TextUtils.equals treats two nulls
            // as equal, so a record without a uuid matches an error entry without one.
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
        // The single record from getOneCanLoadData sets the request header: its org code, user
        // code and role go into ReqScanData. The batch is fetched for its user code with 50 as the
        // second argument, and null is returned when no record is found.
        CarArrive oldbean = getOneCanLoadData();
        if (oldbean != null) {
            List<CarArrive> data = getCanLoadData(oldbean.getUserCode(), 50);
            return new ReqScanData(oldbean.getOrgCode(), oldbean.getUserCode(), oldbean.getClientProgramRole(), data);
        }
        return null;
    }

    @Override
    protected AbstractDao<CarArrive, String> getDao() {
        return getDaoSession().getCarArriveDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        return CarArriveDao.Properties.ScanTime;
    }

    @Override
    public CarArrive getNewEntity() {
        return new CarArrive();
    }

    @Override
    public String getOpCode() {
        return "510";
    }

    @Override
    public String getOpDescription() {
        return "到车";
    }

    @Override
    public Map<String, String> getScanDataInfo(String waybillNo) {
        CarArrive scanData = load(waybillNo);
        // LinkedHashMap keeps insertion order, so the order of the puts below is the order of the
        // displayed rows. An unknown waybill gives an empty map.
        Map<String, String> infoMap = new LinkedHashMap();
        if (scanData == null) {
            return infoMap;
        }
        infoMap.put("条码铅封", scanData.getWaybillNo());
        infoMap.put("扫描类型", getOpDescription() + "扫描");
        infoMap.put("扫描员", scanData.getUserName());
        infoMap.put("扫描时间", scanData.getOpTime());
        infoMap.put("上传时间", scanData.getUploadTime());
        // Status "0", "1" and "2" each have their own result text. Any other value, null included,
        // gets an empty string.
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
    public String getUploadDescription(String message, CarArrive scanData) {
        return null;
    }
}
