/*
 * Stores problem-parcel scans in a greenDAO table and prepares them for upload and display.
 * getReqScanData gathers pending records for the user of one pending record. The update methods
 * write the server outcome back in one transaction. The display map and upload description both
 * come from the stored issue description. getDao and getScanTimeProperty supply the base class
 * with this table and its scan-time column.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.dao.ExpressIssueDao;
import cn.jaldavo.scan.db.table.ExpressIssue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * 问题件
 */
public class ExpressIssueDbEngine extends BaseScanDbEngine<ExpressIssue> {
    public ExpressIssueDbEngine(DaoSession mDaoSession) {
        super(mDaoSession);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<ExpressIssue> entities, String loadTime) {
        // All entities get STATUS_YES and the same loadTime in memory before one updateInTx call
        // stores them together.
        for (ExpressIssue issue : entities) {
            issue.setSendStatus(STATUS_YES);//更新为上传成功
            //更新上传时间和上传状态
            issue.setUploadTime(loadTime);
        }

        getDao().updateInTx(entities);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<ExpressIssue> entities, List<ErrorUploadData> errors, String loadTime) {
        for (ExpressIssue issue : entities) {
            //更新上传时间和上传状态
            issue.setUploadTime(loadTime);
            // An entity starts as success and becomes STATUS_ERROR with the server's text only
            // when an error's uuid equals its own. With several matches, the last description
            // wins.
            issue.setSendStatus(STATUS_YES);//更新为上传成功
            for (ErrorUploadData error : errors) {
                if (TextUtils.equals(issue.getUuid(),error.uuid)){
                    issue.setErrorDescription(error.errorDescription);
                    issue.setSendStatus(STATUS_ERROR);//上传失败
                }
            }
        }

        getDao().updateInTx(entities);
    }

    @Override
    public String getOpCode() {
        return "410";
    }

    @Override
    public ReqScanData getReqScanData() {
        // The single pending record supplies org code, user code and role for the whole request.
        // The batch is fetched for that user code with the argument 50. Null means nothing is
        // waiting to upload.
        ExpressIssue oneCanLoadData = getOneCanLoadData();
        if (oneCanLoadData != null) {
            List<ExpressIssue> canLoadData = getCanLoadData(oneCanLoadData.getUserCode(), 50);
            ReqScanData scanData = new ReqScanData(oneCanLoadData.getOrgCode(), oneCanLoadData.getUserCode(),
                    oneCanLoadData.getClientProgramRole(), canLoadData);
            return scanData;
        } else {
            return null;
        }
    }

    @Override
    protected AbstractDao<ExpressIssue, String> getDao() {
        return getDaoSession().getExpressIssueDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        return ExpressIssueDao.Properties.ScanTime;
    }

    @Override
    public ExpressIssue getNewEntity() {
        return new ExpressIssue();
    }

    @Override
    public Map<String, String> getScanDataInfo(String uuid) {
        ExpressIssue issue = load(uuid);
        // The map keeps insertion order for display and is returned empty when the uuid is not
        // found.
        Map<String, String> map = new LinkedHashMap<>();
        if (issue == null) {
            return map;
        }
        // Unlike the arrival and dispatch records, no weight or goods-type entries are shown. The
        // issue description is put as stored, even when null.
        map.put("运单编号", issue.getWaybillNo());

        // 扫描类型
        map.put("扫描类型", getOpDescription() + "扫描");
        // 扫描员
        map.put("扫描员", issue.getUserName());

        // 问题详情
        map.put("问题详情", issue.getIssueDescription());

        //扫描时间
        map.put("扫描时间", issue.getOpTime());
        //上传时间
        map.put("上传时间", issue.getUploadTime());

        String status = issue.getSendStatus();
        // Maps "0", "1" and "2" to not uploaded, succeeded and failed. Anything else, including
        // null, gives an empty result.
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
    public String getUploadDescription(String wayBillNo,ExpressIssue issue) {
        //问题件描述：问题详情/内容
        return TextUtils.isEmpty(issue.getIssueDescription()) ? "" : issue.getIssueDescription();
    }

    @Override
    public String getOpDescription() {
        return "问题件";
    }
}
