/*
 * Binds the shared scan-database base class to the EbayBagSend greenDAO table via getDao,
 * getScanTimeProperty and getNewEntity. Both update overloads are empty and getReqScanData returns
 * null, so this engine builds no upload request and changes no status itself. Its working output
 * is getScanDataInfo, which renders one stored record as an ordered label-to-value map including
 * bag number, bag destination and next station.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.dao.EbayBagSendDao;
import cn.jaldavo.scan.db.table.EbayBagSend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class EbayBagSendDbEngine extends BaseScanDbEngine<EbayBagSend> {

    public EbayBagSendDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<EbayBagSend> scanDatas, String loadTime) {

    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<EbayBagSend> scanDatas, List<ErrorUploadData> errorUploadDatas, String loadTime) {

    }

    @Override
    public ReqScanData getReqScanData() {
        return null;
    }


    @Override
    protected AbstractDao<EbayBagSend, String> getDao() {
        return getDaoSession().getEbayBagSendDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        return EbayBagSendDao.Properties.ScanTime;
    }

    @Override
    public EbayBagSend getNewEntity() {
        return new EbayBagSend();
    }

    @Override
    public Map<String, String> getScanDataInfo(String uuid) {
        EbayBagSend scanData = load(uuid);
        // LinkedHashMap keeps the labels in the order they are put; an unknown uuid returns the
        // map empty.
        Map<String, String> datas = new LinkedHashMap<>();
        if (scanData == null) {
            return datas;
        }
        datas.put("运单号", scanData.getWaybillNo());
        // The type label is the description plus "扫描", giving "Ebay袋的发件扫描".
        datas.put("扫描类型", getOpDescription() + "扫描");
        datas.put("扫描员", scanData.getUserName());
        datas.put("包号", scanData.getContainerNo());
        datas.put("包牌目的地", scanData.getBagDesName());
        datas.put("下一站", scanData.getNextOrgName());
        datas.put("扫描时间", scanData.getOpTime());
        datas.put("上传时间", scanData.getUploadTime());

        String sendStatus = scanData.getSendStatus();
        // Status "0", "1" and "2" show as not uploaded, uploaded and failed; null or other values
        // show empty.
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
        return "ebay_bag_send";
    }

    @Override
    public String getOpDescription() {
        return "Ebay袋的发件";
    }

    @Override
    public String getUploadDescription(String data, EbayBagSend send) {
        return null;
    }
}
