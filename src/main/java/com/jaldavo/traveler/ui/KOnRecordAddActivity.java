/*
 * Form for adding a record against a transport task. It fills read-only header fields from the
 * MissionBean in the MRESULT extra. The user picks a second-level category from a server list,
 * types a description and attaches photos, while a one-shot high-accuracy location request runs in
 * the background. A shared text watcher enables the submit button once both the description and
 * the category label have text. Submitting compresses each photo to Base64 on a worker thread,
 * then sends the task fields, category, description, coordinates and images through
 * KOnRecordEngine; on success it posts KeepOnRecordActCode on EventBus and closes.
 */
package com.jaldavo.traveler.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.jaldavo.android.base.StoPhotoActivity;
import cn.jaldavo.android.base.dialog.CommonBottomListSheetBuild;
import cn.jaldavo.android.base.dialog.CommonLoadingDialog;
import cn.jaldavo.android.base.event.MessageEvent;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.utils.Base64Utils;
import cn.jaldavo.android.base.utils.LogUtils;
import cn.jaldavo.android.base.utils.MyToastUtils;
import cn.jaldavo.android.base.view.MyGridView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.adapter.GridAndImgAdapter;
import com.jaldavo.traveler.bean.CategoryBean;
import com.jaldavo.traveler.bean.MissionBean;
import com.jaldavo.traveler.constant.EventBusCode;
import com.jaldavo.traveler.http.engine.KOnRecordEngine;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * kon 备案 添加页面
 */

@Route(path = "/keepOnRecord/add")
public class KOnRecordAddActivity extends DriverBaseActivity implements AMapLocationListener {

    /**
     * Intent extra keys: MRESULT carries the MissionBean read in init, and LD_TASK carries a
     * boolean that is stored in isLDTask.
     */
    public static String MRESULT = "mResult";
    public static String LD_TASK = "LD_TASK";
    EditText etBeiAnContent;
    MyGridView photoGrid;
    TextView tvArriveTime;
    TextView tvCarNo;
    TextView tvLine;
    TextView tvNumber;
    TextView tvSendTime;
    TextView tvSubmit;
    TextView tvTaskNo;
    TextView tvType;
    private MissionBean missionResultBean;
    private List<CategoryBean> typeList = new ArrayList<>();
    /**
     * Id of the category picked in the type sheet. It stays null until the user makes a pick, and
     * submitKOnRecord rejects that case.
     */
    private String secondCategoryId;
    private String beiAnContent;
    /**
     * Set by onLocationChanged. Until a successful fix arrives, both values stay 0.0 and are sent
     * as "0.0".
     */
    private double locationLat;
    private double locationLon;
    private GridAndImgAdapter mAdapter;
    /**
     * Photo Uris shown in the grid and read on submit. The adapter holds this same list, so adding
     * here and calling notifyDataSetChanged updates the grid.
     */
    private List<Uri> mImgs;
    private AMapLocationClient mLocationClient;
    private boolean isLDTask = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_keep_on_record_add;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        this.missionResultBean = getIntent().getParcelableExtra(MRESULT);
        isLDTask = getIntent().getBooleanExtra(LD_TASK, false);
        // Without a task the header fields stay empty, and submitKOnRecord later refuses with a
        // warning.
        if (missionResultBean != null) {
            tvTaskNo.setText(missionResultBean.getShipMentNo());
            tvLine.setText(missionResultBean.getShipMentLineName());
            tvCarNo.setText(missionResultBean.getVehicleNo());
            tvSendTime.setText(missionResultBean.getPlanDepartureTime());
            tvArriveTime.setText(missionResultBean.getPlanArrivalTime());
        }

