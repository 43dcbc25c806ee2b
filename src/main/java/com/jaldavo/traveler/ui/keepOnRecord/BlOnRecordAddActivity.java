/*
 * Lets a user add a record against a mission shown on screen: they pick a second-level record
 * type, enter a description and attach photos, then submit it to the server. A taken photo is read
 * as a bitmap, turned into Base64 and uploaded, and the string the server returns is stored in
 * mImgs, which the photo grid's adapter displays. One shared TextWatcher on both the type label
 * and the description keeps the character counter and the submit button's state current. A
 * one-shot location request starts in init and fills locationLat and locationLon. A successful
 * submit posts an EventBus event and closes the screen.
 */
package com.jaldavo.traveler.ui.keepOnRecord;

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

import butterknife.BindView;
import butterknife.OnClick;

import cn.jaldavo.android.base.StoPhotoActivity;
import cn.jaldavo.android.base.dialog.CommonBottomListSheetBuild;
import cn.jaldavo.android.base.dialog.CommonLoadingDialog;
import cn.jaldavo.android.base.event.MessageEvent;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.utils.Base64Utils;
import cn.jaldavo.android.base.utils.LogUtils;
import cn.jaldavo.android.base.utils.MyToastUtils;
import cn.jaldavo.android.base.utils.SPUtils;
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
import com.jaldavo.traveler.adapter.GridAndNetImgAdapter;
import com.jaldavo.traveler.bean.CategoryBean;
import com.jaldavo.traveler.bean.MissionBean;
import com.jaldavo.traveler.constant.EventBusCode;
import com.jaldavo.traveler.http.engine.BlOnRecordEngine;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增备案
 */
@Route(path = "/bl/keepOnRecord/add")
public class BlOnRecordAddActivity extends DriverBaseActivity implements AMapLocationListener {

    @BindView(R.id.tvTaskNo)
    TextView tvTaskNo;
    @BindView(R.id.tvLine)
    TextView tvLine;
    @BindView(R.id.tvCarNo)
    TextView tvCarNo;
    @BindView(R.id.tvSendTime)
    TextView tvSendTime;
    @BindView(R.id.tvArriveTime)
    TextView tvArriveTime;
    @BindView(R.id.etBeiAnContent)
    EditText etBeiAnContent;
    @BindView(R.id.tvNumber)
    TextView tvNumber;

    @BindView(R.id.photoGrid)
    MyGridView photoGrid;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    private GridAndNetImgAdapter mAdapter;
    private List<File> mFile;
    private List<String> mImgs;
    private String phone;
    private String beiAnContent;

    /**
     * Mission passed in through the MRESULT extra; it may be null, and submitting is then refused
     * in addTransportRecord.
     */
    private MissionBean missionResultBean;

    /**
     * Intent extra key for the MissionBean parcelable read in init.
     */
    public static String MRESULT = "mResult";

    /**
     * Set only by picking an entry in the type sheet; submitKOnRecord refuses to continue while it
     * is empty.
     */
    private String secondCategoryId;

    private List<CategoryBean> typeList = new ArrayList<>();
    private List<String> images = new ArrayList<>();

    /**
     * Intent extra key for a boolean read into isLDTask, which defaults to false.
     */
    public static String LD_TASK = "LD_TASK";
    private boolean isLDTask = false;


    private AMapLocationClient mLocationClient;
    /**
     * Stay 0.0 until onLocationChanged receives a fix with error code 0.
     */
    private double locationLat;
    private double locationLon;



