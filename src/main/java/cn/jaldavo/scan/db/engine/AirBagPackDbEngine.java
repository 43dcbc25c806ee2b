/*
 * Keeps bag-packing scan records and drives their upload cycle. getReqScanData picks one pending
 * record, uses its organisation, user and role for the request header, and attaches that user's
 * pending records. After the server reply, one of two updateScanDataStatusAndLoadTime overloads
 * stamps the batch and persists it in a single transaction. getScanDataInfo lays one record out as
 * ordered label/value pairs for display.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.AirBagPackDao;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.table.AirBagPack;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class AirBagPackDbEngine extends BaseScanDbEngine<AirBagPack> {
    public AirBagPackDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<AirBagPack> needUploadDataList, String uploadTime) {
        // Every record gets the uploaded status and the shared upload time; the whole list is then
        // written in one transaction.
        for (AirBagPack scanData : needUploadDataList) {
            scanData.setSendStatus(STATUS_YES);
            scanData.setUploadTime(uploadTime);
        }
        getDao().updateInTx(needUploadDataList);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<AirBagPack> needUploadDataList, List<ErrorUploadData> errorDatas, String uploadTime) {
        // The upload time is set whether or not the record failed.
        for (AirBagPack scanData : needUploadDataList) {
            scanData.setUploadTime(uploadTime);
            // "1" = uploaded, "2" = rejected by the server
            scanData.setSendStatus(STATUS_YES);
            // A uuid match against any error entry overrides the uploaded status with the error
            // status and copies the server's description. With duplicate uuids among the errors,
            // the last match wins.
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
        AirBagPack item = getOneCanLoadData();
        // Only the first pending record's user code is used to gather the batch, so one request
        // never mixes users; null means nothing is pending.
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
    protected AbstractDao<AirBagPack, String> getDao() {
        // Every read and write in this engine goes through this DAO from the shared session.
        return getDaoSession().getAirBagPackDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        return AirBagPackDao.Properties.ScanTime;
    }

    @Override
    public AirBagPack getNewEntity() {
        return new AirBagPack();
    }

    @Override
    public String getUploadDescription(String uuid, AirBagPack originalData) {
        return null;
    }

    @Override
    public String getOpCode() {
        return "321";
    }

    @Override
    public String getOpDescription() {
        return "装包";
    }

    @Override
    public Map<String, String> getScanDataInfo(String uuid) {
        AirBagPack scanData = load(uuid);
        // LinkedHashMap preserves the order of the puts below for display; a missing record
        // returns an empty map.
        LinkedHashMap<String, String> scanDataInfo = new LinkedHashMap<>();
        if (scanData == null) {
            return scanDataInfo;
        }
        scanDataInfo.put("运单号", scanData.getWaybillNo());
        scanDataInfo.put("扫描类型", getOpDescription() + "扫描");
        scanDataInfo.put("扫描员", scanData.getUserName());
        scanDataInfo.put("包号", scanData.getContainerNo());
        scanDataInfo.put("包牌目的地", scanData.getBagDesName());
        scanDataInfo.put("路由号", scanData.getRouteCode());
        scanDataInfo.put("下一站", scanData.getNextOrgName());
        scanDataInfo.put("目的地", scanData.getDesOrgName());
        scanDataInfo.put("扫描时间", scanData.getOpTime());
        scanDataInfo.put("上传时间", scanData.getUploadTime());
        String sendStatus = scanData.getSendStatus();
        // Maps "0", "1" and "2" to not uploaded, uploaded and failed; an unknown or null status
        // shows an empty result.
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
