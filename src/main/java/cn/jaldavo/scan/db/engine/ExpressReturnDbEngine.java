/*
 * Stores return-parcel scans in a greenDAO table and prepares them for upload and display.
 * getReqScanData collects pending records for the user of one pending record. After the server
 * replies, the update methods stamp the upload time and a success or error status in one
 * transaction. The display map holds only the waybill, scan type, scanner, times and result.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.dao.ExpressReturnDao;
import cn.jaldavo.scan.db.table.ExpressReturn;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * 退回件
 */
public class ExpressReturnDbEngine extends BaseScanDbEngine<ExpressReturn> {
    public ExpressReturnDbEngine(DaoSession mDaoSession) {
        super(mDaoSession);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<ExpressReturn> entities, String loadTime) {
        // Each entity is marked STATUS_YES with the same loadTime, and one updateInTx call
        // persists the whole list.
        for (ExpressReturn expressReturn : entities) {
            expressReturn.setSendStatus(STATUS_YES);//更新为上传成功

            //更新上传时间和上传状态
            expressReturn.setUploadTime(loadTime);
        }

        getDao().updateInTx(entities);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<ExpressReturn> entities, List<ErrorUploadData> errors, String loadTime) {
        for (ExpressReturn expressReturn : entities) {
            //更新上传时间和上传状态
            expressReturn.setUploadTime(loadTime);
            // Success is written first and replaced by STATUS_ERROR plus the server's description
            // for each entity whose uuid appears among the errors. When errors repeat a uuid, the
            // last one's description is kept.
            expressReturn.setSendStatus(STATUS_YES);//更新为上传成功
            for (ErrorUploadData error : errors) {
                if (TextUtils.equals(expressReturn.getUuid(),error.uuid)){
                    expressReturn.setErrorDescription(error.errorDescription);
                    expressReturn.setSendStatus(STATUS_ERROR);//上传失败
                }
            }
        }

        getDao().updateInTx(entities);
    }

    @Override
    public String getOpCode() {
        return "411";
    }

    @Override
    public ReqScanData getReqScanData() {
        // Org code, user code and role are all taken from this one pending record. The batch is
        // fetched for its user code with the argument 50. The method returns null when nothing can
        // be loaded.
        ExpressReturn oneCanLoadData = getOneCanLoadData();
        if (oneCanLoadData != null) {
            List<ExpressReturn> canLoadData = getCanLoadData(oneCanLoadData.getUserCode(), 50);
            ReqScanData scanData = new ReqScanData(oneCanLoadData.getOrgCode(), oneCanLoadData.getUserCode(),
                    oneCanLoadData.getClientProgramRole(), canLoadData);
            return scanData;
        } else {
            return null;
        }
    }

    @Override
    protected AbstractDao<ExpressReturn, String> getDao() {
        return getDaoSession().getExpressReturnDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        return ExpressReturnDao.Properties.ScanTime;
    }

    @Override
    public ExpressReturn getNewEntity() {
        return new ExpressReturn();
    }

    @Override
    public Map<String, String> getScanDataInfo(String uuid) {
        ExpressReturn expressReturn = load(uuid);
        // Entries keep insertion order for display. An unknown uuid returns this empty map.
        Map<String, String> map = new LinkedHashMap<>();
        if (expressReturn == null) {
            return map;
        }
        map.put("运单编号", expressReturn.getWaybillNo());

        // 扫描类型
        map.put("扫描类型", getOpDescription() + "扫描");
        // 扫描员
        map.put("扫描员", expressReturn.getUserName());

        //扫描时间
        map.put("扫描时间", expressReturn.getOpTime());
        //上传时间
        map.put("上传时间", expressReturn.getUploadTime());

        String status = expressReturn.getSendStatus();
        // Status "0", "1" and "2" become not uploaded, succeeded and failed. Null or any other
        // value becomes an empty result.
        if (TextUtils.equals(status, "0")) {
            map.put("上传结果", "未上传");
        } else if (TextUtils.equals(status, "1")) {
            map.put("上传结果", "上传成功");
        } else if (TextUtils.equals(status, "2")) {
            map.put("上传结果", "上传失败");
        } else {
            map.put("上传结果", "");
        }

        return map;
    }

    @Override
    public String getUploadDescription(String wayBillNo,ExpressReturn expressReturn) {
        // Returns null rather than text, so callers receive no description for this operation.
        return null;
    }

    @Override
    public String getOpDescription() {
        return "退回件";
    }
}
