/*
 * Adapts cabinet-dispatch records to BaseScanDbEngine by giving it the DAO, the scan-time column,
 * a new-entity factory, and an operation code and label. After an upload, the update methods stamp
 * every record with the upload time and a status, then save the list in one transaction.
 * getReqScanData forms the next upload request around the first pending record's user.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.CabinetDispatchDao;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.table.CabinetDispatch;

import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class CabinetDispatchDbEngine extends BaseScanDbEngine<CabinetDispatch> {

    public CabinetDispatchDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    /**
     * Every entity gets STATUS_YES and the given time in memory before updateInTx saves them
     * together.
     */
    @Override
    public void updateScanDataStatusAndLoadTime(List<CabinetDispatch> scanDatas, String uploadTime) {
        for (CabinetDispatch data : scanDatas) {
            data.setSendStatus(STATUS_YES);
            data.setUploadTime(uploadTime);
        }
        getDao().updateInTx(scanDatas);
    }

    /**
     * All records start as STATUS_YES. Those whose uuid matches an error entry become STATUS_ERROR
     * and take that entry's description, so an empty error list marks everything uploaded.
     */
    @Override
    public void updateScanDataStatusAndLoadTime(List<CabinetDispatch> scanDatas, List<ErrorUploadData> errorUploadDatas, String uploadTime) {
        for (CabinetDispatch item : scanDatas) {
            item.setUploadTime(uploadTime);
            item.setSendStatus(STATUS_YES);

            // Each record is checked against the full error list. With repeated uuids, the last
            // match's description is the one saved.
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
        // The first pending record decides the org code, user code and client role of the request.
        // The batch is looked up by that user code with 50 passed along. Null means nothing is
        // waiting to upload.
        CabinetDispatch oneCanLoadData = getOneCanLoadData();
        if (oneCanLoadData != null) {
            List<CabinetDispatch> canLoadData = getCanLoadData(oneCanLoadData.getUserCode(), 50);
            return new ReqScanData(oneCanLoadData.getOrgCode(), oneCanLoadData.getUserCode(), oneCanLoadData.getClientProgramRole(), canLoadData);
        } else {
            return null;
        }
    }

    @Override
    protected AbstractDao<CabinetDispatch, String> getDao() {
        return getDaoSession().getCabinetDispatchDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        return CabinetDispatchDao.Properties.ScanTime;
    }

    @Override
    public CabinetDispatch getNewEntity() {
        return new CabinetDispatch();
    }

    @Override
    public String getOpCode() {
        return "888";
    }

    @Override
    public String getOpDescription() {
        return "派件入柜";
    }

    @Override
    public String getUploadDescription(String phoneCode, CabinetDispatch entity) {
        return null;
    }

    @Override
    public Map<String, String> getScanDataInfo(String uuid) {
        return null;
    }


}
