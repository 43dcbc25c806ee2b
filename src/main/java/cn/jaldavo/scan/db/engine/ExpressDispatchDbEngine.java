/*
 * Stores dispatch scans in a greenDAO table and moves them through upload and display. Pending
 * records are gathered into a request for one user by getReqScanData. The update methods record
 * the server outcome in one transaction. getScanDataInfo and getUploadDescription build display
 * text that includes the dispatcher's name. getDao and getScanTimeProperty tell the base class
 * which table and scan-time column to query.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.dao.ExpressDispatchDao;
import cn.jaldavo.scan.db.table.ExpressDispatch;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * 派件
 */
public class ExpressDispatchDbEngine extends BaseScanDbEngine<ExpressDispatch> {
    public ExpressDispatchDbEngine(DaoSession mDaoSession) {
        super(mDaoSession);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<ExpressDispatch> entities, String loadTime) {
        // Marks the whole batch uploaded with one shared loadTime, then persists every change in a
        // single updateInTx transaction.
        for (ExpressDispatch dispatch : entities) {
            dispatch.setSendStatus(STATUS_YES);//更新为上传成功
            //更新上传时间和上传状态
            dispatch.setUploadTime(loadTime);
        }

        getDao().updateInTx(entities);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<ExpressDispatch> entities, List<ErrorUploadData> errors, String loadTime) {
        for (ExpressDispatch dispatch : entities) {
            //更新上传时间和上传状态
            dispatch.setUploadTime(loadTime);
            // Success is set first and overridden per matching error uuid. Entities with no
            // matching error keep STATUS_YES. For three entities and one error naming the second,
            // only the second ends as STATUS_ERROR with the server's description.
            dispatch.setSendStatus(STATUS_YES);//更新为上传成功
            for (ErrorUploadData error : errors) {
                if (TextUtils.equals(dispatch.getUuid(),error.uuid)){
                    dispatch.setErrorDescription(error.errorDescription);
                    dispatch.setSendStatus(STATUS_ERROR);//上传失败
                }
            }
        }

        getDao().updateInTx(entities);
    }

    @Override
    public String getOpCode() {
        return "710";
    }

    @Override
    public ReqScanData getReqScanData() {
        // The request's org code, user code and role are copied from this one pending record. The
        // batch is fetched by its user code with the argument 50. The method returns null when
        // nothing is pending.
        ExpressDispatch oneCanLoadData = getOneCanLoadData();
        if (oneCanLoadData != null) {
            List<ExpressDispatch> canLoadData = getCanLoadData(oneCanLoadData.getUserCode(), 50);
            ReqScanData scanData = new ReqScanData(oneCanLoadData.getOrgCode(), oneCanLoadData.getUserCode(),
                    oneCanLoadData.getClientProgramRole(), canLoadData);
            return scanData;
        } else {
            return null;
        }
    }

    @Override
    protected AbstractDao<ExpressDispatch, String> getDao() {
        return getDaoSession().getExpressDispatchDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        return ExpressDispatchDao.Properties.ScanTime;
    }

    @Override
    public ExpressDispatch getNewEntity() {
        return new ExpressDispatch();
    }

    @Override
    public Map<String, String> getScanDataInfo(String uuid) {
        ExpressDispatch dispatch = load(uuid);
        // Insertion order is kept for display. A uuid with no stored row returns this empty map.
        Map<String, String> map = new LinkedHashMap<>();
        if (dispatch == null) {
            return map;
        }

        // The dispatcher name and 三段码 are put even when null, unlike the weight entry, which
        // becomes "" when blank or the value plus "kg".
        map.put("运单编号", dispatch.getWaybillNo());

        // 扫描类型
        map.put("扫描类型", getOpDescription() + "扫描");
        // 扫描员
        map.put("扫描员", dispatch.getUserName());

        //派件员
        map.put("派件员", dispatch.getEmpName());

        // 三段码
        map.put("三段码", dispatch.getFrequencyNo());


        // 物品重量
        map.put("物品重量", TextUtils.isEmpty(dispatch.getInputWeight()) ? "" : dispatch.getInputWeight() + "kg");

        //物品类型
        if (TextUtils.isEmpty(dispatch.getGoodsType())) {
            map.put("物品类型", "");
        } else {
            // "0001" shows 货样; any other non-empty goods type shows 非货样.
            map.put("物品类型", TextUtils.equals(dispatch.getGoodsType(), "0001") ? "货样" : "非货样");
        }

        //扫描时间
        map.put("扫描时间", dispatch.getOpTime());
        //上传时间
        map.put("上传时间", dispatch.getUploadTime());

        String status = dispatch.getSendStatus();
        // Status strings "0", "1" and "2" map to the three upload results. Null or unknown values
        // give an empty result.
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
    public String getUploadDescription(String wayBillNo,ExpressDispatch dispatch) {
        //派件描述：派件员：xxx
        StringBuilder des = new StringBuilder();
        // An empty dispatcher name leaves just the prefix "派件员:".
        des.append("派件员:").append(TextUtils.isEmpty(dispatch.getEmpName()) ? "" : dispatch.getEmpName());
        return des.toString();
    }

    @Override
    public String getOpDescription() {
        return "派件";
    }
}
