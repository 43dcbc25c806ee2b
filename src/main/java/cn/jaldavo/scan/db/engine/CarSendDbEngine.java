/*
 * Connects send scans in the CarSend table to BaseScanDbEngine. Unlike the sibling engines, it
 * overrides contains and queryContains so they match on vehicle id plus a scan-time bound.
 * getReqScanData, the updateScanDataStatusAndLoadTime overloads and getScanDataInfo follow the
 * same batch-upload and display flow as the other engines.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.CarSendDao;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.table.CarSend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public class CarSendDbEngine extends BaseScanDbEngine<CarSend> {
    public CarSendDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    // Matches by vehicle id only; records are scanned after the given time.
    @Override
    public boolean contains(String waybillNo, String vehicleId, long scanTime) {
        // The time bound is SQL text built by concatenation, comparing SCAN_TIME with the long
        // written inside quotes, and waybillNo is not used. count() > 0 turns the number of
        // matches into a yes or no.
        return getDao().queryBuilder()
                .where(CarSendDao.Properties.VehicleId.eq(vehicleId),
                        new WhereCondition.StringCondition("SCAN_TIME > '" + scanTime + "'")).count() > 0L;
    }

    @Override
    public boolean contains(String waybillNo, String vehicleId, long startTime, long endTime) {
        // This form uses the scan-time Property's between, which becomes SQL BETWEEN and so
        // includes both startTime and endTime. waybillNo is again unused.
        return getDao().queryBuilder()
                .where(CarSendDao.Properties.VehicleId.eq(vehicleId),
                        getScanTimeProperty().between(startTime, endTime)).count() > 0L;
    }

    @Override
    public List<CarSend> queryContains(String waybillNo, String vehicleId, long scanTime) {
        // Uses the same filter as the single-time contains, but returns the matching records with
        // the newest scan time first.
        return getDao().queryBuilder()
                .where(CarSendDao.Properties.VehicleId.eq(vehicleId),
                        new WhereCondition.StringCondition("SCAN_TIME > '" + scanTime + "'"))
                .orderDesc(CarSendDao.Properties.ScanTime)
                .build().list();
    }

    @Override
    public String getUploadDescription(String message, CarSend scanData) {
        return null;
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<CarSend> scanDatas,
                                                String loadTime) {
        for (CarSend data : scanDatas) {
            data.setSendStatus(STATUS_YES);
            data.setUploadTime(loadTime);
        }
        getDao().updateInTx(scanDatas);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<CarSend> scanDatas,
                                                List<ErrorUploadData> errorLoadDatas, String loadTime) {

        for (CarSend data : scanDatas) {
            data.setUploadTime(loadTime);
            data.setSendStatus(STATUS_YES);
            // A record found in errorLoadDatas by uuid is switched from STATUS_YES to STATUS_ERROR
            // and takes that entry's description. Later matching entries overwrite earlier ones.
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
        // Returns null when no record is found. Otherwise the header fields come from that one
        // record, and the batch comes from getCanLoadData for its user code with 50 as the second
        // argument.
        CarSend oldbean = getOneCanLoadData();
        if (oldbean != null) {
            List<CarSend> data = getCanLoadData(oldbean.getUserCode(), 50);
            return new ReqScanData(oldbean.getOrgCode(), oldbean.getUserCode(), oldbean.getClientProgramRole(), data);
        }
        return null;
    }

    @Override
    protected AbstractDao<CarSend, String> getDao() {
        return getDaoSession().getCarSendDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        return CarSendDao.Properties.ScanTime;
    }

    @Override
    public CarSend getNewEntity() {
        return new CarSend();
    }

    @Override
    public String getOpCode() {
        return "240";
    }

    @Override
    public String getOpDescription() {
        return "发车";
    }


    @Override
    public Map<String, String> getScanDataInfo(String waybillNo) {
        CarSend scanData = load(waybillNo);
        Map<String, String> infoMap = new LinkedHashMap();
        if (scanData == null) {
            return infoMap;
        }
        // The first row is the vehicle id, not the waybill number the other engines show first. An
        // unknown key has already returned an empty map above.
        infoMap.put("车牌号", scanData.getVehicleId());
        infoMap.put("扫描类型", getOpDescription() + "扫描");
        infoMap.put("扫描员", scanData.getUserName());
        // The type row appears only when the effective type code is non-empty, and it shows the
        // type name rather than the code.
        if (!TextUtils.isEmpty(scanData.getEffectiveType())) {
            infoMap.put("快件类型", scanData.getEffectiveTypeName());
        }
        infoMap.put("下一站", scanData.getNextOrgName());
        infoMap.put("扫描时间", scanData.getOpTime());
        infoMap.put("上传时间", scanData.getUploadTime());
        // Unknown or null status values produce an empty result text.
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
