/*
 * Adapts cabinet sign-in records to BaseScanDbEngine through the DAO, the scan-time column, a
 * new-entity factory, and an operation code and label. Upload outcomes are written back by the two
 * update methods, each saving its whole list in one transaction. getReqScanData builds the next
 * upload request from the first pending record and that record's user.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.CabinetSignInDao;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.table.CabinetSignIn;

import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class CabinetSignInDbEngine extends BaseScanDbEngine<CabinetSignIn> {

    public CabinetSignInDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    /**
     * Entities are updated in memory with STATUS_YES and the upload time, then persisted together
     * by updateInTx.
     */
    @Override
    public void updateScanDataStatusAndLoadTime(List<CabinetSignIn> scanDatas, String uploadTime) {
        for (CabinetSignIn data : scanDatas) {
            data.setSendStatus(STATUS_YES);
            data.setUploadTime(uploadTime);
        }
        getDao().updateInTx(scanDatas);
    }

    /**
     * Starts every record at STATUS_YES and downgrades to STATUS_ERROR, with the matching entry's
     * description, any record whose uuid appears in the error list.
     */
    @Override
    public void updateScanDataStatusAndLoadTime(List<CabinetSignIn> scanDatas, List<ErrorUploadData> errorUploadDatas, String uploadTime) {
        for (CabinetSignIn item : scanDatas) {
            item.setUploadTime(uploadTime);
            item.setSendStatus(STATUS_YES);

            // Because the scan over the error list never stops early, a uuid listed twice ends
            // with the last entry's description.
            for (ErrorUploadData errorData : errorUploadDatas) {
                if (TextUtils.equals(item.getUuid(), errorData.uuid)) {
                    item.setErrorDescription(errorData.errorDescription);
                    item.setSendStatus(STATUS_ERROR);
                }
            }
        }

        getDao().updateInTx(scanDatas);
    }

    @Override
    public ReqScanData getReqScanData() {
        // The request's org code, user code and client role come from the first pending record,
        // and its list is fetched by that user code with 50 passed along. The method yields null
        // if nothing is pending.
        CabinetSignIn oneCanLoadData = getOneCanLoadData();
        if (oneCanLoadData != null) {
            List<CabinetSignIn> canLoadData = getCanLoadData(oneCanLoadData.getUserCode(), 50);
            return new ReqScanData(oneCanLoadData.getOrgCode(), oneCanLoadData.getUserCode(), oneCanLoadData.getClientProgramRole(), canLoadData);
        } else {
            return null;
        }
    }

    @Override
    protected AbstractDao<CabinetSignIn, String> getDao() {
        return getDaoSession().getCabinetSignInDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        return CabinetSignInDao.Properties.ScanTime;
    }

    @Override
    public CabinetSignIn getNewEntity() {
        return new CabinetSignIn();
    }

    @Override
    public String getOpCode() {
        return "889";
    }

    @Override
    public String getOpDescription() {
        return "客户签收";
    }

    @Override
    public String getUploadDescription(String phoneCode, CabinetSignIn entity) {
        return null;
    }

    @Override
    public Map<String, String> getScanDataInfo(String uuid) {
        return null;
    }


}
