/*
 * Stores and reads signing scan records through a greenDAO table, filling the same
 * BaseScanDbEngine hooks as the other engines: DAO, scan-time column, blank entity, op code and
 * label. Records become an ordered display map, are batched per user by getReqScanData, and are
 * stamped with upload time and status after a reply. Two extra queries serve image upload and
 * search. Both return only records already marked uploaded that carry a non-empty signoff image,
 * newest scan first.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.dao.ExpressSignInDao;
import cn.jaldavo.scan.db.table.ExpressSignIn;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * 签收
 */
public class ExpressSignInDbEngine extends BaseScanDbEngine<ExpressSignIn> {

    public ExpressSignInDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    protected AbstractDao<ExpressSignIn, String> getDao() {
        return getDaoSession().getExpressSignInDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        return ExpressSignInDao.Properties.ScanTime;
    }

    @Override
    public ExpressSignIn getNewEntity() {
        return new ExpressSignIn();
    }

    /**
     * Rows go into a LinkedHashMap, so the display order follows the put calls. A uuid with no
     * stored record yields an empty map.
     */
    @Override
    public Map<String, String> getScanDataInfo(String uuid) {
        ExpressSignIn data = load(uuid);
        Map<String, String> scanDataInfo = new LinkedHashMap<String, String>();
        if (data == null) {
            return scanDataInfo;
        }
        scanDataInfo.put("运单编号", data.getWaybillNo());
        scanDataInfo.put("扫描类型", getOpDescription() + "扫描");
        scanDataInfo.put("扫描员", data.getUserName());
        // The photo and recording rows appear only when their value is non-null and non-empty, so
        // the map may have two fewer keys than usual.
        if (!TextUtils.isEmpty(data.getSignoffImg())) {
            scanDataInfo.put("拍照底单", data.getSignoffImg());
        }
        if (!TextUtils.isEmpty(data.getVoiceUrl())) {
            scanDataInfo.put("签收录音", data.getVoiceUrl());
        }
        scanDataInfo.put("签收人", data.getRecieverSignoff());
        scanDataInfo.put("扫描时间", data.getOpTime());
        scanDataInfo.put("上传时间", data.getUploadTime());
        // Status 0, 1 and 2 map to not uploaded, success and failure. Null or unknown values give
        // an empty result.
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
    public String getUploadDescription(String uuid, ExpressSignIn data) {
        // A null or empty signer name leaves just the prefix, so this never returns null.
        return "签收人:" + (TextUtils.isEmpty(data.getRecieverSignoff()) ? "" : data.getRecieverSignoff());
    }


    @Override
    public void updateScanDataStatusAndLoadTime(List<ExpressSignIn> scanList, String uploadTime) {
        for (ExpressSignIn data : scanList) {
            data.setSendStatus(STATUS_YES);
            data.setUploadTime(uploadTime);
        }
        // All entities are written back in a single updateInTx transaction.
        getDao().updateInTx(scanList);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<ExpressSignIn> scanList, List<ErrorUploadData> errorUploadData, String uploadTime) {
        for (ExpressSignIn data : scanList) {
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
        ExpressSignIn first = getOneCanLoadData();
        // A null from getOneCanLoadData makes this return null. Otherwise the first record's org
        // code, user code and role label a batch drawn only from that user's records.
        if (first != null) {
            return new ReqScanData(first.getOrgCode(), first.getUserCode(), first.getClientProgramRole(),
                    getCanLoadData(first.getUserCode(), 50));
        }
        return null;
    }

    @Override
    public String getOpCode() {
        return "795";
    }

    @Override
    public String getOpDescription() {
        return "签收";
    }

    /**
     * 图片上传时自用的方法
     *
     * @param startTime 签收的开始时间
     * @param endTime   签收的结束时间
     */
    public List<ExpressSignIn> queryImageSignByTime(String userCode, long startTime, long endTime) {
        // Intended for image upload, per the method's Javadoc.
        QueryBuilder<ExpressSignIn> queryBuilder = getDao().queryBuilder();
        // greenDAO combines these conditions with AND. SEND_STATUS '1' is the value shown as
        // upload success in getScanDataInfo. The image must pass both isNotNull and notEq because
        // SQL treats NULL and the empty string as separate cases. between is inclusive at both
        // ends, so a record scanned exactly at endTime is returned.
        queryBuilder.where(
                new WhereCondition.StringCondition("SEND_STATUS = '1'"),  //已上传
                new WhereCondition.StringCondition("USER_CODE = ?", String.valueOf(userCode)),
                ExpressSignInDao.Properties.SignoffImg.isNotNull(),  //有图片的情况
                ExpressSignInDao.Properties.SignoffImg.notEq(""),
                getScanTimeProperty().between(startTime, endTime));
        // Sorting by scan time descending puts the newest signatures first.
        List<ExpressSignIn> list = queryBuilder.orderDesc(getScanTimeProperty()).list();
        return list;
    }

    /**
     * 根据运单号查询复用接口
     */
    public List<ExpressSignIn> searchImageSignByWaybillNo(String userCode, String waybillNO) {
        QueryBuilder<ExpressSignIn> queryBuilder = getDao().queryBuilder();
        // The waybill number is wrapped in % on both sides, so this is a substring match, e.g. 123
        // matches A12345. The value is bound to the placeholder, but % or _ typed into it still
        // act as wildcards. Unlike queryImageSignByTime, no time range applies.
        queryBuilder.where(
                new WhereCondition.StringCondition("SEND_STATUS = '1'"),  //已上传
                new WhereCondition.StringCondition("USER_CODE = ?", String.valueOf(userCode)),
                new WhereCondition.StringCondition("WAYBILL_NO like ?", "%" + waybillNO + "%"),
                ExpressSignInDao.Properties.SignoffImg.isNotNull(),  //有图片的情况
                ExpressSignInDao.Properties.SignoffImg.notEq(""));
        List<ExpressSignIn> list = queryBuilder.orderDesc(getScanTimeProperty()).list();
        return list;
    }
}
