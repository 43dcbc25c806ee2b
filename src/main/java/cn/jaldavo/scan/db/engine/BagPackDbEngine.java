/*
 * Keeps bag-packing (装袋) scan records and handles their upload. getReqScanData uses one pending
 * record to set the organisation, user and role of a request and includes that user's pending
 * records. After the server responds, an updateScanDataStatusAndLoadTime overload records time and
 * status on the batch and saves it transactionally. getScanDataInfo presents one record as ordered
 * label/value pairs for display.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.BagPackDao;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.table.BagPack;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class BagPackDbEngine extends BaseScanDbEngine<BagPack> {

    public BagPackDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<BagPack> needUploadDataList, String uploadTime) {
        // The records are updated in place and saved in one transaction; an empty list makes no
        // change.
        for (BagPack scanData : needUploadDataList) {
            scanData.setSendStatus(STATUS_YES);
            scanData.setUploadTime(uploadTime);
        }
        getDao().updateInTx(needUploadDataList);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<BagPack> needUploadDataList, List<ErrorUploadData> errorDatas, String uploadTime) {
        // Every record receives the upload time and starts as uploaded.
        for (BagPack scanData : needUploadDataList) {
            scanData.setUploadTime(uploadTime);
            // "1" = uploaded, "2" = rejected by the server
            scanData.setSendStatus(STATUS_YES);
            // A uuid match with any error entry switches the record to the error status and stores
            // the server's description. If the uuid repeats in the error list, the last
            // description is kept.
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
        BagPack item = getOneCanLoadData();
        // The first pending record's user code limits the batch to that user's records; with
        // nothing pending the result is null.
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
    protected AbstractDao<BagPack, String> getDao() {
        return getDaoSession().getBagPackDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        return BagPackDao.Properties.ScanTime;
    }

    @Override
    public BagPack getNewEntity() {
        return new BagPack();
    }

    @Override
    public String getUploadDescription(String uuid, BagPack originalData) {
        return null;
    }

    @Override
    public String getOpCode() {
        return "221";
    }

    @Override
    public String getOpDescription() {
        return "装袋";
    }

    @Override
    public Map<String, String> getScanDataInfo(String uuid) {
        BagPack scanData = load(uuid);
        // Entries keep the order of the puts below; when no record has the uuid, the map comes
        // back empty.
        LinkedHashMap<String, String> scanDataInfo = new LinkedHashMap<>();
        if (scanData == null) {
            return scanDataInfo;
        }
        scanDataInfo.put("运单号", scanData.getWaybillNo());
        scanDataInfo.put("扫描类型", getOpDescription() + "扫描");
        scanDataInfo.put("扫描员", scanData.getUserName());
        // This type shows the bag number, bag-tag destination and next stop, but no route or final
        // destination.
        scanDataInfo.put("包号", scanData.getContainerNo());
        scanDataInfo.put("包牌目的地", scanData.getBagDesName());
        scanDataInfo.put("下一站", scanData.getNextOrgName());
        scanDataInfo.put("扫描时间", scanData.getOpTime());
        scanDataInfo.put("上传时间", scanData.getUploadTime());
        String sendStatus = scanData.getSendStatus();
        // Status "0", "1" and "2" read as not uploaded, uploaded and failed; any other value, null
        // included, gives an empty result.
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
