/*
 * Shows one penalty appeal record, looked up by the "id" extra, and lets the driver appeal its
 * items. init sets up the list adapter in view mode and calls getData. That call fills the header,
 * the colored status badge and the item list, and stores the record id and status that submit
 * needs later. The confirm and cancel buttons switch the adapter in and out of edit mode. submit
 * gathers the per-item reasons and pictures the adapter holds, Base64-encodes the pictures and
 * sends one entry per reasoned item. On success it closes the screen and posts CODE_EMIT_APPEAL so
 * the appeal lists reload.
 */
package com.jaldavo.traveler.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jaldavo.android.base.StoActivity;
import cn.jaldavo.android.base.event.MessageEvent;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.utils.Base64Utils;
import cn.jaldavo.android.base.utils.MyToastUtils;
import cn.jaldavo.android.base.utils.SPUtils;
import cn.jaldavo.android.base.view.RoundText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.adapter.PenaltyAppealDetailAdapter;
import com.jaldavo.traveler.bean.PenaltyAppealDetailBean;
import com.jaldavo.traveler.bean.SubmitListBean;
import com.jaldavo.traveler.cache.UserLocalCache;
import com.jaldavo.traveler.constant.EventBusCode;
import com.jaldavo.traveler.http.engine.CommonEngine;
import com.jaldavo.traveler.utils.ListUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/task/detail_penalty_appeal")
public class PenaltyAppealDetailActivity extends StoActivity {
    RecyclerView rcv;
    RoundText mrt_submit;
    RoundText mrt_sure;
    LinearLayout mll_sumit;
    TextView mtv_cancel;
    RoundText rt_type;
    TextView mtv_lanename;
    TextView mtv_shipmentno;
    LinearLayout ll_plandepartmenttime;
    TextView mtv_plandepartmenttime;
    TextView mtv_fine;
    TextView tv_fine_text;
    RelativeLayout mrl_bottom;
    private PenaltyAppealDetailAdapter mAdapter;
    /**
     * Record id from the detail response, copied into every submitted entry; it stays 0 until that
     * response arrives.
     */
    private int mId;

    /**
     * Status from the detail response; it drives the deadline row, the badge, the bottom bar, the
     * adapter's status and whether pictures are attached on submit.
     */
    private String mApplyStatus;

    @Override
    public void init(Bundle savedInstanceState) {
        // Without an id the method returns before the adapter exists, so nothing is loaded.
        int id = getIntent().getIntExtra("id", -1);
        if (id == -1) return;

        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mAdapter = new PenaltyAppealDetailAdapter(this, "1", false);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        rcv.setAdapter(mAdapter);
        // Starts in view mode, with the confirm button shown and the submit row hidden.
        bottomState(false);
        getData(id);
    }

    @Override
    public void setListener() {
        super.setListener();
        mrt_sure.setOnClickListener(v -> bottomState(true));
        mtv_cancel.setOnClickListener(v -> bottomState(false));
        mrt_submit.setOnClickListener(v -> submit());
    }

