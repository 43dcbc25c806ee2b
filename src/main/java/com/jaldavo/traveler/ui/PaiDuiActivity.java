/*
 * Shows the current queue notice for one task type, fetched from the server when the screen opens.
 * init picks the task type, defaulting to "TL", and starts the request. The success callback fills
 * the status, shipment, sign-in, message, line and vehicle views. It also stores the navigation
 * picture URL in imagePath, which the click listener later hands to a full-screen image dialog.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jaldavo.android.base.dialog.CommonShowImageDialog;
import cn.jaldavo.android.base.http.StoResultCallBack;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.CurrentMsgBean;
import com.jaldavo.traveler.http.engine.MissionEngine;

@Route(path = "/paiduiMessage/notice")
public class PaiDuiActivity extends DriverBaseActivity {
    /**
     * Intent extra key for the task type; when the extra is missing or empty, taskType keeps its
     * "TL" default.
     */
    public static final String TASK_TYPE = "taskType";
    TextView tvStatus, tvSNo, tvMsg, tvLine, tvCarAndTime, tvIsSign, tvMsgT;

    private String taskType = "TL";

    ImageView ivNav;
    private String imagePath = "";

    @Override
    public void init(Bundle savedInstanceState) {
        if (!TextUtils.isEmpty(getIntent().getStringExtra(TASK_TYPE))) {
            taskType = getIntent().getStringExtra(TASK_TYPE);
        }
        getPaiDuiMessage(taskType);
        ivNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads imagePath at click time, so a tap before the response arrives opens the
                // dialog with the initial empty path.
                new CommonShowImageDialog.ShowImageBuilder(getContext()).setPath(imagePath).setCurrent(0).build().show();
            }
        });
    }

    private void getPaiDuiMessage(String taskType) {
        MissionEngine.getCurrentMessage(getRequestId(), taskType, new StoResultCallBack<CurrentMsgBean>() {
            @Override
            public void success(CurrentMsgBean currentMsgBean) {
                // A null bean or an empty message leaves every view untouched, so the screen keeps
                // its layout defaults.
                if (currentMsgBean != null && !TextUtils.isEmpty(currentMsgBean.getMessage())) {
                    tvStatus.setText(currentMsgBean.getHeadMessage());
                    tvSNo.setText("运输任务单号：" + currentMsgBean.getShipmentNo());
                    // This is true when the value is "0", empty or missing; any other value reads
                    // as signed.
                    if (currentMsgBean.getSing() == null || "0".endsWith(currentMsgBean.getSing())) {
                        tvIsSign.setText("未签到");
                    } else {
                        tvIsSign.setText("已签到");
                    }
                    String message = currentMsgBean.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        // The message is expected as two parts joined by ";". With fewer than two
                        // parts neither view is set, and parts after the second are dropped; e.g.
                        // "A;B;C" puts "A" in tvMsg and "B" in tvMsgT.
                        String[] s = message.split(";");
                        if (s.length > 1) {
                            tvMsg.setText(s[0]);
                            tvMsgT.setText(s[1]);
                        }
                    }
                    tvLine.setText(currentMsgBean.getShipmentName());
                    tvCarAndTime.setText("车牌号：" + currentMsgBean.getVehicleNo() + "    实际到达时间：" + currentMsgBean.getActualArrivalTime());
                    // imagePath is updated even when the URL is empty, but the picture is only
                    // loaded into ivNav for a non-empty URL.
                    imagePath = currentMsgBean.getNavigationPictureUrl();
                    if (!TextUtils.isEmpty(currentMsgBean.getNavigationPictureUrl())) {
                        Glide.with(getApplicationContext()).load(currentMsgBean.getNavigationPictureUrl()).into(ivNav);
                    }
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_paidui_notice;
    }
}
