/*
 * Runs a one-off background refresh of base data on its own thread: enqueueWork starts it, and run
 * checks for a logged-in user, a network and an intent. It then downloads either the data types
 * named in the intent's string list or every type. A full run first lets BaseDataHelper wipe
 * company-bound tables if the company code changed. Each type goes to WaybillRecordDownload or
 * CommonDownload, whose blocking network calls need this worker thread.
 */
package cn.jaldavo.sxz.base.data.download;

import android.content.Context;
import android.content.Intent;

import cn.jaldavo.android.base.utils.DeviceUtils;
import cn.jaldavo.db.table.User;
import cn.jaldavo.sxz.base.data.LoginUserManager;
import cn.jaldavo.sxz.base.data.download.engine.CommonDownload;
import cn.jaldavo.sxz.base.data.download.engine.WaybillRecordDownload;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class BaseDataDownService extends Thread {

    public static final int JOB_ID = 666;
    /**
     * Intent extra holding BaseDataEnum dataType strings (for example "NEXT_STOP", not the
     * constant name) that limit a run to those types.
     */
    public static final String DATA_TYPES_KEY = "data_types_key";

    public static void enqueueWork(Context context, Intent intent) {
        new BaseDataDownService(context, intent).start();
    }

    private Context context;
    private Intent intent;

    public BaseDataDownService(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void run() {
        super.run();
        //没有登录，无法更新数据
        User user = LoginUserManager.getInstance().getUser();
        if (user == null) {
            Logger.d("没有登录，无法更新数据");
            return;
        }
        if (DeviceUtils.getNetStatus(context) == 0) {
            Logger.d("没有网络，无法更新数据");
            return;
        }

        if (intent == null) {
            return;
        }

        String orgCode = user.getCompanyCode();
        // With the extra present, the matching types run in enum declaration order and the company
        // check is skipped. Each download's boolean result is ignored, so one failure never stops
        // the rest.
        ArrayList<String> dataTypes = intent.getStringArrayListExtra(DATA_TYPES_KEY);
        if (dataTypes != null) {
            //指定数据类型下载
            for (BaseDataEnum bde : BaseDataEnum.values()) {
                if (dataTypes.contains(bde.getDataType())) {
                    download(bde, orgCode);
                }
            }
        } else {
            //检查公司是否变化
            BaseDataHelper.check(context, orgCode);
            //全量下载
            for (BaseDataEnum bde : BaseDataEnum.values()) {
                download(bde, orgCode);
            }
        }
    }

    private void download(BaseDataEnum bde, String orgCode) {
        if (bde == BaseDataEnum.WAYBILL_RECORD) {
            new WaybillRecordDownload(bde, orgCode).download();
        } else {
            new CommonDownload(bde, orgCode).download();
        }
    }

}