    @Override
    public int getLayoutId() {
        return R.layout.activity_bl_keep_on_record_add;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // Each text view is filled only when a mission was passed; otherwise the layout's own text
        // is left in place.
        missionResultBean =  (MissionBean) getIntent().getParcelableExtra(MRESULT);
        isLDTask = getIntent().getBooleanExtra(LD_TASK,false);

        if (missionResultBean != null){
            tvTaskNo.setText(missionResultBean.getShipMentNo());
            tvLine.setText(missionResultBean.getShipMentLineName());
            tvCarNo.setText(missionResultBean.getVehicleNo());
            tvSendTime.setText(missionResultBean.getPlanDepartureTime());
            tvArriveTime.setText(missionResultBean.getPlanArrivalTime());
        }

        phone = SPUtils.getInstance(BlOnRecordAddActivity.this).getString("phone");


        mImgs = new ArrayList<>();

        // The adapter is built around mImgs, so adding to that list and calling
        // notifyDataSetChanged shows a new photo in the grid.
        mAdapter = new GridAndNetImgAdapter(this, mImgs, Glide.with(this), 3);

        mAdapter.setAddImgListener(new GridAndNetImgAdapter.AddImgListener() {
            @Override
            public void addImg() {
                showDefaultPhotoDialog(new StoPhotoActivity.OnPhotoFileListener() {
                    @Override
                    public void photoFile(File photoFile) {
                        // A null file means no photo came back, so nothing is uploaded.
                        if (photoFile != null) {
                            uploadFile(Uri.fromFile(photoFile));
                        }
                    }
                });
            }
        });

        photoGrid.setAdapter(mAdapter);

        // Both views share one watcher because the submit button needs a type and a description;
        // tvType changes when a type is picked from the sheet.
        tvType.addTextChangedListener(textWatcher);
        etBeiAnContent.addTextChangedListener(textWatcher);


        // Any failure while building or starting the location client is printed and ignored, so
        // the screen works without a fix.
        try {
            mLocationClient = new AMapLocationClient(this);
            mLocationClient.setLocationListener(this);
            AMapLocationClientOption option = new AMapLocationClientOption();
            // 定位一次
            option.setOnceLocation(true);
            option.setNeedAddress(true);//获取地址的描述
            // 高精度定位模式
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位参数
            mLocationClient.setLocationOption(option);
            // Stopping first makes sure the start below begins a fresh single request rather than
            // running beside an earlier one.
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created when the activity object is constructed, so it is ready before init attaches it to
     * the views.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // The counter uses the trimmed text: typing "hello  " gives 5 and shows "5/50".
            beiAnContent = etBeiAnContent.getText().toString().trim();
            int len = 0;
            if (beiAnContent != null) {
                len = beiAnContent.toString().length();
            }

            tvNumber.setText("" + len + "/50");
            // The button is enabled only when both trimmed values are non-empty; an empty type
            // label alone grays it out.
            if (TextUtils.isEmpty(beiAnContent) || TextUtils.isEmpty(tvType.getText().toString().trim())) {
                tvSubmit.setBackgroundResource(R.drawable.btn_ov_gray_bg);//设置textView的背景
                tvSubmit.setTextColor(Color.parseColor("#999999"));
                tvSubmit.setEnabled(false);
            } else {
                tvSubmit.setBackgroundResource(R.drawable.btn_ov_fe7621_bg);//设置textView的背景
                tvSubmit.setTextColor(Color.parseColor("#ffffff"));
                tvSubmit.setEnabled(true);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    };

    //上传文件接口
    private void uploadFile(Uri imgUri) {
        List<String> imgList = new ArrayList<>();
        //文件转换成base64
        String base64 = compressPic(imgUri);
        // compressPic returns null when the image could not be read, so no request is sent.
        if (TextUtils.isEmpty(base64)) {
            return;
        }
        imgList.add(base64);

        BlOnRecordEngine.uploadFile(getRequestId(), phone, imgList, new StoResultCallBack<String>(new CommonLoadingDialog(this)) {
            @Override
            public void success(String result) {
                MyToastUtils.showInfoToast("上传成功");

                if (!TextUtils.isEmpty(result)) {
                    // Commas are removed because addTransportRecord joins the stored strings with
                    // commas.
                    String ret = result.replace(",", "");

                    mImgs.add(ret);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * 图片选择弹框
     * @param onPhotoFileListener
     */
    @Override
    public void showDefaultPhotoDialog(OnPhotoFileListener onPhotoFileListener){
        // Kept in the inherited field so the photo result can later be passed to this listener.
        this.onPhotoFileListener = onPhotoFileListener;

        CommonBottomListSheetBuild sheetBuild = new CommonBottomListSheetBuild(this);
        // The sheet offers only one item; its tag is what checkPhotoPermission receives.
        sheetBuild.addItem("拍照", String.valueOf(3002));
        sheetBuild.setCancelText("取消");
        sheetBuild.setOnSheetItemClickListener(new CommonBottomListSheetBuild.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                checkPhotoPermission(tag);
                dialog.dismiss();
            }
        });
        sheetBuild.build().show();
    }

    @OnClick(R.id.tvSubmit)
    void submitKOnRecord(){
        if(TextUtils.isEmpty(secondCategoryId)){
            MyToastUtils.showWarnToast("请选择备案类型");
            return;
        }
        String beiAnDesc = etBeiAnContent.getText().toString().trim();


        // With no photos only a warning is shown; otherwise the record is sent.
        if (mAdapter == null || mAdapter.getData() == null || mAdapter.getData().size()<=0){
            MyToastUtils.showWarnToast("请至少上传一张照片");
        }else {
            new Thread(new Runnable() {
                @Override
                public void run() {

                    for (String s : mImgs) {
                    }

                    // addTransportRecord shows dialogs and toasts, so it is posted back to the UI
                    // thread.
                    BlOnRecordAddActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            addTransportRecord(secondCategoryId, beiAnDesc, mAdapter.getData());
                        }
                    });
                }
            }).start();

        }
    }




    /**
     * 获取备案类型
     */
    @OnClick(R.id.rlType)
    void getKOnTypeListener(){
        getKOnRecordType();
    }





    /**
     * 图片压缩
     *
     * @param picUri 图片Uri
     * @return 压缩后的Base64字符串，失败时为null
     */
    private String compressPic(Uri picUri) {
        String picBase64String = null;
        try {
            // An IOException while reading the image gives a toast and a null result.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), picUri);
            picBase64String = Base64Utils.bitmapToBase64(bitmap, 20);
        } catch (IOException e) {
            MyToastUtils.showErrorToast("压缩图片失败");
        }
        return picBase64String;
    }


    /**
     * 获取备案二级分类信息
     */
    private void getKOnRecordType() {
        CommonLoadingDialog dialog = new CommonLoadingDialog(this);
        BlOnRecordEngine.getSecondLevelTypeInfo(getRequestId(), new StoResultCallBack<List<CategoryBean>>(dialog) {
            @Override
            public void success(List<CategoryBean> result) {
                // The server result replaces typeList, and the sheet's positions index into it.
                typeList = result;

                if (typeList != null && typeList.size() > 0) {

                    CommonBottomListSheetBuild sheetBuild = new CommonBottomListSheetBuild(BlOnRecordAddActivity.this.getContext());

                    // Items are added in list order, so a tapped position points at the matching
                    // CategoryBean.
                    for(CategoryBean categoryBean : result){
                        sheetBuild.addItem(categoryBean.getCategoryName());
                    }

                    sheetBuild.setOnSheetItemClickListener(
                            new CommonBottomListSheetBuild.OnSheetItemClickListener() {
                                @Override
                                public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                                    tvType.setText(typeList.get(position).getCategoryName());
                                    secondCategoryId = typeList.get(position).getId();

                                    dialog.dismiss();
                                }
                            }).build().show();
                } else {
                    MyToastUtils.showWarnToast("暂无备案类型");
                }
            }
        });
    }

    /**
     * 新增备案
     */
    private void addTransportRecord(String categoryId, String abResume, List<String> picStreamList) {
        // Joins the entries with a comma after each: ["a", "b"] becomes "a,b,".
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < picStreamList.size(); i++) {
            buffer.append(picStreamList.get(i));
            buffer.append(",");
        }

        // An empty list leaves the buffer empty, so the request is not sent.
        if(TextUtils.isEmpty(buffer)){
            MyToastUtils.showInfoToast("暂无图片，请先添加图片");
            return;
        }

        if (missionResultBean == null) {
            MyToastUtils.showWarnToast("暂无任务信息");
            return;
        }

        BlOnRecordEngine.addTransportRecord(getRequestId(), missionResultBean, phone, buffer, missionResultBean.getShipMentNo(),
                missionResultBean.getShipMentLineName(), missionResultBean.getVehicleNo(),
                missionResultBean.getPlanArrivalTime(), categoryId, abResume, picStreamList, new StoResultCallBack<Object>(new CommonLoadingDialog(this)) {
                    @Override
                    public void success(Object result) {
                        MyToastUtils.showSuccessToast("新增备案成功");

                        // Posting the event lets other screens listening for this code refresh
                        // before this one closes.
                        EventBus.getDefault().post(new MessageEvent(EventBusCode.KeepOnRecordActCode));
                        finish();
                    }
                });
    }




    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null) {
            // Error code 0 means a usable fix; any other code is shown in a toast with its text.
            if (location.getErrorCode() == 0) {

                locationLat = location.getLatitude();
                locationLon = location.getLongitude();
                LatLng latLng = new LatLng(locationLat, locationLon);

                LogUtils.print("locationLat:" +locationLat +",locationLon:"+ locationLon) ;
            } else {
                MyToastUtils.showErrorToast("定位失败," + location.getErrorCode() + ": " + location.getErrorInfo());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The client is stopped, then destroyed, then cleared before the base class tears down the
        // activity.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

}
