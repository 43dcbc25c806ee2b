/*
 * Lets the user take or pick one picture for each of three slots of the bound vehicle (after,
 * right, bottom) and submits them with the vehicle's identifiers through the injected presenter.
 * initData copies the identifiers from the KEY_BIND_CAR extra into sendCarBean. Each slot click
 * checks permissions and the SD card, then asks ViewUtils.changePhoto to start a camera shot or
 * album pick with that slot's pair of request codes and cache path. onActivityResult maps either
 * code of a pair back to its slot, and handlePhotoStatus shows the picture and stores its Base64
 * text in sendCarBean. After a successful save, callSuccSave blanks the image fields and forwards
 * the bean to the screen chosen by KEY_FROM_PAGE.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.app.STOApplication;
import com.jaldavo.traveler.di.component.DaggerSendCarComponent;
import com.jaldavo.traveler.di.module.SendCarModule;
import com.jaldavo.traveler.mvp.contract.SendCarContract;
import com.jaldavo.traveler.mvp.model.bean.BindCarBean;
import com.jaldavo.traveler.mvp.model.bean.SendCarBean;
import com.jaldavo.traveler.mvp.presenter.SendCarPresenter;
import com.jaldavo.traveler.mvp.ui.views.dialog.WarnDialog;
import com.jaldavo.traveler.utils.BitmapUtils;
import com.jaldavo.traveler.utils.FileUtil;
import com.jaldavo.traveler.utils.GetPathFromUri4kitkat;
import com.jaldavo.traveler.utils.ViewUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;

/**
 * @description: 发车拍照界面
 */

