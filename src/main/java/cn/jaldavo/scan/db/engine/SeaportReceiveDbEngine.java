/*
 * Stores and reads one kind of receiving scan record via a greenDAO table, giving BaseScanDbEngine
 * its DAO, scan-time column, blank entity, op code and label. Saved records are shown as an
 * ordered label-to-value map. getReqScanData batches pending records per user. After a reply, the
 * updateScanDataStatusAndLoadTime overloads stamp upload time and status on the batch and write it
 * back transactionally.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.dao.SeaportReceiveDao;
import cn.jaldavo.scan.db.table.SeaportReceive;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * 口岸揽件
 */

public class SeaportReceiveDbEngine extends BaseScanDbEngine<SeaportReceive> {
    public SeaportReceiveDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    protected AbstractDao<SeaportReceive, String> getDao() {
        return getDaoSession().getSeaportReceiveDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        return SeaportReceiveDao.Properties.ScanTime;
    }

    @Override
    public SeaportReceive getNewEntity() {
        return new SeaportReceive();
    }

    /**
     * Insertion order of the LinkedHashMap sets the display order. An unknown uuid returns an
     * empty map, not null.
     */
    @Override
    public Map<String, String> getScanDataInfo(String uuid) {
        SeaportReceive seaportImport = load(uuid);
        Map<String, String> scanDataInfo = new LinkedHashMap<String, String>();
        if (seaportImport == null) {
            return scanDataInfo;
        }
        scanDataInfo.put("运单", seaportImport.getWaybillNo());
        scanDataInfo.put("扫描类型", getOpDescription() + "扫描");
        scanDataInfo.put("扫描员", seaportImport.getUserName());
        scanDataInfo.put("车牌号", seaportImport.getCarNo());
        // The kg suffix appears only for a non-empty weight, e.g. 12 becomes 12kg. Null or empty
        // shows as an empty string.
        scanDataInfo.put("物品重量", TextUtils.isEmpty(seaportImport.getWeight()) ? "" : seaportImport.getWeight() + "kg");
        scanDataInfo.put("扫描时间", seaportImport.getOpTime());
        scanDataInfo.put("上传时间", seaportImport.getUploadTime());
        // Status 0, 1 and 2 map to not uploaded, success and failure. Anything else, including
        // null, shows empty.
        String status = seaportImport.getSendStatus();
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
    public String getUploadDescription(String uuid, SeaportReceive data) {
        // The description here uses the scanning user's name. If that name is null or empty, only
        // the prefix remains.
        return "业务员:" + (TextUtils.isEmpty(data.getUserName()) ? "" : data.getUserName());
    }


    @Override
    public void updateScanDataStatusAndLoadTime(List<SeaportReceive> scanList, String uploadTime) {
        for (SeaportReceive data : scanList) {
            data.setSendStatus(STATUS_YES);
            data.setUploadTime(uploadTime);
        }
        // updateInTx stores every entity of the list in one transaction.
        getDao().updateInTx(scanList);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<SeaportReceive> scanList, List<ErrorUploadData> errorUploadData, String uploadTime) {
        for (SeaportReceive data : scanList) {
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
        SeaportReceive first = getOneCanLoadData();
        // No loadable record means a null return, which callers must handle. Otherwise the first
        // record's org, user and role head a batch limited to that user.
        if (first != null) {
            return new ReqScanData(first.getOrgCode(), first.getUserCode(), first.getClientProgramRole(),
                    getCanLoadData(first.getUserCode(), 50));
        }
        return null;
    }

    @Override
    public String getOpCode() {
        return "k_a_l_j";
    }

    @Override
    public String getOpDescription() {
        return "口岸揽件";
    }
}
