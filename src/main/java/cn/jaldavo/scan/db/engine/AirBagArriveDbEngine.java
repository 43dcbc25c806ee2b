/*
 * Stores bag-arrival scan records and moves them through upload. getReqScanData builds a request
 * from one pending record's organisation, user and role plus that user's pending records. After
 * the server replies, an updateScanDataStatusAndLoadTime overload stamps the batch and writes it
 * back in one transaction. getScanDataInfo turns one stored record into ordered label/value pairs
 * for display.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.AirBagArriveDao;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.table.AirBagArrive;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class AirBagArriveDbEngine extends BaseScanDbEngine<AirBagArrive> {

    public AirBagArriveDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<AirBagArrive> needUploadDataList, String uploadTime) {
        // The list is changed in place and then saved in a single transaction, so an empty list
        // writes nothing.
        for (AirBagArrive scanData : needUploadDataList) {
            scanData.setSendStatus(STATUS_YES);
            scanData.setUploadTime(uploadTime);
        }
        getDao().updateInTx(needUploadDataList);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<AirBagArrive> needUploadDataList, List<ErrorUploadData> errorDatas, String uploadTime) {
        for (AirBagArrive scanData : needUploadDataList) {
            scanData.setUploadTime(uploadTime);
            // "1" = uploaded, "2" = rejected by the server
            scanData.setSendStatus(STATUS_YES);
            // Each record is checked against every error entry by uuid. If several entries share a
            // uuid, the last one's description wins; a record with no match stays marked uploaded.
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
        AirBagArrive item = getOneCanLoadData();
        // The first pending record's user code decides whose records go into the request; with
        // nothing pending, callers get null.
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
    protected AbstractDao<AirBagArrive, String> getDao() {
        return getDaoSession().getAirBagArriveDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        // Hands the base class this table's ScanTime column.
        return AirBagArriveDao.Properties.ScanTime;
    }

    @Override
    public AirBagArrive getNewEntity() {
        return new AirBagArrive();
    }

    @Override
    public String getOpDescription() {
        return "到包";
    }

    @Override
    public String getOpCode() {
        return "330";
    }

    @Override
    public String getUploadDescription(String uuid, AirBagArrive originalData) {
        return null;
    }

    @Override
    public Map<String, String> getScanDataInfo(String uuid) {
        AirBagArrive scanData = load(uuid);
        // LinkedHashMap keeps the order of the puts below as the display order; an unknown uuid
        // yields an empty map.
        LinkedHashMap<String, String> scanDataInfo = new LinkedHashMap<>();
        if (scanData == null) {
            return scanDataInfo;
        }
        // The bag-number label is filled from this table's waybill number field.
        scanDataInfo.put("包号", scanData.getWaybillNo());
        scanDataInfo.put("扫描类型", getOpDescription() + "扫描");
        scanDataInfo.put("扫描员", scanData.getUserName());
        // The pickup staff and pickup time rows are always blank for this scan type.
        scanDataInfo.put("提货员", "");
        scanDataInfo.put("提货时间", "");
        scanDataInfo.put("扫描时间", scanData.getOpTime());
        scanDataInfo.put("上传时间", scanData.getUploadTime());
        String sendStatus = scanData.getSendStatus();
        // Values "0", "1" and "2" become not uploaded, uploaded and failed; anything else, null
        // included, shows an empty result.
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
