/*
 * Binds the shared scan-database base class to the DeleteErrorScan greenDAO table, supplying only
 * the DAO, the scan-time column, a fresh entity and the description "删除错扫". Both update overloads
 * leave their arguments untouched, and getReqScanData returns null, so no upload request is built.
 * getOpCode and getUploadDescription also return null.
 */
package cn.jaldavo.scan.db.engine;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.dao.DeleteErrorScanDao;
import cn.jaldavo.scan.db.table.DeleteErrorScan;

import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class DeleteErrorScanDbEngine extends BaseScanDbEngine<DeleteErrorScan> {

    public DeleteErrorScanDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<DeleteErrorScan> scanDatas, String loadTime) {

    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<DeleteErrorScan> scanDatas, List<ErrorUploadData> errorUploadDatas, String loadTime) {

    }

    @Override
    public ReqScanData getReqScanData() {
        return null;
    }


    @Override
    protected AbstractDao<DeleteErrorScan, String> getDao() {
        return getDaoSession().getDeleteErrorScanDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        return DeleteErrorScanDao.Properties.ScanTime;
    }

    @Override
    public DeleteErrorScan getNewEntity() {
        return new DeleteErrorScan();
    }

    @Override
    public Map<String, String> getScanDataInfo(String uuid) {
        // Returns null, not the empty map the other engines give for a missing record, so callers
        // must check for null here.
        return null;
    }

    @Override
    public String getOpCode() {
        return null;
    }

    @Override
    public String getOpDescription() {
        return "删除错扫";
    }

    @Override
    public String getUploadDescription(String data, DeleteErrorScan scan) {
        return null;
    }
}
