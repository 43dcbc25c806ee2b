/*
 * Stores and reads store-signing scan records through a greenDAO table, supplying the DAO,
 * scan-time column, blank entity, op code and label that BaseScanDbEngine expects. A record is
 * shown as an ordered map including store details and the receiver's phone. getReqScanData builds
 * per-user batches. After a reply, the two update overloads set upload time and status and save
 * the batch in one transaction.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.dao.StoreSignInDao;
import cn.jaldavo.scan.db.table.StoreSignIn;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * 门店签收
 */
public class StoreSignInDbEngine extends BaseScanDbEngine<StoreSignIn> {

    public StoreSignInDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    protected AbstractDao<StoreSignIn, String> getDao() {
        return getDaoSession().getStoreSignInDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        return StoreSignInDao.Properties.ScanTime;
    }

    @Override
    public StoreSignIn getNewEntity() {
        return new StoreSignIn();
    }

    /**
     * Because the map is a LinkedHashMap, the put order below is the order the rows are displayed.
     * Unknown uuids give an empty map.
     */
    @Override
    public Map<String, String> getScanDataInfo(String uuid) {
        StoreSignIn data = load(uuid);
        Map<String, String> scanDataInfo = new LinkedHashMap<String, String>();
        if (data == null) {
            return scanDataInfo;
        }

        scanDataInfo.put("运单编号", data.getWaybillNo());
        scanDataInfo.put("扫描类型", getOpDescription() + "扫描");
        scanDataInfo.put("扫描员", data.getUserName());
        scanDataInfo.put("门店名称", data.getStoreName());
        scanDataInfo.put("门店地址", data.getStoreAddress());
        scanDataInfo.put("门店电话", data.getStorePhone());
        scanDataInfo.put("收件人电话", data.getReceiverPhone());
        scanDataInfo.put("扫描时间", data.getOpTime());
        scanDataInfo.put("上传时间", data.getUploadTime());

        // Status 0, 1 and 2 map to not uploaded, success and failure. Null or other codes show an
        // empty result.
        String status = data.getSendStatus();
        if (TextUtils.equals(status, "0")) {
            scanDataInfo.put("上传结果", "未上传");
        } else if (TextUtils.equals(status, "1")) {
            scanDataInfo.put("上传结果", "上传成功");
        } else if (TextUtils.equals(status, "2")) {
            scanDataInfo.put("上传结果", "上传失败");
        } else {
            scanDataInfo.put("上传结果", "");
        }

        return scanDataInfo;
    }

    @Override
    public String getOpCode() {
        return "790";
    }

    @Override
    public String getOpDescription() {
        return "门店代收";
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<StoreSignIn> scanList, String uploadTime) {
        for (StoreSignIn data : scanList) {
            data.setSendStatus(STATUS_YES);
            data.setUploadTime(uploadTime);
        }
        // All changed entities are saved together by updateInTx in one transaction.
        getDao().updateInTx(scanList);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<StoreSignIn> scanList, List<ErrorUploadData> errorUploadData, String uploadTime) {
        for (StoreSignIn data : scanList) {
            data.setUploadTime(uploadTime);
            data.setSendStatus(STATUS_YES);
            for (ErrorUploadData errorInfo : errorUploadData) {
                if (TextUtils.equals(data.getUuid(), errorInfo.uuid)) {
                    data.setErrorDescription(errorInfo.errorDescription);
                    data.setSendStatus(STATUS_ERROR);
                }
            }
        }
        getDao().updateInTx(scanList);
    }

    @Override
    public ReqScanData getReqScanData() {
        //每次上传一个用户的50条
        StoreSignIn first = getOneCanLoadData();
        // When getOneCanLoadData returns null, this returns null too. Otherwise the first record's
        // org code, user code and role head a batch taken only from that user's records.
        if (first != null) {
            return new ReqScanData(first.getOrgCode(), first.getUserCode(), first.getClientProgramRole(),
                    getCanLoadData(first.getUserCode(), 50));
        }
        return null;
    }

    @Override
    public String getUploadDescription(String uuid, StoreSignIn entity) {
        return null;
    }
}
