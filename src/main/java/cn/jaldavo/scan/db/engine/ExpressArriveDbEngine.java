/*
 * Stores arrival scans in a greenDAO table and moves them through upload and display.
 * getReqScanData builds one upload batch from pending records. After the server replies, one of
 * the two update methods writes the upload time and a status back in a single transaction.
 * getScanDataInfo and getUploadDescription turn one stored record into display text. getDao and
 * getScanTimeProperty give the base class this entity's table and its scan-time column.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.dao.ExpressArriveDao;
import cn.jaldavo.scan.db.table.ExpressArrive;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 到件
 */
public class ExpressArriveDbEngine extends BaseScanDbEngine<ExpressArrive> {

    public ExpressArriveDbEngine(DaoSession mDaoSession) {
        super(mDaoSession);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<ExpressArrive> entities, String loadTime) {
        // Every entity in the batch is marked STATUS_YES and stamped with the same loadTime.
        // Nothing reaches the database until updateInTx runs once after the loop.
        for (ExpressArrive arrive : entities) {
            arrive.setSendStatus(STATUS_YES);//更新为上传成功

            //更新上传时间和上传状态
            arrive.setUploadTime(loadTime);
        }

        getDao().updateInTx(entities);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<ExpressArrive> entities, List<ErrorUploadData> errors, String loadTime) {
        for (ExpressArrive arrive : entities) {
            //更新上传时间和上传状态
            arrive.setUploadTime(loadTime);
            // Each entity first gets STATUS_YES. The inner loop then overrides that with
            // STATUS_ERROR and the server's description when an error carries the same uuid. If
            // several errors share a uuid, the last one's description stays. Example: entities A
            // and B with one error for B leave A successful and B failed with B's description.
            arrive.setSendStatus(STATUS_YES);//更新为上传成功
            for (ErrorUploadData error : errors) {
                if (TextUtils.equals(arrive.getUuid(),error.uuid)){
                    arrive.setErrorDescription(error.errorDescription);
                    arrive.setSendStatus(STATUS_ERROR);//上传失败
                }
            }
        }

        getDao().updateInTx(entities);
    }

    @Override
    public String getOpCode() {
        return "520";
    }

    @Override
    public ReqScanData getReqScanData() {
        // The org code, user code and client role of the request all come from this single record.
        // The batch is fetched for its user code with the argument 50. The method returns null
        // when no record can be loaded.
        ExpressArrive oneCanLoadData = getOneCanLoadData();
        if (oneCanLoadData != null) {
            List<ExpressArrive> canLoadData = getCanLoadData(oneCanLoadData.getUserCode(), 50);
            ReqScanData scanData = new ReqScanData(oneCanLoadData.getOrgCode(), oneCanLoadData.getUserCode(),
                    oneCanLoadData.getClientProgramRole(), canLoadData);
            return scanData;
        } else {
            return null;
        }
    }

    public ExpressArrive getEntityByWayBillNo(String waybillNo) {
        AbstractDao<ExpressArrive, String> dao = getDao();
        QueryBuilder<ExpressArrive> queryBuilder = dao.queryBuilder();
        // greenDAO's unique() returns null when no row has this waybill number and throws when
        // more than one does.
        ExpressArrive arriveEntity = queryBuilder.where(ExpressArriveDao.Properties.WaybillNo.eq(waybillNo)).unique();
        return arriveEntity;
    }

    @Override
    protected AbstractDao<ExpressArrive, String> getDao() {
        return getDaoSession().getExpressArriveDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        return ExpressArriveDao.Properties.ScanTime;
    }

    @Override
    public ExpressArrive getNewEntity() {
        return new ExpressArrive();
    }

    @Override
    public Map<String, String> getScanDataInfo(String uuid) {
        ExpressArrive arrive = load(uuid);
        // LinkedHashMap keeps insertion order, so entries are displayed in the order of the puts
        // below. An unknown uuid yields this empty map.
        Map<String, String> map = new LinkedHashMap<>();
        if (arrive == null) {
            return map;
        }

        map.put("运单编号", arrive.getWaybillNo());

        // 扫描类型
        map.put("扫描类型", getOpDescription() + "扫描");
        // 扫描员
        map.put("扫描员", arrive.getUserName());

        // The last-station key is added only when a name exists. The weight entry below becomes,
        // for example, "1.5kg", or an empty string when blank.
        if (!TextUtils.isEmpty(arrive.getLastOrgName())) {
            // 上一站
            map.put("上一站", arrive.getLastOrgName());
        }

        // 物品重量
        map.put("物品重量", TextUtils.isEmpty(arrive.getInputWeight()) ? "" : arrive.getInputWeight() + "kg");

        //物品类型
        if (TextUtils.isEmpty(arrive.getGoodsType())) {
            map.put("物品类型", "");
        } else {
            // Only the code "0001" maps to 货样; any other non-empty code shows 非货样.
            map.put("物品类型", TextUtils.equals(arrive.getGoodsType(), "0001") ? "货样" : "非货样");
        }

        //扫描时间
        map.put("扫描时间", arrive.getOpTime());
        //上传时间
        map.put("上传时间", arrive.getUploadTime());

        String status = arrive.getSendStatus();
        // Status "0", "1" and "2" map to not uploaded, succeeded and failed. A null or any other
        // value shows an empty result.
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
    public String getUploadDescription(String wayBillNo, ExpressArrive arrive) {
        //到件描述：上一站:xx
        StringBuilder des = new StringBuilder();
        // A missing last-station name still yields the bare prefix "上一站:".
        des.append("上一站:").append(TextUtils.isEmpty(arrive.getLastOrgName()) ? "" : arrive.getLastOrgName());
        return des.toString();
    }

    @Override
    public String getOpDescription() {
        return "到件";
    }
}
