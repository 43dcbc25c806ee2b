/*
 * Shows the trailer scan result for a task. It reads a TaskDetailBean and the scanned trailer
 * number from the intent and requests dispatch info with the shipment number, openId and stored
 * phone. showDispatch fills the labels and shows one of two confirm buttons depending on the
 * match. Both buttons submit the same data; on success it posts the refresh event, closes the scan
 * screen by name and finishes. The scan button only finishes.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jaldavo.android.base.event.MessageEvent;
import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.utils.SPUtils;
import cn.jaldavo.android.base.view.layout.TitleLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.bean.TaskDetailBean;
import com.jaldavo.traveler.constant.EventBusCode;
import com.jaldavo.traveler.http.RequestParam;
import com.jaldavo.traveler.http.service.AttendanceApi;
import com.jaldavo.traveler.utils.CommonUtils;
import com.jaldavo.traveler.utils.DriverUtils;
import com.jaldavo.traveler.workRecord.bean.CarDispatchBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 扫码车辆状态：按任务的班次和扫到的挂车车牌取调度信息（matchType 1 为匹配），确认后提交，任务页刷新（事件 8）。
 */
@Route(path = "/scan/carstate")
public class CarScanStateActivity extends DriverBaseActivity {
    TitleLayout titleLayout;
    ImageView mIvState;
    TextView mTvState;
    TextView mTvStateContent;
    TextView mTv1;
    TextView mTv2;
    TextView mTvShipmentName;
    TextView mTvTime;
    TextView mTvDriver1;
    TextView mTvDriver2;
    TextView mTvCarNo;
    TextView mTvSure;
    TextView mTvSure2;
    TextView mTvScan;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_scan_state;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The extra must be present; its shipment is dereferenced directly below.
        TaskDetailBean taskDetail = (TaskDetailBean) getIntent().getSerializableExtra("taskDetail");
        // The phone comes from the "phone" key in SPUtils storage.
        RequestParam param = new RequestParam.Builder()
                .param("shipmentNo", CommonUtils.checkIsEmpty(taskDetail.getAppStoShipment().getShipmentNo()))
                .param("trailerNo", CommonUtils.checkIsEmpty(getIntent().getStringExtra("trailerNo")))
                .param("openId", CommonUtils.checkIsEmpty(DriverUtils.getRegistrationId()))
                .param("phone", SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone"))
                .build();
        HttpManager.getInstance().execute(ApiFactory.getApiService(AttendanceApi.class).getCarDiapatchInfo(param), this, new StoResultCallBack<CarDispatchBean>() {
            @Override
            public void success(CarDispatchBean data) {
                // A null response leaves the views as the layout defines them.
                if (data != null) {
                    showDispatch(data);
                }
            }
        });
        // The scan button only closes this screen, with no request.
        mTvScan.setOnClickListener(view -> finish());
    }

    private void showDispatch(CarDispatchBean data) {
        // Any matchType other than 1, e.g. 0 or 2, shows the mismatch state.
        boolean match = data.matchType == 1;
        mIvState.setImageResource(match ? R.mipmap.create_code_success : R.mipmap.create_code_fail);
        mTvState.setText(match ? "挂车车牌匹配" : "挂车车牌不匹配");
        mTvStateContent.setText(CommonUtils.checkIsEmpty(data.matchUnusualDesc));
        mTv1.setText("调度挂车 " + CommonUtils.checkIsEmpty(data.trailerNoDispatch));
        mTv2.setText("扫码挂车 " + CommonUtils.checkIsEmpty(data.trailerNoScan));
        mTvShipmentName.setText("班次 " + CommonUtils.checkIsEmpty(data.shipmentName));
        mTvTime.setText("计划发车 " + CommonUtils.checkIsEmpty(data.planDepartureTime));
        mTvDriver1.setText("司机1 " + CommonUtils.checkIsEmpty(data.driver1Name));
        mTvDriver2.setText("司机2 " + CommonUtils.checkIsEmpty(data.driver2Name));
        mTvCarNo.setText("车牌号 " + CommonUtils.checkIsEmpty(data.vehicleNo));
        // Exactly one of the two confirm buttons is visible at a time.
        mTvSure.setVisibility(match ? View.VISIBLE : View.GONE);
        mTvSure2.setVisibility(match ? View.GONE : View.VISIBLE);
        // Both buttons submit the same response; every new response replaces the listeners and the
        // data they capture.
        mTvSure.setOnClickListener(view -> submit(data));
        mTvSure2.setOnClickListener(view -> submit(data));
    }

    /**
     * 提交后回到任务页：关掉扫码页，任务页收到事件 8 刷新
     */
    private void submit(CarDispatchBean data) {
        RequestParam param = new RequestParam.Builder()
                .param("shipmentNo", CommonUtils.checkIsEmpty(data.shipmentNo))
                .param("matchType", data.matchType)
                .param("trailerNoDispatch", CommonUtils.checkIsEmpty(data.trailerNoDispatch))
                .param("trailerNoScan", CommonUtils.checkIsEmpty(data.trailerNoScan))
                .param("vehicleNo", CommonUtils.checkIsEmpty(data.vehicleNo))
                .param("openId", CommonUtils.checkIsEmpty(DriverUtils.getRegistrationId()))
                .param("phone", SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone"))
                .build();
        HttpManager.getInstance().execute(ApiFactory.getApiService(AttendanceApi.class).submitCarDiapatchInfo(param), this, new StoResultCallBack<String>() {
            @Override
            public void success(String result) {
                // The event is posted before this screen finishes, so task-page subscribers can
                // refresh.
                EventBus.getDefault().post(new MessageEvent(EventBusCode.CAR_SCAN_INFO));
                // The target activity is found by its simple class name as a string, so renaming
                // that class breaks this close.
                TravelerApplication.destroyActivity("ZeroTaskScanActivity");
                finish();
            }
        });
    }
}
