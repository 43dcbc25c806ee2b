/*
 * Ties the shared scan-database base class to the CarUnlock greenDAO table. getDao,
 * getScanTimeProperty and getNewEntity supply the table-specific parts that inherited helpers such
 * as load, getOneCanLoadData and getCanLoadData rely on. getReqScanData builds an upload request
 * from stored records, and the updateScanDataStatusAndLoadTime overloads record the server's
 * answer on those records. getScanDataInfo turns one record into an ordered label-to-value map for
 * display.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.CarUnlockDao;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.table.CarUnlock;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class CarUnlockDbEngine extends BaseScanDbEngine<CarUnlock> {

    public CarUnlockDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<CarUnlock> scanDatas, String loadTime) {
        for (CarUnlock data : scanDatas) {
            data.setSendStatus(STATUS_YES);
            data.setUploadTime(loadTime);
        }
        // updateInTx writes the whole list in a single transaction.
        getDao().updateInTx(scanDatas);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<CarUnlock> scanDatas, List<ErrorUploadData> errorUploadDatas, String loadTime) {
        for (CarUnlock data : scanDatas) {
            data.setUploadTime(loadTime);
            data.setSendStatus(STATUS_YES);
            // A record switches from STATUS_YES to STATUS_ERROR, and takes the server's
            // description, when any error entry has its uuid. With several matches the last
            // description stays, and TextUtils.equals also matches two null uuids.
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
        CarUnlock samplingBase = getOneCanLoadData();
        // The first record found sets orgCode, userCode and role for the whole request, and only
        // that user's records, at most 50, are attached.
        if (samplingBase != null) {
            return new ReqScanData(samplingBase.getOrgCode(),
                    samplingBase.getUserCode(),
                    samplingBase.getClientProgramRole(),
                    getCanLoadData(samplingBase.getUserCode(), 50));
        } else {
            return null;
        }
    }


    @Override
    protected AbstractDao<CarUnlock, String> getDao() {
        return getDaoSession().getCarUnlockDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        return CarUnlockDao.Properties.ScanTime;
    }

    @Override
    public CarUnlock getNewEntity() {
        return new CarUnlock();
    }

    @Override
    public Map<String, String> getScanDataInfo(String uuid) {
        CarUnlock scanData = load(uuid);
        Map<String, String> datas = new LinkedHashMap<>();
        // An unknown uuid yields an empty map rather than null.
        if (scanData == null) {
            return datas;
        }
        datas.put("运单编号", scanData.getWaybillNo());
        datas.put("扫描类型", getOpDescription() + "扫描");
        datas.put("扫描员", scanData.getUserName());
        datas.put("车牌号", scanData.getCarNo());
        datas.put("运输任务号", scanData.getTransportTaskNo());
        datas.put("扫描时间", scanData.getOpTime());
        datas.put("上传时间", scanData.getUploadTime());

        String sendStatus = scanData.getSendStatus();
        // Status "0", "1" and "2" show as not uploaded, uploaded and failed; null or any other
        // value shows an empty result.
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
        return "513";
    }

    @Override
    public String getOpDescription() {
        return "解锁";
    }

    @Override
    public String getUploadDescription(String data, CarUnlock carUnlock) {
        return null;
    }
}
