/*
 * Binds the shared scan-database base class to the CustomsReceive greenDAO table through getDao,
 * getScanTimeProperty and getNewEntity, which the inherited load, getOneCanLoadData and
 * getCanLoadData rely on. getReqScanData builds a CustomsReceiveReqScanData whose header fields
 * come from one stored record. After an upload, the updateScanDataStatusAndLoadTime overloads
 * stamp upload time and status on the batch and save it in one transaction. getScanDataInfo
 * renders one record as an ordered label-to-value map.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.CustomsReceiveReqScanData;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.CustomsReceiveDao;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.table.CustomsReceive;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * 操作码：q_g_l_j  操作码名称：清关揽件
 */
public class CustomsReceiveDbEngine extends BaseScanDbEngine<CustomsReceive> {

    public CustomsReceiveDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<CustomsReceive> scanDatas, String loadTime) {
        // Without an error list, every record is marked STATUS_YES and shares the one upload time.
        for (CustomsReceive data : scanDatas) {
            data.setSendStatus(STATUS_YES);
            data.setUploadTime(loadTime);
        }
        getDao().updateInTx(scanDatas);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<CustomsReceive> scanDatas, List<ErrorUploadData> errorUploadDatas, String loadTime) {
        for (CustomsReceive data : scanDatas) {
            data.setUploadTime(loadTime);
            data.setSendStatus(STATUS_YES);
            // Records default to STATUS_YES; a uuid match against any error entry turns the record
            // to STATUS_ERROR and copies that entry's description, with the last match winning.
            // The scan is nested, so its cost grows with batch size times error count.
            for (ErrorUploadData errorData : errorUploadDatas) {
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

        CustomsReceive data = getOneCanLoadData();

        if (data != null) {
            // Header fields from orgCode to facilityType come from the single record found, and
            // records holds at most 50 entries, all for that record's userCode.
            CustomsReceiveReqScanData reqScanData = new CustomsReceiveReqScanData();

            reqScanData.orgCode = data.getOrgCode();
            reqScanData.orgName = data.getOrgName();
            reqScanData.userCode = data.getUserCode();
            reqScanData.userName = data.getUserName();
            reqScanData.city = data.getCity();
            reqScanData.clientProgramRole = data.getClientProgramRole();
            reqScanData.mobile = data.getMobile();
            reqScanData.facilityType = data.getFacilityType();
            reqScanData.records = getCanLoadData(data.getUserCode(), 50);

            return reqScanData;
        } else {
            // null when no record was found to build a request from.
            return null;
        }
    }

    @Override
    protected AbstractDao<CustomsReceive, String> getDao() {
        return getDaoSession().getCustomsReceiveDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        return CustomsReceiveDao.Properties.ScanTime;
    }

    @Override
    public CustomsReceive getNewEntity() {
        return new CustomsReceive();
    }

    @Override
    public Map<String, String> getScanDataInfo(String uuid) {
        CustomsReceive scanData = load(uuid);
        Map<String, String> datas = new LinkedHashMap<>();
        if (scanData == null) {
            return datas;
        }
        datas.put("运单编号", scanData.getWaybillNo());
        datas.put("扫描类型", getOpDescription() + "扫描");
        datas.put("扫描员", scanData.getUserName());
        // Weight gets a "kg" suffix, e.g. "1.5" shows as "1.5kg"; a null or empty weight shows as
        // an empty string.
        datas.put("物品重量", TextUtils.isEmpty(scanData.getWeight()) ? "" : scanData.getWeight() + "kg");
        datas.put("扫描时间", scanData.getOpTime());
        datas.put("上传时间", scanData.getUploadTime());

        String sendStatus = scanData.getSendStatus();
        // Status codes "0", "1" and "2" map to not uploaded, uploaded and failed; anything else,
        // null included, shows empty.
        if (TextUtils.equals(sendStatus, "0")) {
            datas.put("上传结果", "未上传");
        } else if (TextUtils.equals(sendStatus, "1")) {
            datas.put("上传结果", "上传成功");
        } else if (TextUtils.equals(sendStatus, "2")) {
            datas.put("上传结果", "上传失败");
        } else {
            datas.put("上传结果", "");
        }
        return datas;
    }

    @Override
    public String getOpCode() {
        return "q_g_l_j";
    }

    @Override
    public String getOpDescription() {
        return "清关揽件";
    }

    @Override
    public String getUploadDescription(String data, CustomsReceive receive) {
        return null;
    }
}
