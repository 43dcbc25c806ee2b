/*
 * Keeps bottom-sheet photo records in their own table and adapts them to BaseScanDbEngine. It
 * supplies the DAO, the scan-time column, a new-entity factory, and an operation code and label.
 * Upload results are written back by the two update methods in one transaction per call.
 * getReqScanData groups pending records by the first pending record's user, and getScanDataInfo
 * renders one record as ordered label/value pairs.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.BottomSheetPhotoDao;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.table.BottomSheetPhoto;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class BottomSheetPhotoDbEngine extends BaseScanDbEngine<BottomSheetPhoto> {

    public BottomSheetPhotoDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    protected AbstractDao<BottomSheetPhoto, String> getDao() {
        return getDaoSession().getBottomSheetPhotoDao();
    }

    /**
     * Changes all entities in memory, then writes them in a single updateInTx transaction.
     */
    @Override
    public void updateScanDataStatusAndLoadTime(List<BottomSheetPhoto> scanDatas, String uploadTime) {
        for (BottomSheetPhoto data : scanDatas) {
            data.setSendStatus(STATUS_YES);
            data.setUploadTime(uploadTime);
        }
        getDao().updateInTx(scanDatas);
    }

    /**
     * STATUS_YES is set first and then overridden to STATUS_ERROR for any record whose uuid
     * appears in the error list. The result is that only the listed records end up marked as
     * failed.
     */
    @Override
    public void updateScanDataStatusAndLoadTime(List<BottomSheetPhoto> scanDatas, List<ErrorUploadData> errorUploadDatas, String uploadTime) {
        for (BottomSheetPhoto item : scanDatas) {
            item.setUploadTime(uploadTime);
            item.setSendStatus(STATUS_YES);

            // The inner loop does not break, so with duplicate uuids among the error entries, the
            // last matching description is stored.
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
    public Map<String, String> getScanDataInfo(String uuid) {
        BottomSheetPhoto data = load(uuid);

        Map<String, String> info = new LinkedHashMap<>();

        // Returns an empty map, not null, when no row has this uuid.
        if (data == null) return info;

        info.put("运单编号", data.getWaybillNo());
        info.put("扫描类型", getOpDescription() + "扫描");
        info.put("扫描员", data.getUserName());
        info.put("扫描时间", data.getOpTime());
        info.put("上传时间", data.getUploadTime());

        // The status text is translated to a result label for "0", "1" and "2". Any other value,
        // null included, is shown as an empty string.
        String status = data.getSendStatus();
        if (TextUtils.equals(status, "0")) {
            info.put("上传结果", "未上传");
        } else if (TextUtils.equals(status, "1")) {
            info.put("上传结果", "上传成功");
        } else if (TextUtils.equals(status, "2")) {
            info.put("上传结果", "上传失败");
        } else {
            info.put("上传结果", "");
        }

        return info;
    }

    @Override
    protected Property getScanTimeProperty() {
        return BottomSheetPhotoDao.Properties.ScanTime;
    }

    @Override
    public ReqScanData getReqScanData() {
        // Org code, user code and client role for the request all come from the one pending record
        // found first. The list is then fetched by that user code with 50 passed along. Returns
        // null if nothing is pending.
        BottomSheetPhoto oneCanLoadData = getOneCanLoadData();
        if (oneCanLoadData != null) {
            List<BottomSheetPhoto> canLoadData = getCanLoadData(oneCanLoadData.getUserCode(), 50);
            return new ReqScanData(oneCanLoadData.getOrgCode(), oneCanLoadData.getUserCode(), oneCanLoadData.getClientProgramRole(), canLoadData);
        } else {
            return null;
        }
    }

    @Override
    public BottomSheetPhoto getNewEntity() {
        return new BottomSheetPhoto();
    }

    @Override
    public String getOpCode() {
        return "000";
    }

    @Override
    public String getOpDescription() {
        return "底单拍照";
    }

    @Override
    public String getUploadDescription(String phoneCode, BottomSheetPhoto entity) {
        return null;
    }

}
