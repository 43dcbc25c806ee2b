/*
 * Maps load scans in the CarLoad table onto BaseScanDbEngine. The base class reaches the table
 * through getDao and filters or orders by the column from getScanTimeProperty. getReqScanData
 * assembles a batch for upload, the updateScanDataStatusAndLoadTime overloads write back each
 * record's upload time and outcome, and getScanDataInfo lays out one record as ordered label and
 * value rows.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.CarLoadDao;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.table.CarLoad;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class CarLoadDbEngine extends BaseScanDbEngine<CarLoad> {

    public CarLoadDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    public String getOpCode() {
        return "231";
    }

    @Override
    public String getOpDescription() {
        return "装车";
    }

    @Override
    public String getUploadDescription(String message, CarLoad scanData) {
        return null;
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<CarLoad> scanDatas,
                                                String loadTime) {
        // This single-argument form treats the whole batch as accepted: each record gets
        // STATUS_YES and the same upload time before one transactional update.
        for (CarLoad data : scanDatas) {
            data.setSendStatus(STATUS_YES);
            data.setUploadTime(loadTime);
        }
        getDao().updateInTx(scanDatas);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<CarLoad> scanDatas,
                                                List<ErrorUploadData> errorLoadDatas, String loadTime) {

        for (CarLoad data : scanDatas) {
            data.setUploadTime(loadTime);
            data.setSendStatus(STATUS_YES);
            // Matching is by uuid. A match overrides the STATUS_YES set just above, so only
            // records named in errorLoadDatas end as STATUS_ERROR.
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
        // With no record from getOneCanLoadData, the method returns null instead of an empty
        // request.
        CarLoad oldbean = getOneCanLoadData();
        if (oldbean != null) {
            List<CarLoad> data = getCanLoadData(oldbean.getUserCode(), 50);
            return new ReqScanData(oldbean.getOrgCode(), oldbean.getUserCode(), oldbean.getClientProgramRole(), data);
        }
        return null;
    }

    @Override
    protected AbstractDao<CarLoad, String> getDao() {
        return getDaoSession().getCarLoadDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        return CarLoadDao.Properties.ScanTime;
    }

    @Override
    public CarLoad getNewEntity() {
        return new CarLoad();
    }

    @Override
    public Map<String, String> getScanDataInfo(String waybillNo) {
        CarLoad scanData = load(waybillNo);
        // Insertion order is kept, so the puts below fix the order of the displayed rows. An
        // unknown waybill gives an empty map.
        Map<String, String> infoMap = new LinkedHashMap();
        if (scanData == null) {
            return infoMap;
        }
        infoMap.put("运单编号", scanData.getWaybillNo());
        infoMap.put("扫描类型", getOpDescription() + "扫描");
        infoMap.put("扫描员", scanData.getUserName());
        infoMap.put("车牌号", scanData.getLineNo());
        // An empty or null route code shows only the next-station row. Otherwise the route code,
        // next station and destination rows are added, in that order, before the transport task
        // row.
        if (TextUtils.isEmpty(scanData.getRouteCode())) {
            infoMap.put("下一站", scanData.getNextOrgName());
        } else {
            infoMap.put("路由号", scanData.getRouteCode());
            infoMap.put("下一站", scanData.getNextOrgName());
            infoMap.put("目的地", scanData.getDestination());
        }
        infoMap.put("运输任务号", scanData.getTransportTaskNo());
        infoMap.put("扫描时间", scanData.getOpTime());
        infoMap.put("上传时间", scanData.getUploadTime());
        // Any status other than "0", "1" or "2", null included, maps to an empty result text.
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
