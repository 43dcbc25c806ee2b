/*
 * Binds the shared scan-database base class to the EbayExpressReceive greenDAO table via getDao,
 * getScanTimeProperty and getNewEntity. The update overloads are empty and getReqScanData returns
 * null, so this engine builds no upload request. getScanDataInfo is its main output, rendering one
 * stored record as an ordered label-to-value map with collector, weight and goods type.
 */
package cn.jaldavo.scan.db.engine;

import android.text.TextUtils;

import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.scan.db.dao.DaoSession;
import cn.jaldavo.scan.db.dao.EbayExpressReceiveDao;
import cn.jaldavo.scan.db.table.EbayExpressReceive;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class EbayExpressReceiveDbEngine extends BaseScanDbEngine<EbayExpressReceive> {

    public EbayExpressReceiveDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<EbayExpressReceive> scanDatas, String loadTime) {

    }

    @Override
    public void updateScanDataStatusAndLoadTime(List<EbayExpressReceive> scanDatas, List<ErrorUploadData> errorUploadDatas, String loadTime) {

    }

    @Override
    public ReqScanData getReqScanData() {
        return null;
    }


    @Override
    protected AbstractDao<EbayExpressReceive, String> getDao() {
        return getDaoSession().getEbayExpressReceiveDao();
    }

    @Override
    protected Property getScanTimeProperty() {
        return EbayExpressReceiveDao.Properties.ScanTime;
    }

    @Override
    public EbayExpressReceive getNewEntity() {
        return new EbayExpressReceive();
    }

    @Override
    public Map<String, String> getScanDataInfo(String uuid) {
        EbayExpressReceive scanData = load(uuid);
        Map<String, String> datas = new LinkedHashMap<>();
        if (scanData == null) {
            return datas;
        }
        datas.put("运单编号", scanData.getWaybillNo());
        datas.put("扫描类型", getOpDescription() + "扫描");
        datas.put("扫描员", scanData.getUserName());
        datas.put("收件员", scanData.getEmpName());
        // Weight is read from inputWeight and suffixed with "kg", e.g. "2" shows as "2kg"; null or
        // empty shows as an empty string.
        datas.put("物品重量", TextUtils.isEmpty(scanData.getInputWeight()) ? "" : scanData.getInputWeight() + "kg");

        // Goods type "0001" shows as sample goods and any other non-empty code as non-sample, e.g.
        // "0002" reads as non-sample; a null or empty code shows empty.
        if (TextUtils.isEmpty(scanData.getGoodsType())) {
            datas.put("物品类型", "");
        } else {
            datas.put("物品类型", TextUtils.equals(scanData.getGoodsType(), "0001") ? "货样" : "非货样");
        }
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
        return "ebay_receive";
    }

    @Override
    public String getOpDescription() {
        return "Ebay收件";
    }

    @Override
    public String getUploadDescription(String data, EbayExpressReceive receive) {
        // Returns null, so no extra upload description is given for this operation.
        return null;
    }
}
