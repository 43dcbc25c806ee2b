/*
 * Stores pickup scans in a greenDAO table and moves them through upload and display. The table
 * serves two operation codes, given by getBusinessOpCode and getOrgSiteOpCode, so getOpCode throws
 * instead of choosing one. getReqScanData batches pending records for one user. The update methods
 * write the server outcome back in one transaction. getScanDataInfo and getUploadDescription build
 * display text from a stored record.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.dao.ExpressReceiveDao;
import cn.jaldavo.scan.db.table.ExpressReceive;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * 揽件
 */
public class ExpressReceiveDbEngine extends BaseScanDbEngine<ExpressReceive> {
    public ExpressReceiveDbEngine(DaoSession mDaoSession) {
        super(mDaoSession);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<ExpressReceive> entities, String loadTime) {
        // Sets STATUS_YES and the shared loadTime on each entity, then writes the whole list in
        // one updateInTx transaction.
        for (ExpressReceive receive : entities) {
            receive.setSendStatus(STATUS_YES);//更新为上传成功
            //更新上传时间和上传状态
            receive.setUploadTime(loadTime);
        }

        getDao().updateInTx(entities);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<ExpressReceive> entities, List<ErrorUploadData> errors, String loadTime) {
        for (ExpressReceive receive : entities) {
            //更新上传时间和上传状态
            receive.setUploadTime(loadTime);
            // The default is success. An error whose uuid matches switches the entity to
            // STATUS_ERROR and stores the server's description; the last matching error wins.
            // Example: a batch of A, B and C with errors for A and C leaves only B successful.
            receive.setSendStatus(STATUS_YES);//更新为上传成功
            for (ErrorUploadData error : errors) {
                if (TextUtils.equals(receive.getUuid(),error.uuid)){
                    receive.setErrorDescription(error.errorDescription);
                    receive.setSendStatus(STATUS_ERROR);//上传失败
                }
            }
        }

        getDao().updateInTx(entities);
    }

    @Override
    public String getOpCode() {
        // Always throws IllegalArgumentException, so callers must ask for getBusinessOpCode or
        // getOrgSiteOpCode instead.
        throw new IllegalArgumentException("此表  OpCode 有2个！！！");
    }

    public String getBusinessOpCode(){
        return "110";
    }

    public String getOrgSiteOpCode(){
        return "120";
    }

    @Override
    public ReqScanData getReqScanData() {
        // The org code, user code and role of the request come from this one record. The batch is
        // fetched for its user code with the argument 50. The method returns null when nothing is
        // pending.
        ExpressReceive oneCanLoadData = getOneCanLoadData();
        if (oneCanLoadData != null) {
            List<ExpressReceive> canLoadData = getCanLoadData(oneCanLoadData.getUserCode(), 50);
            ReqScanData scanData = new ReqScanData(oneCanLoadData.getOrgCode(), oneCanLoadData.getUserCode(),
                    oneCanLoadData.getClientProgramRole(), canLoadData);
            return scanData;
        } else {
            return null;
        }
    }

    @Override
    protected AbstractDao<ExpressReceive, String> getDao() {
        return getDaoSession().getExpressReceiveDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        return ExpressReceiveDao.Properties.ScanTime;
    }

    @Override
    public ExpressReceive getNewEntity() {
        return new ExpressReceive();
    }

    @Override
    public Map<String, String> getScanDataInfo(String uuid) {
        ExpressReceive receive = load(uuid);
        // Insertion order is preserved for display. A missing record returns this empty map.
        Map<String, String> map = new LinkedHashMap<>();
        if (receive == null) {
            return map;
        }
        map.put("运单编号", receive.getWaybillNo());

        // 扫描类型
        map.put("扫描类型", getOpDescription() + "扫描");
        // 扫描员
        map.put("扫描员", receive.getUserName());

        // The express-category entry appears only when the effective type is exactly "8". For any
        // other value the key is absent.
        if (TextUtils.equals(receive.getEffectiveType(), "8")) {
            map.put("快件类别", "生鲜件");
        }

        //揽件员
        map.put("揽件员", receive.getEmpName());

        // 物品重量
        map.put("物品重量", TextUtils.isEmpty(receive.getInputWeight()) ? "" : receive.getInputWeight() + "kg");

        //物品类型
        if (TextUtils.isEmpty(receive.getGoodsType())) {
            map.put("物品类型", "");
        } else {
            // "0001" maps to 货样; any other non-empty goods type maps to 非货样. The weight line above
            // yields "" or the value with "kg" appended.
            map.put("物品类型", TextUtils.equals(receive.getGoodsType(), "0001") ? "货样" : "非货样");
        }

        //扫描时间
        map.put("扫描时间", receive.getOpTime());
        //上传时间
        map.put("上传时间", receive.getUploadTime());

        String status = receive.getSendStatus();
        // "0", "1" and "2" map to not uploaded, succeeded and failed. Null or other values show an
        // empty result.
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
    public String getUploadDescription(String wayBillNo,ExpressReceive receive) {
        //揽件和上站揽件描述：扫描员/业务员：xxx
        StringBuilder des = new StringBuilder();
        // The prefix is "扫描员:" only when the first argument equals the string from
        // getOrgSiteOpCode, otherwise "业务员:". The user name follows, or nothing when it is empty.
        des.append(TextUtils.equals(wayBillNo,getOrgSiteOpCode())?"扫描员:":"业务员:").append(TextUtils.isEmpty(receive.getUserName()) ? "" : receive.getUserName());
        return des.toString();
    }

    @Override
    public String getOpDescription() {
        return "揽件";
    }
}
