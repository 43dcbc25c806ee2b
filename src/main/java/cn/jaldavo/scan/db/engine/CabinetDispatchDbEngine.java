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

/**
 * Local store for cabinet dispatch scans. Uploads use sendStatus "1" for accepted and "2" for
 * rejected.
 */
public class CabinetDispatchDbEngine extends BaseScanDbEngine<CabinetDispatch> {

    public CabinetDispatchDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<CabinetDispatch> list, String s) {
        for (CabinetDispatch data : list) {
            data.setSendStatus("1");
            data.setUploadTime(s);
        }
        // One transaction covers the list, so all rows are marked together or none are.
        getDao().updateInTx(list);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<CabinetDispatch> list, List<ErrorUploadData> list2, String s) {
        for (CabinetDispatch item : list) {
            item.setUploadTime(s);
            // This is set first so that a matching error entry below can override it with "2".
            item.setSendStatus("1");

            for (ErrorUploadData errorData : list2) {
                // Null uuids match each other. The last matching entry's description wins.
                if (TextUtils.equals(item.getUuid(), errorData.uuid)) {
                    item.setErrorDescription(errorData.errorDescription);
                    item.setSendStatus("2");
                }
            }
        }

        getDao().updateInTx(list);
    }

    @Override
    public ReqScanData getReqScanData() {
        CabinetDispatch oneCanLoadData = getOneCanLoadData();
        if (oneCanLoadData != null) {
            // Up to 50 rows for the first uploadable row's user, sent under that row's org code
            // and role.
            List<CabinetDispatch> oaData = getCanLoadData(oneCanLoadData.getUserCode(), 50);
            return new ReqScanData(oneCanLoadData.getOrgCode(), oneCanLoadData.getUserCode(), oneCanLoadData.getClientProgramRole(), oaData);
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
        // This returns null rather than an empty map, so callers must check for null.
        return null;
    }


}