        mImgs = new ArrayList<>();
        mAdapter = new GridAndImgAdapter(this, mImgs, Glide.with(this), 3);
        mAdapter.setAddImgListener(new GridAndImgAdapter.AddImgListener() {
            @Override
            public void addImg() {
                showDefaultPhotoDialog(new StoPhotoActivity.OnPhotoFileListener() {

                    @Override
                    public void photoFile(File file) {
                        if (file != null) {
                            mImgs.add(Uri.fromFile(file));
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
        photoGrid.setAdapter(mAdapter);


        // Both views share one watcher, so picking a type, which sets tvType's text, rechecks the
        // submit button just as typing does.
        tvType.addTextChangedListener(textWatcher);
        etBeiAnContent.addTextChangedListener(textWatcher);

        try {
            mLocationClient = new AMapLocationClient(this);
            mLocationClient.setLocationListener(this);
            AMapLocationClientOption option = new AMapLocationClientOption();
            // Asks for a single fix with address data in high-accuracy mode.
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationClient.setLocationOption(option);
            // Stops any running request before starting, so only this configuration is active.
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDefaultPhotoDialog(final StoPhotoActivity.OnPhotoFileListener onPhotoFileListener) {
        // Stores the listener in the inherited field before the sheet is shown. The sheet's only
        // item carries the tag "3002", which is passed to checkPhotoPermission when the user taps
        // it.
        this.onPhotoFileListener = onPhotoFileListener;
        CommonBottomListSheetBuild mCommonBottomListSheetBuild = new CommonBottomListSheetBuild(this);
        mCommonBottomListSheetBuild.addItem("拍照", String.valueOf(3002));
        mCommonBottomListSheetBuild.setCancelText("取消");
        mCommonBottomListSheetBuild.setOnSheetItemClickListener(new CommonBottomListSheetBuild.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                checkPhotoPermission(tag);
                dialog.dismiss();
            }
        });
        mCommonBottomListSheetBuild.build().show();
    }

    void submitKOnRecord() {
        // The category is checked here even though the button only needs tvType's text, because
        // the id is what gets sent.
        if (TextUtils.isEmpty(secondCategoryId)) {
            MyToastUtils.showWarnToast("请选择备案类型");
            return;
        }
        if (missionResultBean == null) {
            MyToastUtils.showWarnToast("缺少任务信息");
            return;
        }
        final String beiAnContent = etBeiAnContent.getText().toString().trim();
        // Decoding and encoding every image runs off the UI thread. The request itself is sent
        // back on the UI thread.
        if (mImgs.size() > 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Rebuild from the current photos so a retried submit doesn't resend earlier ones
                    final List<String> picList = new ArrayList<>();
                    for (Uri path : mImgs) {
                        String imgBase64 = compressPic(path);
                        // If any photo fails, compressPic has already shown an error toast, and
                        // the whole submit stops with nothing sent.
                        if (imgBase64 == null) {
                            return;
                        }
                        picList.add(imgBase64);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            addTransportRecord(secondCategoryId, beiAnContent, picList);
                        }
                    });
                }
            }).start();
        } else {
            MyToastUtils.showWarnToast("请至少上传一张照片");
        }
    }

    void getKOnTypeListener() {
        getKOnRecordType();
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the location client. The field is null if the constructor in init
        // threw.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 marks a successful fix. Any other code shows the code and message, and
            // the previous coordinates are kept.
            if (aMapLocation.getErrorCode() == 0) {
                locationLat = aMapLocation.getLatitude();
                locationLon = aMapLocation.getLongitude();
                LatLng currLatLng = new LatLng(locationLat, locationLon);
                LogUtils.print("locationLat:" + locationLat + ",locationLon:" + locationLon);
            } else {
                MyToastUtils.showErrorToast("定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            }
        }
    }

    private String compressPic(Uri uri) {
        Bitmap bm;
        String compressPic;
        try {
            // Loads the full bitmap from the Uri, then encodes it to Base64 with the argument 20
            // passed to Base64Utils.
            bm = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            compressPic = Base64Utils.bitmapToBase64(bm, 20);
        } catch (IOException e) {
            // This runs on the submit worker thread, so the toast is posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MyToastUtils.showErrorToast("压缩图片失败");
                }
            });
            return null;
        }
        return compressPic;
    }

    private void getKOnRecordType() {
        // The loading dialog is handed to the result callback for this request.
        CommonLoadingDialog mLoadingDialog = new CommonLoadingDialog(this);
        KOnRecordEngine.getSecondLevelTypeInfo(getRequestId(), new StoResultCallBack<List<CategoryBean>>(mLoadingDialog) {
            @Override
            public void success(List<CategoryBean> mysteryTypeResultBeans) {
                // The response replaces typeList, and the sheet items are added in the same order,
                // so the tapped position indexes straight into typeList.
                typeList = mysteryTypeResultBeans;
                if (typeList == null || typeList.size() <= 0) {
                    MyToastUtils.showWarnToast("暂无备案类型");
                    return;
                }
                CommonBottomListSheetBuild mCommonBottomListSheetBuild = new CommonBottomListSheetBuild(getContext());
                for (CategoryBean mysteryTypeResultBean : mysteryTypeResultBeans) {
                    mCommonBottomListSheetBuild.addItem(mysteryTypeResultBean.getCategoryName());
                }
                mCommonBottomListSheetBuild.setOnSheetItemClickListener(new CommonBottomListSheetBuild.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        tvType.setText(typeList.get(position).getCategoryName());
                        secondCategoryId = typeList.get(position).getId();
                        dialog.dismiss();
                    }
                }).build().show();
            }
        });
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the EditText directly rather than s, because this watcher also runs when
            // tvType changes.
            beiAnContent = etBeiAnContent.getText().toString().trim();
            int len = beiAnContent != null ? beiAnContent.toString().length() : 0;
            // Shows the trimmed length out of 50; for example, "  hi " shows 2/50. No limit is
            // enforced here.
            tvNumber.setText(len + "/50");
            // The button is enabled only when both the description and the type label have
            // non-blank text.
            if (!TextUtils.isEmpty(beiAnContent) && !TextUtils.isEmpty(tvType.getText().toString().trim())) {
                tvSubmit.setBackgroundResource(R.drawable.btn_ov_fe7621_bg);
                tvSubmit.setTextColor(Color.parseColor("#ffffff"));
                tvSubmit.setEnabled(true);
            } else {
                tvSubmit.setBackgroundResource(R.drawable.btn_ov_gray_bg);
                tvSubmit.setTextColor(Color.parseColor("#999999"));
                tvSubmit.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void addTransportRecord(String secondCategoryId,
                                    String description, List<String> picStreamList) {

        // Sends longitude before latitude, and uses the task's planned arrival time rather than
        // its departure time.
        KOnRecordEngine.addTransportRecord(getRequestId(), missionResultBean.getShipMentNo(), missionResultBean.getShipMentLineName(),
                missionResultBean.getVehicleNo(), missionResultBean.getPlanArrivalTime(),
                secondCategoryId, description, String.valueOf(locationLon), String.valueOf(locationLat), picStreamList, new StoResultCallBack<Object>(new CommonLoadingDialog(this)) {
                    @Override
                    public void success(Object o) {
                        MyToastUtils.showSuccessToast("新增备案成功");
                        // Notifies EventBus subscribers of KeepOnRecordActCode before the screen
                        // closes.
                        EventBus.getDefault().post (new MessageEvent<>(EventBusCode.KeepOnRecordActCode));
                        finish();
                    }
                });
    }
}
