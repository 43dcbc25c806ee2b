/*
 * Stores and reads one kind of scan record through a greenDAO table, supplying the hooks
 * BaseScanDbEngine needs: the DAO, the scan-time column, a blank entity, an op code and a label. A
 * stored record is turned into an ordered label-to-value map for display. getReqScanData groups
 * pending records by user into a ReqScanData batch. After the server replies, the
 * updateScanDataStatusAndLoadTime overloads stamp the upload time and a status on those same
 * entities and write them back in one transaction.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.dao.ExpressSendDao;
import cn.jaldavo.scan.db.table.ExpressSend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * 发件
 */

public class ExpressSendDbEngine extends BaseScanDbEngine<ExpressSend> {
    public ExpressSendDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    protected AbstractDao<ExpressSend, String> getDao() {
        return getDaoSession().getExpressSendDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        return ExpressSendDao.Properties.ScanTime;
    }

    @Override
    public ExpressSend getNewEntity() {
        return new ExpressSend();
    }

    /**
     * A LinkedHashMap keeps keys in insertion order, so the order of the put calls below is the
     * display order. An unknown uuid gives an empty map, never null.
     */
    @Override
    public Map<String, String> getScanDataInfo(String uuid) {
        ExpressSend expressSend = load(uuid);
        Map<String, String> scanDataInfo = new LinkedHashMap<String, String>();
        if (expressSend == null) {
            return scanDataInfo;
        }
        scanDataInfo.put("运单编号", expressSend.getWaybillNo());
        scanDataInfo.put("扫描类型", getOpDescription() + "扫描");
        scanDataInfo.put("扫描员", expressSend.getUserName());
        // Only one routing row is shown. If the route code is null or empty, the next-org name is
        // used; otherwise the route code takes its place.
        if (TextUtils.isEmpty(expressSend.getRouteCode())) {
            scanDataInfo.put("下一站", expressSend.getNextOrgName());
        } else {
            scanDataInfo.put("路由号", expressSend.getRouteCode());
        }
        // The kg suffix is added only when a weight exists, e.g. 2.5 becomes 2.5kg. A null or
        // empty weight shows as an empty string.
        scanDataInfo.put("物品重量", TextUtils.isEmpty(expressSend.getInputWeight()) ? "" : expressSend.getInputWeight() + "kg");
        if (TextUtils.isEmpty(expressSend.getGoodsType())) {
            scanDataInfo.put("物品类型", "");
        } else {
            // Only the exact code 0001 maps to the first label, and any other non-empty code maps
            // to the second.
            scanDataInfo.put("物品类型", TextUtils.equals(expressSend.getGoodsType(), "0001") ? "货样" : "非货样");
        }
        scanDataInfo.put("扫描时间", expressSend.getOpTime());
        scanDataInfo.put("上传时间", expressSend.getUploadTime());
        // Status 0, 1 and 2 map to not uploaded, success and failure. Null or any other value
        // shows an empty result.
        String status = expressSend.getSendStatus();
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
    public String getUploadDescription(String uuid, ExpressSend expressSend) {
        // A null or empty next-org name leaves only the prefix, so the result is never null.
        return "下一站:" + (TextUtils.isEmpty(expressSend.getNextOrgName()) ? "" : expressSend.getNextOrgName());
    }


    @Override
    public void updateScanDataStatusAndLoadTime(List<ExpressSend> scanList, String uploadTime) {
        for (ExpressSend data : scanList) {
            data.setSendStatus(STATUS_YES);
            data.setUploadTime(uploadTime);
        }
        // updateInTx writes the whole list in one transaction.
        getDao().updateInTx(scanList);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<ExpressSend> scanList, List<ErrorUploadData> errorUploadData, String uploadTime) {
        for (ExpressSend data : scanList) {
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
        ExpressSend first = getOneCanLoadData();
        // Returns null when getOneCanLoadData finds nothing, so callers must check. Otherwise the
        // org code, user code and role of that first record head the batch, and only that user's
        // records are fetched.
        if (first != null) {
            return new ReqScanData(first.getOrgCode(), first.getUserCode(), first.getClientProgramRole(),
                    getCanLoadData(first.getUserCode(), 50));
        }
        return null;
    }

    @Override
    public String getOpCode() {
        return "210";
    }

    @Override
    public String getOpDescription() {
        return "发件";
    }
}