    /**
     * 底部布局状态
     */
    private void bottomState(boolean isEdit) {
        // Confirm and the submit row are shown alternately: edit mode hides confirm and shows
        // submit/cancel, and view mode does the reverse.
        mAdapter.setEditStatus(isEdit);
        mrt_sure.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        mll_sumit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    private void getData(int id) {
        CommonEngine.getPenaltyAppealDetail(this, id, new StoResultCallBack<PenaltyAppealDetailBean>() {
            @Override
            public void success(PenaltyAppealDetailBean detailBean) {
                if (detailBean == null) return;
                mId = detailBean.id;
                mtv_lanename.setText(detailBean.laneName);
                mtv_shipmentno.setText(detailBean.shipmentNo);
                mtv_plandepartmenttime.setText(detailBean.deadlineTime);
                mApplyStatus = detailBean.applyStatus;
                // The deadline row appears only for status "6" (appeal timed out).
                ll_plandepartmenttime.setVisibility(TextUtils.equals(mApplyStatus, "6") ? View.VISIBLE : View.GONE);
                // 展示负激励费用
                mtv_fine.setText(detailBean.fine + "元");

                // These defaults apply when the status is none of "1", "2", "3" or "6": the badge
                // gets empty text in the blue colors and the bottom bar's visibility is left as it
                // was.
                String statusStr = "";
                int textColor = getResources().getColor(R.color.color_0075EB);
                int bgColor = getResources().getColor(R.color.color_FF0075EB);
                tv_fine_text.setText("当前负激励");
                if (TextUtils.equals(mApplyStatus, "1")) {
                    statusStr = "可申诉";
                    textColor = getResources().getColor(R.color.color_0075EB);
                    bgColor = getResources().getColor(R.color.color_FF0075EB);
                    mrl_bottom.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(mApplyStatus, "2")) {
                    statusStr = "审核中";
                    textColor = getResources().getColor(R.color.color_00AD45);
                    bgColor = getResources().getColor(R.color.color_FF00AD45);
                    mrl_bottom.setVisibility(View.GONE);
                } else if (TextUtils.equals(mApplyStatus, "3")) {
                    statusStr = "审核完成";
                    textColor = getResources().getColor(R.color.color_333333);
                    bgColor = getResources().getColor(R.color.color_55333333);
                    mrl_bottom.setVisibility(View.GONE);
                    tv_fine_text.setText("申诉后负激励");
                } else if (TextUtils.equals(mApplyStatus, "6")) {
                    statusStr = "申诉逾时";
                    textColor = getResources().getColor(R.color.color_FA3C3C);
                    bgColor = getResources().getColor(R.color.color_FFFA3C3C);
                    mrl_bottom.setVisibility(View.GONE);
                }
                rt_type.setText(statusStr);
                rt_type.setTextColor(textColor);
                rt_type.setBackgroundColor(bgColor);

                // An empty item list returns early, so the adapter keeps its previous status and
                // data.
                if (ListUtils.isEmpty(detailBean.applyDetailList)) return;
                mAdapter.setApplyStatus(mApplyStatus);
                mAdapter.setNewData(detailBean.applyDetailList);
            }
        });
    }

    /**
     * 申诉提交
     */
    private void submit() {
        // The reasons and pictures maps are keyed by item position, matching the index i used
        // below.
        List<PenaltyAppealDetailBean.applyDetail> data = mAdapter.getData();
        HashMap<Integer, String> reasons = mAdapter.getStrs();
        // At least one reason must be entered before anything is sent.
        if (reasons == null || reasons.size() == 0) {
            MyToastUtils.showInfoToast("请在需要申诉的负激励款项下填写申诉理由后提交");
            return;
        }
        // 获取图片
        HashMap<Integer, ArrayList<String>> images = new HashMap<>();
        HashMap<Integer, List<Uri>> mImages = mAdapter.getImages();
        // Pictures are kept per item as lists of Base64 strings.
        for (Map.Entry<Integer, List<Uri>> item : mImages.entrySet()) {
            // 对图片做base64
            List<Uri> uris = item.getValue();
            ArrayList<String> itemImages = new ArrayList<>();
            for (Uri uri : uris) {
                String pic = compressPic(uri);
                // A picture that fails to decode aborts the whole submit after the error toast, so
                // no partial appeal is sent.
                if (pic == null) return;
                itemImages.add(pic);
            }
            images.put(item.getKey(), itemImages);
        }

        String phone = SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone");
        String driverName = UserLocalCache.getInstance().getDriverName();
        List<SubmitListBean> listBeans = new ArrayList<>();
        // Builds one entry per item but keeps only those with a reason at the same index; e.g. 3
        // items with reasons at 0 and 2 send 2 entries.
        for (int i = 0; i < data.size(); i++) {
            SubmitListBean listBean = new SubmitListBean();
            listBean.setApplyPhone(phone);
            listBean.setApplyUser(driverName);
            listBean.setId(mId);
            listBean.setDetailId(data.get(i).detailId);
            // Each item of type "4" gets its own pictures, and only while the
            // record is appealable (status "1").
            if (TextUtils.equals(mApplyStatus, "1") && TextUtils.equals(data.get(i).applyType, "4")) {
                // Items without pictures get an empty list rather than none.
                listBean.setImgList(images.containsKey(i) ? images.get(i) : new ArrayList<>());
            }
            if (reasons.get(i) != null) {
                listBean.setReason(reasons.get(i));
                listBeans.add(listBean);
            }
        }
        CommonEngine.submitPenaltyAppeal(this, listBeans, new StoResultCallBack<Boolean>() {
            @Override
            public void success(Boolean aBoolean) {
                MyToastUtils.showSuccessToast("提交申诉成功");
                // Closes the screen, then posts the event that PenaltyAppealFragment.eventMain
                // handles by reloading its list.
                finish();
                EventBus.getDefault().post(new MessageEvent<>(EventBusCode.CODE_EMIT_APPEAL));
            }
        });
    }

    /**
     * 压缩图片
     */
    private String compressPic(Uri uri) {
        Bitmap bitmap = null;
        try {
            // Loads the full bitmap through the content resolver; an IOException shows a toast and
            // yields null, which makes submit stop.
            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
        } catch (IOException e) {
            MyToastUtils.showErrorToast("压缩图片失败");
            return null;
        }
        String imageBase64 = Base64Utils.bitmapToBase64(bitmap, 20);
        return imageBase64;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_penaltyappeal_detail;
    }
}