public class SendCarActivity extends BaseActivity<SendCarPresenter> implements SendCarContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.timeTable)
    ImageView timeTable;
    @BindView(R.id.carNo)
    TextView carNo;
    @BindView(R.id.carSignNo)
    TextView carSignNo;
    @BindView(R.id.carAfterLayout)
    AutoLinearLayout carAfterLayout;
    @BindView(R.id.carAfterImg)
    ImageView carAfterImg;
    @BindView(R.id.carRightLayout)
    AutoLinearLayout carRightLayout;
    @BindView(R.id.carRightImg)
    ImageView carRightImg;
    @BindView(R.id.carBottomLayout)
    AutoLinearLayout carBottomLayout;
    @BindView(R.id.carBottomImg)
    ImageView carBottomImg;
    /**
     * Set only from the KEY_BIND_CAR extra in initData; its site number is sent again alongside
     * sendCarBean in saveClick.
     */
    private BindCarBean bindCarBean;

    //缓存路径
    String carAfterPath = FileUtil.getAppPath(STOApplication.getApp()).getAbsolutePath()+ File.separator+"carAfterSend.jpg";
    /**
     * Each slot has one fixed file in the app directory, so a new camera shot for a slot
     * overwrites the previous one; the same path is handed to changePhoto and read back for camera
     * results.
     */
    String carRightPath = FileUtil.getAppPath(STOApplication.getApp()).getAbsolutePath()+ File.separator+"carRightSend.jpg";
    String carBottomPath = FileUtil.getAppPath(STOApplication.getApp()).getAbsolutePath()+ File.separator+"carBottomSend.jpg";

    //相册请求码
    public static final int REQ_CARAFTER_PHOTO = 0x109;
    /**
     * The album and camera codes of all three slots must stay distinct, because onActivityResult
     * and handlePhotoStatus choose both the slot and the source from requestCode alone.
     */
    public static final int REQ_CARRIGHT_PHOTO = 0x110;
    public static final int REQ_CARBOTTOM_PHOTO = 0x111;

    //拍照请求码
    public static final int REQ_CARAFTER_CAMERA = 0x103;
    public static final int REQ_CARRIGHT_CAMERA = 0x104;
    public static final int REQ_CARBOTTOM_CAMERA = 0x105;

    /**
     * Collects the identifiers from initData and one Base64 image per slot; it is created with the
     * activity and never reassigned here.
     */
    private SendCarBean sendCarBean = new SendCarBean();

    /**
     * KEY_FROM_PAGE selects the next screen in callSuccSave; KEY_MAP_SEND_CAR names the extra that
     * carries sendCarBean to MapSendCarActivity.
     */
    public static final String KEY_FROM_PAGE = "KEY_FROM_PAGE";
    public static final String KEY_TIME_TABLE = "KEY_TIME_TABLE";
    public static final String KEY_MAP_SEND_CAR = "KEY_MAP_SEND_CAR";


    /**
     * Builds the Dagger component with this activity as the view given to SendCarModule and
     * injects mPresenter; this must happen before saveClick calls the presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSendCarComponent
                .builder()
                .appComponent(appComponent)
                .sendCarModule(new SendCarModule(this))
                .build()
                .inject(this);
    }

    /**
     * The bound ids in SendCarActivity_ViewBinding must all exist in the layout returned here.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_send_car;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("发车");

        timeTable.setVisibility(View.VISIBLE);

        // Without the bound-car extra there is nothing to show or submit, so the screen closes;
        // the return keeps the lines below from reading a null bindCarBean.
        if(!getIntent().hasExtra("KEY_BIND_CAR")){
            finish();
            return;
        }
        bindCarBean = (BindCarBean) getIntent().getSerializableExtra("KEY_BIND_CAR");
        carSignNo.setText(TextUtils.isEmpty(bindCarBean.getCarSignNo())?"--":bindCarBean.getCarSignNo());
        // With a trailer both plates are joined, e.g. car A1 and trailer T2 show as "A1--T2";
        // otherwise an empty car number shows as "--".
        if(TextUtils.isEmpty(bindCarBean.getTrailerCarNo())){
            carNo.setText(TextUtils.isEmpty(bindCarBean.getCarNo())?"--":bindCarBean.getCarNo());
        }else{
            carNo.setText(bindCarBean.getCarNo() + "--" + bindCarBean.getTrailerCarNo());
        }

        // These identifiers are what the presenter receives on save; the site number goes into
        // setSitNo.
        sendCarBean.setCarSignNo(bindCarBean.getCarSignNo());
        sendCarBean.setCarNo(bindCarBean.getCarNo());
        sendCarBean.setTrailerCarNo(bindCarBean.getTrailerCarNo());
        sendCarBean.setSitNo(bindCarBean.getSiteNo());
    }

    /**
     * Each slot click stops when the permission or SD card check fails, otherwise passes its own
     * cache path, camera code and album code to changePhoto.
     */
    @OnClick(R.id.carAfterLayout)
    public void carAfterLayoutClick(){
        if(!checkPremissionAndSDCard())return;
         ViewUtils.getInstance().changePhoto(SendCarActivity.this,carAfterPath, REQ_CARAFTER_CAMERA,REQ_CARAFTER_PHOTO,false);
    }

    @OnClick(R.id.carRightLayout)
    public void carRightLayoutClick(){
        if(!checkPremissionAndSDCard())return;
        ViewUtils.getInstance().changePhoto(SendCarActivity.this,carRightPath, REQ_CARRIGHT_CAMERA,REQ_CARRIGHT_PHOTO,false);
    }

    @OnClick(R.id.carBottomLayout)
    public void carBottomLayoutClick(){
        if(!checkPremissionAndSDCard())return;
         ViewUtils.getInstance().changePhoto(SendCarActivity.this,carBottomPath, REQ_CARBOTTOM_CAMERA,REQ_CARBOTTOM_PHOTO,false);
    }


    @OnClick(R.id.backBtn)
    public void backPressed(){
         finish();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 is Activity.RESULT_CANCELED, so a cancelled camera or album leaves the slot as it was.
        if (resultCode == 0){
            return;
        }
        // Both codes of a slot go to the same handler, which also gets the album code so it can
        // tell an album pick from a camera shot.
        switch (requestCode) {
            case REQ_CARAFTER_CAMERA:
            case REQ_CARAFTER_PHOTO:
                 handlePhotoStatus(carAfterImg,data,carAfterLayout,carAfterPath,requestCode,REQ_CARAFTER_PHOTO);
                break;
            case REQ_CARRIGHT_CAMERA:
            case REQ_CARRIGHT_PHOTO:
                handlePhotoStatus(carRightImg,data,carRightLayout,carRightPath,requestCode,REQ_CARRIGHT_PHOTO);
                break;
            case REQ_CARBOTTOM_CAMERA:
            case REQ_CARBOTTOM_PHOTO:
                handlePhotoStatus(carBottomImg,data,carBottomLayout,carBottomPath,requestCode,REQ_CARBOTTOM_PHOTO);
                break;
        }
    }

    /**
     * 选择图片之后的子界面的ImageView的状态变换
     * @param imageView
     * @param data
     */
    private void handlePhotoStatus(ImageView imageView,Intent data,AutoLinearLayout layout,String fileDir,int requestCode,int photoCode){
        // For an album pick, the file path is resolved from the returned Uri and replaces fileDir;
        // a camera shot keeps the slot's cache file. An album result without a Uri returns before
        // any view or bean changes.
        if(requestCode == photoCode){
            if (data == null || data.getData() == null)return;
            //当选择的是图片时
            fileDir = GetPathFromUri4kitkat.getPath(this, data.getData());
        }
        // The placeholder layout carries the click listener, so hiding it and showing the image
        // view in its place leaves the filled slot unclickable.
        String btimapBase64 = ViewUtils.getInstance().getBitmapBase64(fileDir);
        imageView.setVisibility(View.VISIBLE);
        BitmapUtils.disPlayImg(this,imageView,new File(fileDir));
        layout.setVisibility(View.GONE);

        // The right-hand slot is stored as the bean's center image.
        switch (requestCode){
            case REQ_CARAFTER_CAMERA:
            case REQ_CARAFTER_PHOTO:
                sendCarBean.setCarAfterImg(btimapBase64);
                break;
            case REQ_CARRIGHT_CAMERA:
            case REQ_CARRIGHT_PHOTO:
                sendCarBean.setCarCenterImg(btimapBase64);
                break;
            case REQ_CARBOTTOM_CAMERA:
            case REQ_CARBOTTOM_PHOTO:
                sendCarBean.setCarBottomImg(btimapBase64);
                break;
        }
    }

    @OnClick(R.id.save)
    public void saveClick(){
        // mPresenter is the presenter injected in setupActivityComponent.
        mPresenter.save(sendCarBean,bindCarBean.getSiteNo());
    }

    /**
     * 查询发车时间表
     */
    @OnClick(R.id.timeTable)
    public void timeTableClick(){
        // The sign number comes from sendCarBean, so it is set only once initData has run.
        Intent intent = new Intent(this,TimeTableActivity.class);
        intent.putExtra("KEY_SIGN_CAR_NO",sendCarBean.getCarSignNo());
        startActivity(intent);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails at once here instead of inside the snackbar call.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        ViewUtils.getInstance().showLoading(this);
    }

    @Override
    public void hideLoading() {
        ViewUtils.getInstance().hideLoading();
    }

    @Override
    public void callSuccSave() {
        // The three Base64 images are blanked before the bean goes into an intent, so those large
        // strings are not carried to the next screen. With no KEY_FROM_PAGE the map screen opens;
        // with the value "SendCarLinesDetailsActivity" the details screen gets the bean plus the
        // forwarded KEY_MAP_SEND_BEAN; any other value only closes this screen.
        if(sendCarBean == null)return;
        if(!getIntent().hasExtra(KEY_FROM_PAGE)){
            Intent intent = new Intent(this, MapSendCarActivity.class);

            sendCarBean.setCarAfterImg("");
            sendCarBean.setCarCenterImg("");
            sendCarBean.setCarBottomImg("");
            intent.putExtra(KEY_MAP_SEND_CAR,sendCarBean);
            startActivity(intent);
        }else if(getIntent().hasExtra(KEY_FROM_PAGE) && getIntent().getStringExtra(KEY_FROM_PAGE).equals("SendCarLinesDetailsActivity")){
            Intent intent = new Intent(this, SendCarLinesDetailsActivity.class);

            sendCarBean.setCarAfterImg("");
            sendCarBean.setCarCenterImg("");
            sendCarBean.setCarBottomImg("");
            intent.putExtra("KEY_SEND_BEAN",sendCarBean);
            intent.putExtra("KEY_MAP_SEND_BEAN",getIntent().getSerializableExtra("KEY_MAP_SEND_BEAN"));
            startActivity(intent);
        }
        finish();
    }

    /**
     * Checks camera permission, then storage permission, then SD card presence, stopping at the
     * first failure. A permission failure also opens the system settings screen, since no runtime
     * request is made here; a missing card only shows a message.
     */
    public boolean checkPremissionAndSDCard(){
        if (ActivityCompat.checkSelfPermission(
                STOApplication.getApp(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // 相机权限
            showMessage("请去设置页面授予相机与读写sd卡权限");
            startActivity(new Intent(Settings.ACTION_SETTINGS));
            return false;
        } else if (ActivityCompat.checkSelfPermission(
                STOApplication.getApp(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // 读写手机SD卡的权限
            showMessage("请去设置页面授予相机与读写sd卡权限");
            startActivity(new Intent(Settings.ACTION_SETTINGS));
            return false;
        } else if (!FileUtil.ExistSDCard()) {
            // 检查SD 卡是否安装
            showMessage("请检查SD卡是否安装");
            return false;
        }
        return true;
    }

    @Override
    public void noOrderDialog() {
        // WarnDialog is started as an activity, with its text passed in the MSG extra.
        Intent intent = new Intent(this, WarnDialog.class);
        intent.putExtra("MSG", "当前车牌下暂无订单\n请重新选择");
        startActivity(intent);
    }
}
