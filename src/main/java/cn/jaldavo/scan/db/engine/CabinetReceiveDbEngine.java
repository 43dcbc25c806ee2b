/*
 * Adapts cabinet-receive records to BaseScanDbEngine by providing the DAO, the scan-time column, a
 * new-entity factory, and an operation code and label. The two update methods record the outcome
 * of an upload on each entity and persist the list in one transaction. getReqScanData assembles
 * the next upload request from the first pending record.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.CabinetReceiveDao;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.table.CabinetReceive;

import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class CabinetReceiveDbEngine extends BaseScanDbEngine<CabinetReceive> {

    public CabinetReceiveDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    /**
     * Marks each entity STATUS_YES with the given upload time, then writes all of them in one
     * updateInTx transaction.
     */
    @Override
    public void updateScanDataStatusAndLoadTime(List<CabinetReceive> scanDatas, String uploadTime) {
        for (CabinetReceive data : scanDatas) {
            data.setSendStatus(STATUS_YES);
            data.setUploadTime(uploadTime);
        }
        getDao().updateInTx(scanDatas);
    }

    /**
     * Records default to STATUS_YES. A record moves to STATUS_ERROR, with the error entry's
     * description, only when its uuid is found among the error entries.
     */
    @Override
    public void updateScanDataStatusAndLoadTime(List<CabinetReceive> scanDatas, List<ErrorUploadData> errorUploadDatas, String uploadTime) {
        for (CabinetReceive item : scanDatas) {
            item.setUploadTime(uploadTime);
            item.setSendStatus(STATUS_YES);

            // No early exit here, so if the error list repeats a uuid, the final matching entry's
            // description is kept.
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
        // The org code, user code and client role of the request are taken from the first pending
        // record. The records are fetched by that user code with 50 passed along. Null is returned
        // when no record is pending.
        CabinetReceive oneCanLoadData = getOneCanLoadData();
        if (oneCanLoadData != null) {
            List<CabinetReceive> canLoadData = getCanLoadData(oneCanLoadData.getUserCode(), 50);
            return new ReqScanData(oneCanLoadData.getOrgCode(), oneCanLoadData.getUserCode(), oneCanLoadData.getClientProgramRole(), canLoadData);
        } else {
            return null;
        }
    }

    @Override
    protected AbstractDao<CabinetReceive, String> getDao() {
        return getDaoSession().getCabinetReceiveDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        return CabinetReceiveDao.Properties.ScanTime;
    }

    @Override
    public CabinetReceive getNewEntity() {
        return new CabinetReceive();
    }

    @Override
    public String getOpCode() {
        return "887";
    }

    @Override
    public String getOpDescription() {
        return "代取快递";
    }

    @Override
    public String getUploadDescription(String phoneCode, CabinetReceive entity) {
        return null;
    }

    @Override
    public Map<String, String> getScanDataInfo(String uuid) {
        return null;
    }


}
