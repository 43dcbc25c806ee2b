/*
 * Lets a user replace the car on a send. initData requires a SendCarBean extra, copies its car,
 * trailer and sign numbers into a ChangeCarBean and shows them. A new head car, optionally with a
 * trailer, is chosen in ChangeCarSearchActivity and comes back through onActivityResult. Each of
 * three photo slots opens a camera or gallery choice; on return, handlePhotoStatus shows the
 * picture and stores in the bean the string that getBitmapBase64 derives from the file and latLng.
 * doSend adds the note and hands the bean to the presenter, and callData posts the new numbers as
 * a sticky event and closes the screen.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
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

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.app.STOApplication;
import com.jaldavo.traveler.di.component.DaggerChangeCarComponent;
import com.jaldavo.traveler.di.module.ChangeCarModule;
import com.jaldavo.traveler.mvp.contract.ChangeCarContract;
import com.jaldavo.traveler.mvp.model.ChangedCarSendBean;
import com.jaldavo.traveler.mvp.model.bean.ChangeCarBean;
import com.jaldavo.traveler.mvp.model.bean.CommonlyUsedCar;
import com.jaldavo.traveler.mvp.model.bean.SendCarBean;
import com.jaldavo.traveler.mvp.presenter.ChangeCarPresenter;
import com.jaldavo.traveler.utils.BitmapUtils;
import com.jaldavo.traveler.utils.FileUtil;
import com.jaldavo.traveler.utils.GetPathFromUri4kitkat;
import com.jaldavo.traveler.utils.ViewUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class ChangeCarActivity extends BaseActivity<ChangeCarPresenter> implements ChangeCarContract.View {
    /**
     * Optional extra holding a location string. It is passed along each time a photo is encoded
     * and stays empty if the extra is absent.
     */
    public static final String KEY_LAT_LNG = "KEY_LAT_LNG";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.carSignNo)
    TextView carSignNo;
    @BindView(R.id.carNo)
    TextView carNo;
    @BindView(R.id.exceptionNote)
    EditText exceptionNote;
    @BindView(R.id.textCount)
    TextView textCounts;
    @BindView(R.id.selected)
    TextView selected;
    @BindView(R.id.headCarNoLayout)
    AutoRelativeLayout headCarNoLayout;
    @BindView(R.id.headCarNo)
    TextView headCarNo;
    @BindView(R.id.headCarTypeLayout)
    AutoRelativeLayout headCarTypeLayout;
    @BindView(R.id.headCarType)
    TextView headCarType;
    @BindView(R.id.trailerCarNoLayout)
    AutoRelativeLayout trailerCarNoLayout;
    @BindView(R.id.trailerCarNo)
    TextView trailerCarNo;
    @BindView(R.id.trailerCarTypeLayout)
    AutoRelativeLayout trailerCarTypeLayout;
    @BindView(R.id.trailerCarType)
    TextView trailerCarType;
    /**
     * Request codes come as a camera/photo pair per slot, and handlePhotoStatus tells the two
     * apart by comparing against the slot's photo code.
     */
    public static final int REQ_CARAFTER_CAMERA = 0X103;
    public static final int REQ_CARRIGHT_CAMERA = 0X104;
    public static final int REQ_CARBOTTOM_CAMERA = 0X105;
    public static final int REQ_CARAFTER_PHOTO = 0X109;
    public static final int REQ_CARRIGHT_PHOTO = 0X110;
    public static final int REQ_CARBOTTOM_PHOTO = 0X111;
    /**
     * Request code for the car search. onActivityResult never compares against it; it checks
     * result codes 54 and 53 before any request code.
     */
    public static final int REQ_CHANGE = 0X125;
    private String latLng = "";
    private SendCarBean sendCarBean;
    /**
     * Collects everything that gets sent: the old numbers from initData, new ones from
     * onActivityResult, images from handlePhotoStatus and the note from doSend.
     */
    private ChangeCarBean changeCarBean;
    /**
     * These six views are looked up by hand in initData instead of being bound, so they are null
     * until initData runs.
     */
    AutoLinearLayout carAfterLayout, carRightLayout, carBottomLayout;
    /**
     * Each slot has its own fixed file path in the app directory, computed when the activity is
     * constructed. That file is handed to the camera and read back for camera results.
     */
    String carAfterPath = FileUtil.getAppPath(STOApplication.getApp()).getAbsolutePath() + File.separator + "carAfterSend.jpg";
    String carRightPath = FileUtil.getAppPath(STOApplication.getApp()).getAbsolutePath() + File.separator + "carRightSend.jpg";
    String carBottomPath = FileUtil.getAppPath(STOApplication.getApp()).getAbsolutePath() + File.separator + "carBottomSend.jpg";
    ImageView carAfterImg, carRightImg, carBottomImg;

    View.OnClickListener onCameraClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each tap checks permissions and storage first; a failing check has already shown a
            // message, so the tap just ends.
            if (!checkPremissionAndSDCard()) {
                return;
            }

            switch (v.getId()) {
                case R.id.carAfterLayout:
                    // Passes the slot's file and both of its request codes, so whichever source
                    // the user picks returns to onActivityResult with a code that identifies this
                    // slot.
                    ViewUtils.getInstance().changePhoto(ChangeCarActivity.this, carAfterPath, REQ_CARAFTER_CAMERA, REQ_CARAFTER_PHOTO, false);

                    break;
                case R.id.carRightLayout:
                    ViewUtils.getInstance().changePhoto(ChangeCarActivity.this, carRightPath, REQ_CARRIGHT_CAMERA, REQ_CARRIGHT_PHOTO, false);

                    break;
                case R.id.carBottomLayout:
                    ViewUtils.getInstance().changePhoto(ChangeCarActivity.this, carBottomPath, REQ_CARBOTTOM_CAMERA, REQ_CARBOTTOM_PHOTO, false);

                    break;
            }
        }
    };


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangeCarComponent
                .builder()
                .appComponent(appComponent)
                .changeCarModule(new ChangeCarModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_car;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without the send bean there is nothing to show, so the screen closes, and the return
        // keeps the rest from running against a null bean.
        if (!getIntent().hasExtra("KEY_SEND_BEAN")){
            finish();
            return;
        }
        if (getIntent().hasExtra(KEY_LAT_LNG)) {
            latLng = getIntent().getStringExtra(KEY_LAT_LNG);
        }
        title.setText("接驳车辆");
        // The cast assumes the extra is a SendCarBean; its old car, trailer and sign numbers seed
        // changeCarBean.
        sendCarBean = (SendCarBean) getIntent().getSerializableExtra("KEY_SEND_BEAN");
        changeCarBean = new ChangeCarBean();
        changeCarBean.setCarNo(sendCarBean.getCarNo());
        changeCarBean.setTrailerNo(sendCarBean.getTrailerCarNo());
        changeCarBean.setCarSignNo(sendCarBean.getCarSignNo());
        carSignNo.setText(sendCarBean.getCarSignNo());
        // Shows the car number alone, or car and trailer joined by " -- " when a trailer number
        // exists; for example, A1 and B2 give "A1 -- B2".
        carNo.setText(TextUtils.isEmpty(sendCarBean.getTrailerCarNo())?sendCarBean.getCarNo():(sendCarBean.getCarNo()+" -- "+sendCarBean.getTrailerCarNo()));


        // All three layouts share one listener, which tells them apart by view id.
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length over 50, for example 12/50; this listener
                // only displays the count and does not enforce the limit.
                textCounts.setText(s.length() + "/" + 50);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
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
        // Only the new head and trailer numbers are posted, and each is null if it was never
        // chosen.
        ChangedCarSendBean changedCarSendBean = new ChangedCarSendBean();
        changedCarSendBean.setCarNo(changeCarBean.getHeadCarNo());
        changedCarSendBean.setTrailerNo(changeCarBean.getTrailerCarNo());
        // A sticky post keeps the event available to subscribers that register after this activity
        // finishes.
        EventBus.getDefault().postSticky(changedCarSendBean);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 equals Activity.RESULT_CANCELED, so a cancelled camera, gallery or search returns here
        // with nothing changed.
        if (resultCode == 0) {
            return;
        }
        // 54: head car and trailer selected, 53: only head car selected
        if (54 == resultCode) {
            // Both extras must be present; otherwise the result is ignored and earlier choices
            // stay as they were.
            if (data != null && data.hasExtra("KEY_BIND_TRAILER_CAR") && data.hasExtra("KEY_TRAILER")) {
                CommonlyUsedCar headCar = (CommonlyUsedCar) data.getSerializableExtra("KEY_BIND_TRAILER_CAR");
                CommonlyUsedCar trailer = (CommonlyUsedCar) data.getSerializableExtra("KEY_TRAILER");
                headCarNoLayout.setVisibility(View.VISIBLE);
                headCarTypeLayout.setVisibility(View.VISIBLE);
                headCarNo.setText(headCar.getCarNo());
                headCarType.setText(headCar.getCarType());
                trailerCarNoLayout.setVisibility(View.VISIBLE);
                trailerCarTypeLayout.setVisibility(View.VISIBLE);
                trailerCarNo.setText(trailer.getCarNo());
                trailerCarType.setText(trailer.getCarType());
                // Only the numbers go into the bean; the car types are only displayed.
                changeCarBean.setHeadCarNo(headCar.getCarNo());
                changeCarBean.setTrailerCarNo(trailer.getCarNo());

            } else {
                return;
            }
        } else if (53 == resultCode) {
            // Only the head car changes here; the trailer views and the bean's trailer number keep
            // any earlier value.
            if (data != null && data.hasExtra("KEY_BIND_TRAILER_CAR")) {
                CommonlyUsedCar headCar = (CommonlyUsedCar) data.getSerializableExtra("KEY_BIND_TRAILER_CAR");
                headCarNoLayout.setVisibility(View.VISIBLE);
                headCarTypeLayout.setVisibility(View.VISIBLE);
                headCarNo.setText(headCar.getCarNo());
                headCarType.setText(headCar.getCarType());
                changeCarBean.setHeadCarNo(headCar.getCarNo());
            } else {
                return;
            }
        } else if (requestCode == REQ_CARAFTER_CAMERA || requestCode == REQ_CARAFTER_PHOTO) {
            handlePhotoStatus(carAfterImg, data, carAfterLayout, carAfterPath, requestCode, REQ_CARAFTER_PHOTO);


        } else if (requestCode == REQ_CARRIGHT_CAMERA || requestCode == REQ_CARRIGHT_PHOTO) {
            handlePhotoStatus(carRightImg, data, carRightLayout, carRightPath, requestCode, REQ_CARRIGHT_PHOTO);

        } else if (requestCode == REQ_CARBOTTOM_CAMERA || requestCode == REQ_CARBOTTOM_PHOTO) {
            handlePhotoStatus(carBottomImg, data, carBottomLayout, carBottomPath, requestCode, REQ_CARBOTTOM_PHOTO);
        }


    }


    @OnClick(R.id.backBtn)
    public void backPressed() {
        finish();
    }

    @OnClick(R.id.selected)
    public void toSelectedCar() {
        Intent intent = new Intent(this, ChangeCarSearchActivity.class);
        // The chosen cars come back as result code 54 or 53, which onActivityResult handles.
        startActivityForResult(intent, REQ_CHANGE);
    }

    @OnClick(R.id.doSend)
    public void doSend() {
        // The trimmed note is read at tap time, and the bean goes to the presenter as it stands.
        changeCarBean.setChangeNote(exceptionNote.getText().toString().trim());
        mPresenter.doSend(changeCarBean);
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

    /**
     * Picks the image file. A gallery result resolves the returned Uri to a path, and a missing
     * Uri ends the method with nothing changed. A camera result uses the slot's fixed file.
     */
    private void handlePhotoStatus(final ImageView imageView, Intent data, AutoLinearLayout autoLinearLayout, String imgPath, int requestCode, int REQ_PHOTO) {
        String path;
        if (requestCode == REQ_PHOTO) {
            if (data != null && data.getData() != null) {
                Uri selectedImage = data.getData();
                path = GetPathFromUri4kitkat.getPath(this, selectedImage);
            } else {
                return;
            }
        } else {
            path = imgPath;
        }
        // Encoding includes latLng, so the location must already be read in initData before any
        // photo returns.
        String decodeStr = ViewUtils.getInstance().getBitmapBase64(path, latLng);
        imageView.setVisibility(View.VISIBLE);
        BitmapUtils.disPlayImgCenterCrop(this, imageView, new File(path));
        // Hiding the placeholder layout also removes the tap target that started the capture.
        autoLinearLayout.setVisibility(View.GONE);
        // requestCode selects the bean field to fill, and the right-hand slot is stored as the
        // center image.
        if (requestCode == REQ_CARAFTER_CAMERA || requestCode == REQ_CARAFTER_PHOTO) {
            changeCarBean.setCarAfterImg(decodeStr);
        } else if (requestCode == REQ_CARRIGHT_CAMERA || requestCode == REQ_CARRIGHT_PHOTO) {
            changeCarBean.setCarCenterImg(decodeStr);
        } else if (requestCode == REQ_CARBOTTOM_CAMERA || requestCode == REQ_CARBOTTOM_PHOTO) {
            changeCarBean.setCarBottomImg(decodeStr);
        }
    }

    /**
     * Returns true only when camera and external-storage write permissions are granted and an SD
     * card is present. A missing permission also opens the system Settings screen.
     */
    public boolean checkPremissionAndSDCard() {
        if (ActivityCompat.checkSelfPermission(STOApplication.getApp(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            showMessage("请去设置页面授予相机与读写sd卡权限");
            startActivity(new Intent(Settings.ACTION_SETTINGS));
            return false;
        }
        if (ActivityCompat.checkSelfPermission(STOApplication.getApp(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            showMessage("请去设置页面授予相机与读写sd卡权限");
            startActivity(new Intent(Settings.ACTION_SETTINGS));
            return false;
        }
        // The storage check comes last and shows its own message without opening Settings.
        if (!FileUtil.ExistSDCard()) {
            showMessage("请检查SD卡是否安装");
            return false;
        }
        return true;
    }
}
