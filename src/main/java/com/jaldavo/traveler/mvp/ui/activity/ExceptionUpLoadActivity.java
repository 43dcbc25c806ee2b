/*
 * Collects an in-transit exception report for one vehicle and hands it to the presenter. initData
 * reads an exception type and a vehicle record from the launching intent and seeds
 * exceptionTypeBean. Every later step writes into that same bean: the place pick, the three photo
 * slots and the note text. So initData must have found both extras before any of them runs. The
 * place picker and the photo flows return through onActivityResult, which routes by request code
 * to handlePhotoStatus. send passes the filled bean to the presenter, and the callData callback
 * closes the screen.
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.app.STOApplication;
import com.jaldavo.traveler.di.component.DaggerExceptionUpLoadComponent;
import com.jaldavo.traveler.di.module.ExceptionUpLoadModule;
import com.jaldavo.traveler.mvp.contract.ExceptionUpLoadContract;
import com.jaldavo.traveler.mvp.model.bean.ExceptionTypeBean;
import com.jaldavo.traveler.mvp.model.bean.SendCarBean;
import com.jaldavo.traveler.mvp.presenter.ExceptionUpLoadPresenter;
import com.jaldavo.traveler.utils.BitmapUtils;
import com.jaldavo.traveler.utils.FileUtil;
import com.jaldavo.traveler.utils.GetPathFromUri4kitkat;
import com.jaldavo.traveler.utils.ViewUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;

public class ExceptionUpLoadActivity extends BaseActivity<ExceptionUpLoadPresenter> implements ExceptionUpLoadContract.View {

    /**
     * Camera request codes, one per photo slot. Each pairs with a gallery code below, and all
     * seven codes must stay distinct because onActivityResult and handlePhotoStatus route on the
     * code alone.
     */
    public static final int REQ_CARAFTER_CAMERA = 0x103;
    public static final int REQ_CARRIGHT_CAMERA = 0x104;
    public static final int REQ_CARBOTTOM_CAMERA = 0x105;

    /**
     * Gallery request codes. handlePhotoStatus treats a result as a gallery pick only when its
     * code equals the slot's code in this group. It then reads the image from the returned Uri
     * instead of the slot's fixed file.
     */
    public static final int REQ_CARAFTER_PHOTO = 0x109;
    public static final int REQ_CARRIGHT_PHOTO = 0x110;
    public static final int REQ_CARBOTTOM_PHOTO = 0x111;

    /**
     * Request code for the POISearchActivity place picker, matched in onActivityResult.
     */
    public static final int REQ_POI = 0x123;


    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.carSignNo)
    TextView carSignNo;
    @BindView(R.id.carNo)
    TextView carNo;
    @BindView(R.id.exceptionType)
    TextView exceptionType;

    @BindView(R.id.addrLayout)
    AutoRelativeLayout addrLayout;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.locationIcon)
    ImageView locationIcon;

    @BindView(R.id.exceptionNote)
    EditText exceptionNote;

    @BindView(R.id.textCount)
    TextView textCount;

    /**
     * Looked up with findViewById in initData rather than bound, so they stay null if initData
     * finished early because an extra was missing.
     */
    AutoLinearLayout carAfterLayout;
    AutoLinearLayout carRightLayout;
    AutoLinearLayout carBottomLayout;

    ImageView carAfterImg;
    ImageView carRightImg;
    ImageView carBottomImg;

    /**
     * Fixed file path per slot, passed to changePhoto for the camera flow. A camera result is read
     * back from this same path, and the same name is used for every shot in the slot.
     */
    String carAfterPath = FileUtil.getAppPath(STOApplication.getApp()).getAbsolutePath() + File.separator
            + "carAfterSend.jpg";
    String carRightPath = FileUtil.getAppPath(STOApplication.getApp()).getAbsolutePath() + File.separator
            + "carRightSend.jpg";
    String carBottomPath = FileUtil.getAppPath(STOApplication.getApp()).getAbsolutePath() + File.separator
            + "carBottomSend.jpg";

    /**
     * Both are set only in initData from intent extras. exceptionTypeBean gathers every form value
     * until send.
     */
    private SendCarBean sendCarBean;
    private ExceptionTypeBean exceptionTypeBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExceptionUpLoadComponent
                .builder()
                .appComponent(appComponent)
                .exceptionUpLoadModule(new ExceptionUpLoadModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exception_up_load;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both extras are required. Without either one the activity finishes at once, leaving the
        // beans and the photo layouts null.
        if (getIntent().hasExtra("KEY_EXCEPTION_UPLOAD") &&
                getIntent().hasExtra("KEY_SEND_BEAN")) {
            title.setText("在途异常上报");
            exceptionTypeBean = (ExceptionTypeBean) getIntent().getSerializableExtra("KEY_EXCEPTION_UPLOAD");
            sendCarBean = (SendCarBean) getIntent().getSerializableExtra("KEY_SEND_BEAN");

            // Copies the vehicle identifiers into the exception bean so the report carries them
            // without the send bean.
            exceptionTypeBean.setCarNo(sendCarBean.getCarNo());
            exceptionTypeBean.setTrailerNo(sendCarBean.getTrailerCarNo());
            exceptionTypeBean.setCarSignNo(sendCarBean.getCarSignNo());

            carSignNo.setText(sendCarBean.getCarSignNo());
            // Shows the vehicle number alone when the trailer number is empty. For example, car A
            // with trailer B shows "A -- B".
            carNo.setText(TextUtils.isEmpty(sendCarBean.getTrailerCarNo()) ? sendCarBean.getCarNo() :
                    sendCarBean.getCarNo() + " -- " + sendCarBean.getTrailerCarNo());
            exceptionType.setText(exceptionTypeBean.getName());

            addrLayout.setOnClickListener(onAddrClickListener);

            carAfterLayout = (AutoLinearLayout) findViewById(R.id.carAfterLayout);
            carAfterLayout.setOnClickListener(onCameraClickListener);

            carRightLayout = (AutoLinearLayout) findViewById(R.id.carRightLayout);
            carRightLayout.setOnClickListener(onCameraClickListener);

            carBottomLayout = (AutoLinearLayout) findViewById(R.id.carBottomLayout);
            carBottomLayout.setOnClickListener(onCameraClickListener);

            carAfterImg = (ImageView) findViewById(R.id.carAfterImg);
            carRightImg = (ImageView) findViewById(R.id.carRightImg);
            carBottomImg = (ImageView) findViewById(R.id.carBottomImg);

            exceptionNote.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Recounts the whole field text rather than the changed range, so pasted or
                    // deleted runs are counted correctly. The 300 is only shown here; this
                    // listener does not cap input.
                    textCount.setText(exceptionNote.getText().toString().length() + "/300");
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

        } else {
            finish();
        }
    }

    @OnClick(R.id.backBtn)
    public void backPressed() {
        finish();
    }

    @OnClick(R.id.send)
    public void send() {
        // The note is trimmed and written only at send time, while photos and address were written
        // as they arrived. The bean then goes to the presenter as it stands.
        exceptionTypeBean.setExceptionNote(exceptionNote.getText().toString().trim());
        mPresenter.doSend(exceptionTypeBean);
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
    public void callData() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 0 is Activity.RESULT_CANCELED, so a cancelled picker or camera leaves the
        // bean and the views unchanged.
        if (resultCode == 0) {
            return;
        }
        if (REQ_POI == requestCode) {
            // The place title becomes the address name and its snippet the distance field. The
            // address text then takes the place of the location icon.
            if (data != null && data.hasExtra("KEY_POI")) {
                PoiItem poiItem = data.getParcelableExtra("KEY_POI");
                exceptionTypeBean.setAddrName(poiItem.getTitle());
                exceptionTypeBean.setAddrDistac(poiItem.getSnippet());
                address.setVisibility(View.VISIBLE);
                locationIcon.setVisibility(View.GONE);
                address.setText(poiItem.getTitle());
            }
        } else if (requestCode == REQ_CARAFTER_CAMERA || requestCode == REQ_CARAFTER_PHOTO) {
            // Both the camera and gallery codes of a slot land here, and the slot's gallery code
            // tells handlePhotoStatus which source to read.
            handlePhotoStatus(carAfterImg, data, carAfterLayout, carAfterPath, requestCode, REQ_CARAFTER_PHOTO);
        } else if (requestCode == REQ_CARRIGHT_CAMERA || requestCode == REQ_CARRIGHT_PHOTO) {
            handlePhotoStatus(carRightImg, data, carRightLayout, carRightPath, requestCode, REQ_CARRIGHT_PHOTO);
        } else if (requestCode == REQ_CARBOTTOM_CAMERA || requestCode == REQ_CARBOTTOM_PHOTO) {
            handlePhotoStatus(carBottomImg, data, carBottomLayout, carBottomPath, requestCode, REQ_CARBOTTOM_PHOTO);
        }
    }

    /**
     * For a camera result the path stays the slot's fixed file. For a gallery result the Uri is
     * resolved to a file path, and a missing Uri returns before anything changes. The image is
     * then base64-encoded, shown center-cropped, and the slot's tap layout is hidden. The switch
     * stores the string in the bean field for that slot, with the right slot going to
     * carCenterImg. Example: code 0x110 with photoCode 0x110 reads from the Uri and then sets
     * carCenterImg.
     */
    private void handlePhotoStatus(ImageView img, Intent data, AutoLinearLayout layout, String tempRealPath, int reqCode, int photoCode) {
        String path = tempRealPath;
        if (reqCode == photoCode) {
            if (data == null || data.getData() == null) return;
            path = GetPathFromUri4kitkat.getPath(this, data.getData());
        }

        String imgBase64 = ViewUtils.getInstance().getBitmapBase64(path);

        img.setVisibility(View.VISIBLE);
        BitmapUtils.disPlayImgCenterCrop(this, img, new File(path));
        layout.setVisibility(View.GONE);

        switch (reqCode) {
            case REQ_CARAFTER_CAMERA:
            case REQ_CARAFTER_PHOTO:
                exceptionTypeBean.setCarAfterImg(imgBase64);
                break;
            case REQ_CARRIGHT_CAMERA:
            case REQ_CARRIGHT_PHOTO:
                exceptionTypeBean.setCarCenterImg(imgBase64);
                break;
            case REQ_CARBOTTOM_CAMERA:
            case REQ_CARBOTTOM_PHOTO:
                exceptionTypeBean.setCarBottomImg(imgBase64);
                break;
        }
    }

    View.OnClickListener onAddrClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the place search, whose result returns under REQ_POI.
            Intent intent = new Intent(ExceptionUpLoadActivity.this, POISearchActivity.class);
            startActivityForResult(intent, REQ_POI);
        }
    };

    View.OnClickListener onCameraClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Permissions and storage are checked first. A failed check returns here without
            // opening any picker.
            if (!checkPremissionAndSDCard()) return;
            switch (v.getId()) {
                case R.id.carAfterLayout:
                    // changePhoto gets the slot's fixed path and both of its codes, so the result
                    // comes back under one of them.
                    ViewUtils.getInstance().changePhoto(ExceptionUpLoadActivity.this, carAfterPath,
                            REQ_CARAFTER_CAMERA, REQ_CARAFTER_PHOTO, false);
                    break;
                case R.id.carRightLayout:
                    ViewUtils.getInstance().changePhoto(ExceptionUpLoadActivity.this, carRightPath,
                            REQ_CARRIGHT_CAMERA, REQ_CARRIGHT_PHOTO, false);
                    break;
                case R.id.carBottomLayout:
                    ViewUtils.getInstance().changePhoto(ExceptionUpLoadActivity.this, carBottomPath,
                            REQ_CARBOTTOM_CAMERA, REQ_CARBOTTOM_PHOTO, false);
                    break;
            }

        }
    };

    /**
     * Checks the camera permission, then the storage write permission, then whether an SD card is
     * present, stopping at the first failure. A missing permission shows a message and opens the
     * system settings screen, while a missing card only shows a message. Returns true only when
     * all three pass.
     */
    public boolean checkPremissionAndSDCard() {
        if (ActivityCompat.checkSelfPermission(STOApplication.getApp(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            showMessage("请去设置页面授予相机与读写sd卡权限");
            startActivity(new Intent(Settings.ACTION_SETTINGS));
            return false;
        } else if (ActivityCompat.checkSelfPermission(STOApplication.getApp(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            showMessage("请去设置页面授予相机与读写sd卡权限");
            startActivity(new Intent(Settings.ACTION_SETTINGS));
            return false;
        } else if (!FileUtil.ExistSDCard()) {
            showMessage("请检查SD卡是否安装");
            return false;
        }
        return true;
    }


}
