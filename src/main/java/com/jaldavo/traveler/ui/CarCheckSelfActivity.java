/*
 * Car self-check screen that moves through four panels: start, clean and safety checklists,
 * confirm, then sign-in. It reads the shipment number and task type from the intent and loads both
 * checklists into their own adapters from one request. "Select all" toggles flip every item in a
 * list. Confirm sends the self-check request and shows the sign-in panel on success. The sign
 * button asks for location and Wi-Fi permissions, then routes to the sign page with the shipment
 * number and task type and closes this screen.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.view.layout.TitleLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.ChecklistBean;
import com.jaldavo.traveler.http.RequestParam;
import com.jaldavo.traveler.http.engine.MissionEngine;
import com.jaldavo.traveler.utils.DriverUtils;

import java.util.Map;

/**
 * 出车自检：开始检查 → 清洁检查 → 安全检查 → 确认自检 → 去签到
 */
@Route(path = "/mission/car/checked")
public class CarCheckSelfActivity extends DriverBaseActivity {
    /**
     * Four panels; showStep keeps exactly one of them visible.
     */
    LinearLayout stepLayout1;
    LinearLayout stepLayout2;
    LinearLayout stepLayout3;
    LinearLayout signStepLayout;
    TitleLayout titleLayout;
    RecyclerView cleanList;
    RecyclerView safeList;
    ImageView cleanCheckImg;
    ImageView safeCheckImg;

    /**
     * Read once in init, then sent in the confirm request and the sign route.
     */
    private String shipMentNo;
    private String taskType;
    private BaseQuickAdapter<ChecklistBean.CheckItem, BaseViewHolder> cleanAdapter;
    private BaseQuickAdapter<ChecklistBean.CheckItem, BaseViewHolder> safeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_check_self;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        shipMentNo = getIntent().getStringExtra("shipMentNo");
        taskType = getIntent().getStringExtra("taskType");
        // Adapters are created before the request, so the success callback always has adapters to
        // fill.
        cleanAdapter = checkAdapter(cleanList);
        safeAdapter = checkAdapter(safeList);
        MissionEngine.queryCheckList(getRequestId(), new StoResultCallBack<ChecklistBean>() {
            @Override
            public void success(ChecklistBean data) {
                // Replaces each list's whole data with the server lists.
                cleanAdapter.setNewData(data.cleanList);
                safeAdapter.setNewData(data.safeList);
            }
        });
    }

    /**
     * Both lists share the item layout and binding; each gets its own adapter and a vertical
     * linear layout.
     */
    private BaseQuickAdapter<ChecklistBean.CheckItem, BaseViewHolder> checkAdapter(RecyclerView list) {
        BaseQuickAdapter<ChecklistBean.CheckItem, BaseViewHolder> adapter = new BaseQuickAdapter<ChecklistBean.CheckItem, BaseViewHolder>(R.layout.item_car_check) {
            @Override
            protected void convert(BaseViewHolder helper, ChecklistBean.CheckItem item) {
                helper.setText(R.id.tv_name, item.checkName);
                // The checked state lives only in the item objects; every rebind reads it to
                // choose the icon.
                helper.setImageResource(R.id.iv_check, item.checked ? R.drawable.icon_list_select : R.drawable.icon_list_normal);
            }
        };
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        return adapter;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The start button moves from panel 1 to panel 2, and next moves to panel 3.
            case R.id.startCheckAction:
                showStep(stepLayout2);
                break;
            case R.id.nextStepAction:
                showStep(stepLayout3);
                break;
            case R.id.cleanCheckAllAction:
                checkAll(cleanCheckImg, cleanAdapter);
                break;
            case R.id.safeCheckAllAction:
                checkAll(safeCheckImg, safeAdapter);
                break;
            case R.id.confirmAction:
                confirmCheck();
                break;
            case R.id.startSignAction:
                // Navigation and finish happen only inside the callback passed to
                // checkAndReqPermission, together with the prompt text and four permission names.
                checkAndReqPermission(permissions -> {
                    ARouter.getInstance().build("/map/sign")
                            .withString("MISSION_NO", shipMentNo)
                            .withString("MISSION_TASK_TYPE", taskType)
                            .navigation();
                    // Closing after navigating keeps this screen off the back stack.
                    finish();
                }, "请打开定位权限,否则无法进行打卡签到任务",
                        "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS", "android.permission.CHANGE_WIFI_STATE");
                break;
        }
    }

    /**
     * Panels are compared by identity; any other view hides all four.
     */
    private void showStep(LinearLayout step) {
        stepLayout1.setVisibility(step == stepLayout1 ? View.VISIBLE : View.GONE);
        stepLayout2.setVisibility(step == stepLayout2 ? View.VISIBLE : View.GONE);
        stepLayout3.setVisibility(step == stepLayout3 ? View.VISIBLE : View.GONE);
        signStepLayout.setVisibility(step == signStepLayout ? View.VISIBLE : View.GONE);
    }

    private void checkAll(ImageView checkImg, BaseQuickAdapter<ChecklistBean.CheckItem, BaseViewHolder> adapter) {
        // Toggling the header image sets the target state, and every item copies it. From
        // unselected, one tap checks all items; a second tap clears all.
        checkImg.setSelected(!checkImg.isSelected());
        checkImg.setImageResource(checkImg.isSelected() ? R.drawable.icon_list_select : R.drawable.icon_list_normal);
        for (ChecklistBean.CheckItem item : adapter.getData()) {
            item.checked = checkImg.isSelected();
        }
        // A full refresh is used because every item may have changed.
        adapter.notifyDataSetChanged();
    }

    /**
     * 司机自检确认，成功后显示去签到
     */
    private void confirmCheck() {
        // openId comes from the driver registration id.
        RequestParam params = new RequestParam.Builder()
                .param("shipMentNo", shipMentNo)
                .param("openId", DriverUtils.getRegistrationId())
                .build();
        MissionEngine.confirmSelfCheck(getRequestId(), params, new StoResultCallBack<Map<String, String>>() {
            @Override
            public void success(Map<String, String> result) {
                // Only a successful response shows the sign-in panel; otherwise the screen stays
                // on panel 3.
                showStep(signStepLayout);
            }
        });
    }
}
