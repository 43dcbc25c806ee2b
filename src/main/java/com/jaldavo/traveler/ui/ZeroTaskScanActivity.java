/*
 * Runs a camera scanner whose mode depends on the "value" extra, which also becomes the title.
 * With "零担任务", each scanned code is looked up through MissionEngine.queryLDList and any matches
 * open the search page. With any other value, the scanner switches type and each code goes to the
 * vehicle-state route as trailerNo, together with the incoming taskDetail. Scanning resumes and
 * pauses with the activity.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;

import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.utils.MyToastUtils;
import cn.jaldavo.android.base.view.layout.TitleLayout;
import cn.jaldavo.android.scan.ScanFrameLayout;
import cn.jaldavo.android.scan.camera.CameraManager;
import cn.jaldavo.android.scan.decode.ScanHandler;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.bean.LDListBean;
import com.jaldavo.traveler.constant.StoRoute;
import com.jaldavo.traveler.http.engine.MissionEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫一扫：标题为 value。零担任务扫运输任务号，查到就打开任务查询；扫描挂厢车牌扫二维码，打开任务（taskDetail）的扫码车辆状态。
 */
@Route(path = "/user/center/zero/scan")
public class ZeroTaskScanActivity extends DriverBaseActivity {

    private ScanFrameLayout scanFrameLayout;
    /**
     * Read once in init and checked again on every scan to choose the branch.
     */
    private String value;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zero_task_scan;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        value = getIntent().getStringExtra("value");
        TitleLayout titleLayout = findViewById(R.id.titleLayout);
        titleLayout.setTitle(value);
        scanFrameLayout = findViewById(R.id.scanFrameLayout);
        scanFrameLayout.init(this);
        // The scan view is initialised with this activity before the callback is set, and each
        // decoded code arrives in onScan.
        scanFrameLayout.setScanResultCallBack(this::onScan);
        if (!"零担任务".equals(value)) {
            // Any value other than "零担任务" switches the scan type once at start-up.
            scanFrameLayout.changeScanType();
            // Only this mode registers the activity under the "ZeroTaskScanActivity" key.
            TravelerApplication.addDestroyActivity(this, "ZeroTaskScanActivity");
        }
    }

    private void onScan(String code) {
        if (!"零担任务".equals(value)) {
            // Forwards the code as-is without a lookup; taskDetail is null if the launching intent
            // did not carry it.
            ARouter.getInstance().build(StoRoute.SCAN_CARSTATE)
                    .withSerializable("taskDetail", getIntent().getSerializableExtra("taskDetail"))
                    .withString("trailerNo", code)
                    .navigation();
            return;
        }
        // The callback overrides only success, so failures get StoResultCallBack's default
        // handling.
        MissionEngine.queryLDList(getRequestId(), "1", "10", code, new StoResultCallBack<List<LDListBean>>() {
            @Override
            public void success(List<LDListBean> data) {
                // With no match, an error toast appears and scanning continues, so the user can
                // try again without leaving.
                if (data == null || data.isEmpty()) {
                    MyToastUtils.showErrorToast("未检索到数据");
                    scanNext();
                    return;
                }
                // The results are copied into an ArrayList because this extra takes an ArrayList
                // of parcelables. The scanned code goes along as taskNo.
                ARouter.getInstance().build("/user/center/zero/search")
                        .withParcelableArrayList("list", new ArrayList<>(data))
                        .withString("taskNo", code)
                        .navigation();
            }
        });
    }

    /**
     * 没有打开任务时接着扫
     */
    private void scanNext() {
        // Asks the camera for one more preview frame to be decoded by the scan view's handler.
        CameraManager.get().requestPreviewFrame(scanFrameLayout.getHandler(), ScanHandler.DECODE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera preview starts after the activity resumes and stops before it pauses.
        scanFrameLayout.onResume();
    }

    @Override
    protected void onPause() {
        scanFrameLayout.onPause();
        super.onPause();
    }
}
