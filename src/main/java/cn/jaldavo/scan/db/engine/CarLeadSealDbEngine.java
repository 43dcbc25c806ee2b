/*
 * Plugs the CarLeadSeal table into BaseScanDbEngine. getDao and getScanTimeProperty give the base
 * class its greenDAO DAO and scan-time column. getReqScanData builds an upload batch from stored
 * records, and the two updateScanDataStatusAndLoadTime overloads record the outcome of an upload.
 * Unlike the sibling engines, it provides no detail map for display.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.CarLeadSealDao;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.table.CarLeadSeal;

import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class CarLeadSealDbEngine extends BaseScanDbEngine<CarLeadSeal>{
    public CarLeadSealDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<CarLeadSeal> scanDatas, String loadTime) {
        for (CarLeadSeal data : scanDatas) {
            data.setSendStatus(STATUS_YES);
            data.setUploadTime(loadTime);
        }
        // updateInTx stores every changed record in a single greenDAO transaction.
        getDao().updateInTx(scanDatas);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<CarLeadSeal> scanDatas, List<ErrorUploadData> errorLoadDatas, String loadTime) {
        for (CarLeadSeal data : scanDatas) {
            data.setUploadTime(loadTime);
            data.setSendStatus(STATUS_YES);
            // A record whose uuid matches an error entry ends as STATUS_ERROR with that entry's
            // description, and all others stay STATUS_YES. The nested loop compares every record
            // with every error entry.
            for (ErrorUploadData errorData : errorLoadDatas) {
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
        // Returns null when getOneCanLoadData finds nothing. Otherwise the request's org code,
        // user code and role all come from that single record.
        CarLeadSeal oldbean = getOneCanLoadData();
        if (oldbean != null) {
            List<CarLeadSeal> data = getCanLoadData(oldbean.getUserCode(), 50);
            return new ReqScanData(oldbean.getOrgCode(), oldbean.getUserCode(), oldbean.getClientProgramRole(), data);
        }
        return null;
    }

    @Override
    protected AbstractDao<CarLeadSeal, String> getDao() {
        return getDaoSession().getCarLeadSealDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        return CarLeadSealDao.Properties.ScanTime;
    }

    @Override
    public CarLeadSeal getNewEntity() {
        return new CarLeadSeal();
    }

    @Override
    public String getOpCode() {
        return "230";
    }

    @Override
    public String getOpDescription() {
        return "铅封";
    }

    @Override
    public Map<String, String> getScanDataInfo(String waybillNo) {
        // Returns null rather than the empty map the sibling engines return for an unknown
        // waybill, so a caller has to check for null.
        return null;
    }

    @Override
    public String getUploadDescription(String message, CarLeadSeal scanData) {
        return null;
    }
}
