/*
 * Binds the shared scan-database base class to the EbayExpressIssue greenDAO table via getDao,
 * getScanTimeProperty and getNewEntity. The update overloads are empty and getReqScanData returns
 * null, so no upload request or status change happens here. getScanDataInfo renders one record,
 * including its issue text, as an ordered label-to-value map, and getUploadDescription exposes
 * that same issue text.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.dao.EbayExpressIssueDao;
import cn.jaldavo.scan.db.table.EbayExpressIssue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class EbayExpressIssueDbEngine extends BaseScanDbEngine<EbayExpressIssue> {

    public EbayExpressIssueDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<EbayExpressIssue> scanDatas, String loadTime) {

    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<EbayExpressIssue> scanDatas, List<ErrorUploadData> errorUploadDatas, String loadTime) {

    }

    @Override
    public ReqScanData getReqScanData() {
        return null;
    }


    @Override
    protected AbstractDao<EbayExpressIssue, String> getDao() {
        return getDaoSession().getEbayExpressIssueDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        return EbayExpressIssueDao.Properties.ScanTime;
    }

    @Override
    public EbayExpressIssue getNewEntity() {
        return new EbayExpressIssue();
    }

    @Override
    public Map<String, String> getScanDataInfo(String uuid) {
        EbayExpressIssue scanData = load(uuid);
        Map<String, String> datas = new LinkedHashMap<>();
        // An unknown uuid returns an empty map, not null.
        if (scanData == null) {
            return datas;
        }
        datas.put("运单编号", scanData.getWaybillNo());
        datas.put("扫描类型", getOpDescription() + "扫描");
        datas.put("扫描员", scanData.getUserName());
        datas.put("问题详情", scanData.getIssueDescription());
        datas.put("扫描时间", scanData.getOpTime());
        datas.put("上传时间", scanData.getUploadTime());

        String sendStatus = scanData.getSendStatus();
        // Status "0", "1" and "2" show as not uploaded, uploaded and failed; null or other values
        // show empty.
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
    public String getUploadDescription(String data, EbayExpressIssue issue) {
        // Unlike the other engines, this returns the record's issue description, turning null or
        // empty into an empty string so the result is never null; the data argument is not used.
        return TextUtils.isEmpty(issue.getIssueDescription()) ? "" : issue.getIssueDescription();
    }

    @Override
    public String getOpCode() {
        return "ebay_issue";
    }

    @Override
    public String getOpDescription() {
        return "Ebay问题件";
    }
}
