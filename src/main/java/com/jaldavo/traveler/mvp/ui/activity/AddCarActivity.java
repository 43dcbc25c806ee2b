/*
 * Form screen for adding a vehicle or, when a CAR_INFO extra is present, editing one. The plate,
 * plate-prefix, type and engine fields, plus five photo slots, all write into the shared
 * carDetailsBean. A slot's tap checks permissions and then calls ViewUtils.changePhoto with that
 * slot's camera and gallery request codes. The result returns through onActivityResult to
 * handlePhotoStatus, which Base64-encodes the image into the bean and swaps the slot to a preview
 * with a delete button. save() validates the bean and sends it to the presenter's save or
 * updateCar.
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
import android.view.MotionEvent;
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
import com.jaldavo.traveler.di.component.DaggerAddCarComponent;
import com.jaldavo.traveler.di.module.AddCarModule;
import com.jaldavo.traveler.mvp.contract.AddCarContract;
import com.jaldavo.traveler.mvp.model.bean.CarDetailsBean;
import com.jaldavo.traveler.mvp.model.bean.CarTypeBean;
import com.jaldavo.traveler.mvp.presenter.AddCarPresenter;
import com.jaldavo.traveler.mvp.ui.activity.base.PhotoBrowseActivity;
import com.jaldavo.traveler.mvp.ui.views.CarNoTypePopupWindow;
import com.jaldavo.traveler.mvp.ui.views.CarTypePopupWindow;
import com.jaldavo.traveler.utils.BitmapUtils;
import com.jaldavo.traveler.utils.FileUtil;
import com.jaldavo.traveler.utils.GetPathFromUri4kitkat;
import com.jaldavo.traveler.utils.ViewUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.util.ArrayList;

/**
 * 新增车辆页面.
 */
public class AddCarActivity extends BaseActivity<AddCarPresenter> implements AddCarContract.View {


    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.driverLayout)
    AutoLinearLayout driverLayout;
    @BindView(R.id.driverImg)
    ImageView driverImg;
    @BindView(R.id.baoxianLayout)
    AutoLinearLayout baoxianLayout;
    @BindView(R.id.baoxianImg)
    ImageView baoxianImg;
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
    @BindView(R.id.cardNo)
    EditText cardNo;
    @BindView(R.id.carNoType)
    TextView carNoType;
    @BindView(R.id.carType)
    TextView carType;
    @BindView(R.id.engineNoText)
    TextView engineNoText;
    @BindView(R.id.engineNo)
    EditText engineNo;
    @BindView(R.id.driverDel)
    ImageView driverDel;
    @BindView(R.id.baoxianDel)
    ImageView baoxianDel;
    @BindView(R.id.carAfterDel)
    ImageView carAfterDel;
    @BindView(R.id.carCenterDel)
    ImageView carCenterDel;
    @BindView(R.id.carBottomDel)
    ImageView carBottomDel;
    /**
     * In edit mode this view gets a listener that consumes every touch it receives.
     */
    @BindView(R.id.touchView)
    View touchView;

    /**
     * Shared form state: photo fields hold Base64 strings after a pick and empty strings after a
     * delete, and save() reads them from here.
     */
    private CarDetailsBean carDetailsBean;
    private CarNoTypePopupWindow carNoTypePopupWindow;
    private CarTypePopupWindow carTypePopupWindow;
    private ArrayList<CarTypeBean> carTypeList = new ArrayList<>();
    private CarTypeBean carTypeBean;

    public static final String CAR_INFO = "CAR_INFO";
    /**
     * The five camera codes (257–261) and five gallery codes (263–265, 272, 273) must all stay
     * distinct, because onActivityResult picks a slot by matching either code of a pair.
     */
    public static final int REQ_DRIVER_CAMERA = 257;
    public static final int REQ_BAOXIAN_CAMERA = 258;
    public static final int REQ_CARAFTER_CAMERA = 259;
    public static final int REQ_CARRIGHT_CAMERA = 260;
    public static final int REQ_CARBOTTOM_CAMERA = 261;

    public static final int REQ_DRIVER_PHOTO = 263;
    public static final int REQ_BAOXIAN_PHOTO = 264;
    public static final int REQ_CARAFTER_PHOTO = 265;
    public static final int REQ_CARRIGHT_PHOTO = 272;
    public static final int REQ_CARBOTTOM_PHOTO = 273;

    /**
     * Fixed per-slot file paths in the app directory. Each path is passed to changePhoto, and
     * handlePhotoStatus reads camera results back from it. A new capture for a slot reuses the
     * same file name.
     */
    String driverPath = FileUtil.getAppPath(STOApplication.getApp()).getAbsolutePath() + File.separator + "driver.jpg";
    String baoxianPath = FileUtil.getAppPath(STOApplication.getApp()).getAbsolutePath() + File.separator + "baoxian.jpg";
    String carAfterPath = FileUtil.getAppPath(STOApplication.getApp()).getAbsolutePath() + File.separator + "carAfter.jpg";
    String carRightPath = FileUtil.getAppPath(STOApplication.getApp()).getAbsolutePath() + File.separator + "carRight.jpg";
    String carBottomPath = FileUtil.getAppPath(STOApplication.getApp()).getAbsolutePath() + File.separator + "carBottom.jpg";

    /**
     * Opens the photo viewer on one path chosen by the tapped view's id; an unmatched id gives an
     * empty list. Any exception is printed and swallowed.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                ArrayList<String> urls = new ArrayList<>();
                if (v.getId() == R.id.driverImg) {
                    urls.add(driverPath);
                } else if (v.getId() == R.id.baoxianImg) {
                    urls.add(baoxianPath);
                } else if (v.getId() == R.id.carAfterImg) {
                    urls.add(carAfterPath);
                } else if (v.getId() == R.id.carRightImg) {
                    urls.add(carRightPath);
                } else if (v.getId() == R.id.carBottomImg) {
                    urls.add(carBottomPath);
                }
                PhotoBrowseActivity.startWithElement(AddCarActivity.this, urls, 0, v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view, and injection sets
        // mPresenter before initData uses it.
        DaggerAddCarComponent
                .builder()
                .appComponent(appComponent)
                .addCarModule(new AddCarModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_car;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("新增车辆信息");
        ViewUtils.setViewWH(driverImg, 1.0);
        // Edit mode: the form is filled from the passed bean, the plate and engine fields lose
        // focus, and then the five photo fields are cleared. The local shadows the field, but
        // callData stored this same object in the field, so the clears reach the bean that save()
        // checks. The user must therefore add a licence photo again before saving.
        if (getIntent().hasExtra(CAR_INFO)) {
            CarDetailsBean carDetailsBean = (CarDetailsBean) getIntent().getSerializableExtra(CAR_INFO);
            callData(carDetailsBean);
            title.setText("修改车辆信息");
            touchView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            cardNo.setFocusable(false);
            engineNo.setFocusable(false);
            carDetailsBean.setCarAfterImg("");
            carDetailsBean.setCarCenterImg("");
            carDetailsBean.setCarBottomImg("");
            carDetailsBean.setBaoxianImg("");
            carDetailsBean.setDriverImg("");
        } else {
            carDetailsBean = new CarDetailsBean();
        }
        // Requested in both modes; the result arrives in callCarTypeList, and until then the type
        // popup gets an empty list.
        mPresenter.getCarTypeList();
    }

    @Override
    public void callData(CarDetailsBean carDetailsBean) {
        this.carDetailsBean = carDetailsBean;
        if (!TextUtils.isEmpty(carDetailsBean.getCarNo())) {
            cardNo.setText(carDetailsBean.getCarNo().substring(1));
            carNoType.setText(carDetailsBean.getCarNo().substring(0, 1));
        }
        carType.setText(TextUtils.isEmpty(carDetailsBean.getCarType()) ? "" : carDetailsBean.getCarType());
        engineNo.setText(TextUtils.isEmpty(carDetailsBean.getEngineNo()) ? "" : carDetailsBean.getEngineNo());
        BitmapUtils.disPlayImgNoCatch(driverImg, carDetailsBean.getDriverImg());
        BitmapUtils.disPlayImgNoCatch(baoxianImg, carDetailsBean.getBaoxianImg());
        BitmapUtils.disPlayImgNoCatch(carAfterImg, carDetailsBean.getCarAfterImg());
        BitmapUtils.disPlayImgNoCatch(carRightImg, carDetailsBean.getCarCenterImg());
        BitmapUtils.disPlayImgNoCatch(carBottomImg, carDetailsBean.getCarBottomImg());
    }

    @Override
    public void callCarTypeList(ArrayList<CarTypeBean> carTypeList) {
        // Refilling the existing list keeps the same instance that carTypeClick hands to each new
        // popup.
        this.carTypeList.clear();
        this.carTypeList.addAll(carTypeList);
    }

    /**
     * 车牌号码类型选择
     */
    @OnClick(R.id.carNoType)
    public void carNoTypeClick() {
        // A new popup is built on every tap. Its item views carry the prefix string as their tag,
        // and the field is assigned before any item can be clicked, so dismiss() reaches this
        // popup.
        carNoTypePopupWindow = new CarNoTypePopupWindow(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type = (String) v.getTag();
                carDetailsBean.setCarNoType(type);
                carNoType.setText(type);
                carNoTypePopupWindow.dismiss();
            }
        });
        carNoTypePopupWindow.showPopAtLocation(carNoType);
    }

    /**
     * 行驶证照片删除
     */
    @OnClick(R.id.driverDel)
    public void driverDelClick() {
        // Returns the slot to its "add" state; the empty string makes save()'s licence-photo check
        // fail until a new photo is picked.
        driverDel.setVisibility(View.GONE);
        driverImg.setVisibility(View.GONE);
        driverLayout.setVisibility(View.VISIBLE);
        carDetailsBean.setDriverImg("");
    }

    /**
     * 保险照片删除
     */
    @OnClick(R.id.baoxianDel)
    public void baoxianDelClick() {
        baoxianDel.setVisibility(View.GONE);
        baoxianImg.setVisibility(View.GONE);
        baoxianLayout.setVisibility(View.VISIBLE);
        carDetailsBean.setBaoxianImg("");
    }

    /**
     * 照片删除
     */
    @OnClick(R.id.carAfterDel)
    public void carAfterDelClick() {
        carAfterDel.setVisibility(View.GONE);
        carAfterImg.setVisibility(View.GONE);
        carAfterLayout.setVisibility(View.VISIBLE);
        carDetailsBean.setCarAfterImg("");
    }

    /**
     * 照片删除
     */
    @OnClick(R.id.carCenterDel)
    public void carCenterDelClick() {
        // This delete button belongs to the right-side image, whose data lives in the bean's
        // carCenterImg.
        carCenterDel.setVisibility(View.GONE);
        carRightImg.setVisibility(View.GONE);
        carRightLayout.setVisibility(View.VISIBLE);
        carDetailsBean.setCarCenterImg("");
    }

    /**
     * 照片删除
     */
    @OnClick(R.id.carBottomDel)
    public void carBottomDelClick() {
        carBottomDel.setVisibility(View.GONE);
        carBottomImg.setVisibility(View.GONE);
        carBottomLayout.setVisibility(View.VISIBLE);
        carDetailsBean.setCarBottomImg("");
    }


    /**
     * 车辆类型选择
     */
    @OnClick(R.id.carType)
    public void carTypeClick() {
        carTypePopupWindow = new CarTypePopupWindow(this, carTypeList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CarTypeBean carTypeBean = (CarTypeBean) v.getTag();
                AddCarActivity.this.carTypeBean = carTypeBean;
                carDetailsBean.setCarType(carTypeBean.getCarTypeName());
                carType.setText(carTypeBean.getCarTypeName());
                // The engine number is shown only when the type code is non-empty and not "2"; for
                // example, "1" shows it and "2" hides it. save() stores engineNo only while the
                // field is shown.
                engineNoText.setVisibility(!TextUtils.isEmpty(carTypeBean.getCarType()) && !carTypeBean.getCarType().equals("2") ? View.VISIBLE : View.GONE);
                engineNo.setVisibility(!TextUtils.isEmpty(carTypeBean.getCarType()) && !carTypeBean.getCarType().equals("2") ? View.VISIBLE : View.GONE);
                carTypePopupWindow.dismiss();
            }
        });
        carTypePopupWindow.showPopAtLocation(carType);
    }

    /**
     * 保存车辆信息
     */
    @OnClick(R.id.save)
    public void save() {
        // Checks run in order (plate, prefix, type, licence photo), and the first failure shows a
        // message and stops.
        String carNoT = cardNo.getText().toString().trim();
        String carNoTypeT = carNoType.getText().toString().trim();
        String carTypeT = carType.getText().toString().trim();
        if (TextUtils.isEmpty(carNoT)) {
            showMessage("请填入车牌号");
            return;
        }
        if (TextUtils.isEmpty(carNoTypeT)) {
            showMessage("请填入车辆号码类型");
            return;
        }
        if (TextUtils.isEmpty(carTypeT)) {
            showMessage("请填入车辆类型");
            return;
        }
        if (TextUtils.isEmpty(carDetailsBean.getDriverImg())) {
            showMessage("请上传行驶证照片");
            return;
        }
        // The stored plate is the prefix followed by the upper-cased entry; prefix "A" with input
        // "b123" gives "AB123".
        carDetailsBean.setCarNo(carNoType.getText().toString().trim() + cardNo.getText().toString().trim().toUpperCase());
        carDetailsBean.setCarNoType(carNoType.getText().toString().trim());
        carDetailsBean.setCarType(carType.getText().toString().trim());
        // isShown is false if the field or any ancestor is hidden, and then the bean keeps
        // whatever engineNo it already had.
        if (engineNo.isShown()) {
            carDetailsBean.setEngineNo(engineNo.getText().toString().trim());
        }
        // Without the extra this is a new car. Otherwise the bean is read from the intent again,
        // and updateCar runs only if either that bean or the form bean has a licence image.
        if (!getIntent().hasExtra(CAR_INFO)) {
            mPresenter.save(carDetailsBean);
        } else {
            CarDetailsBean carDetailsBean = (CarDetailsBean) getIntent().getSerializableExtra(CAR_INFO);
            if (TextUtils.isEmpty(carDetailsBean.getDriverImg()) && TextUtils.isEmpty(this.carDetailsBean.getDriverImg())) {
                showMessage("缺少照片");
            } else {
                mPresenter.updateCar(this.carDetailsBean);
            }
        }
    }

    /**
     * 行驶证照片
     */
    @OnClick(R.id.driverLayout)
    public void driverLayoutClick() {
        // Aborts the tap when a permission or the SD card is missing. Otherwise changePhoto
        // receives the slot's file path and both request codes, so either result routes back to
        // this slot.
        if (!checkPremissionAndSDCard()) {
            return;
        }
        ViewUtils.getInstance().changePhoto(this, driverPath, REQ_DRIVER_CAMERA, REQ_DRIVER_PHOTO, false);
    }


    /**
     * 保险照片
     */
    @OnClick(R.id.baoxianLayout)
    public void baoxianLayoutClick() {
        if (!checkPremissionAndSDCard()) {
            return;
        }
        ViewUtils.getInstance().changePhoto(this, baoxianPath, REQ_BAOXIAN_CAMERA, REQ_BAOXIAN_PHOTO, false);
    }

    /**
     * 车辆后面照片
     */
    @OnClick(R.id.carAfterLayout)
    public void carAfterLayoutClick() {
        if (!checkPremissionAndSDCard()) {
            return;
        }
        ViewUtils.getInstance().changePhoto(this, carAfterPath, REQ_CARAFTER_CAMERA, REQ_CARAFTER_PHOTO, false);
    }

    /**
     * 车辆右面照片
     */
    @OnClick(R.id.carRightLayout)
    public void carRightLayoutClick() {
        if (!checkPremissionAndSDCard()) {
            return;
        }
        ViewUtils.getInstance().changePhoto(this, carRightPath, REQ_CARRIGHT_CAMERA, REQ_CARRIGHT_PHOTO, false);
    }

    /**
     * 车辆底部照片
     */
    @OnClick(R.id.carBottomLayout)
    public void carBottomLayoutClick() {
        if (!checkPremissionAndSDCard()) {
            return;
        }
        ViewUtils.getInstance().changePhoto(this, carBottomPath, REQ_CARBOTTOM_CAMERA, REQ_CARBOTTOM_PHOTO, false);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Zero is Activity.RESULT_CANCELED, so a cancelled capture or pick leaves the slot
        // unchanged.
        if (resultCode == 0) return;
        // Each branch passes its own slot's views and path, plus the slot's gallery code, so
        // handlePhotoStatus can tell a gallery result from a camera one.
        if (requestCode == REQ_DRIVER_CAMERA || requestCode == REQ_DRIVER_PHOTO) {
            handlePhotoStatus(driverImg, data, driverLayout, driverDel, driverPath, requestCode, REQ_DRIVER_PHOTO);
        } else if (requestCode == REQ_BAOXIAN_CAMERA || requestCode == REQ_BAOXIAN_PHOTO) {
            handlePhotoStatus(baoxianImg, data, baoxianLayout, baoxianDel, baoxianPath, requestCode, REQ_BAOXIAN_PHOTO);
        } else if (requestCode == REQ_CARAFTER_CAMERA || requestCode == REQ_CARAFTER_PHOTO) {
            handlePhotoStatus(carAfterImg, data, carAfterLayout, carAfterDel, carAfterPath, requestCode, REQ_CARAFTER_PHOTO);
        } else if (requestCode == REQ_CARRIGHT_CAMERA || requestCode == REQ_CARRIGHT_PHOTO) {
            handlePhotoStatus(carRightImg, data, carRightLayout, carCenterDel, carRightPath, requestCode, REQ_CARRIGHT_PHOTO);
        } else if (requestCode == REQ_CARBOTTOM_CAMERA || requestCode == REQ_CARBOTTOM_PHOTO) {
            handlePhotoStatus(carBottomImg, data, carBottomLayout, carBottomDel, carBottomPath, requestCode, REQ_CARBOTTOM_PHOTO);
        }
    }

    /**
     * Parameters carry whichever slot is being handled. A gallery result replaces the path with
     * one resolved from the returned Uri, and returns early with no change if no Uri came back.
     * The file at that path is then Base64-encoded, previewed, and stored in the bean field chosen
     * by requestCode. For example, 272 writes carCenterImg.
     */
    private void handlePhotoStatus(ImageView imageView, Intent data, AutoLinearLayout baoxianLayout, ImageView baoxianDel, String carAfterPath, int requestCode, int REQ_CARBOTTOM_PHOTO) {
        if (requestCode == REQ_CARBOTTOM_PHOTO) {
            if (data == null || data.getData() == null) return;
            carAfterPath = GetPathFromUri4kitkat.getPath(this, data.getData());
        }
        String carAfter = ViewUtils.getInstance().getBitmapBase64(carAfterPath);
        imageView.setVisibility(View.VISIBLE);
        // Lets a tap on the preview open the full-screen viewer.
        imageView.setOnClickListener(onClickListener);
        BitmapUtils.disPlayImg(this, imageView, new File(carAfterPath));
        baoxianLayout.setVisibility(View.GONE);
        baoxianDel.setVisibility(View.VISIBLE);
        if (requestCode == REQ_DRIVER_CAMERA || requestCode == REQ_DRIVER_PHOTO) {
            carDetailsBean.setDriverImg(carAfter);
        } else if (requestCode == REQ_BAOXIAN_CAMERA || requestCode == REQ_BAOXIAN_PHOTO) {
            carDetailsBean.setBaoxianImg(carAfter);
        } else if (requestCode == REQ_CARAFTER_CAMERA || requestCode == REQ_CARAFTER_PHOTO) {
            carDetailsBean.setCarAfterImg(carAfter);
        } else if (requestCode == REQ_CARRIGHT_CAMERA || requestCode == REQ_CARRIGHT_PHOTO) {
            carDetailsBean.setCarCenterImg(carAfter);
        } else if (requestCode == REQ_CARBOTTOM_CAMERA || requestCode == REQ_CARBOTTOM_PHOTO) {
            carDetailsBean.setCarBottomImg(carAfter);
        }
    }

    @OnClick(R.id.backBtn)
    public void backPressed() {
        // Leaves without saving; nothing in the bean is sent.
        finish();
    }


    /**
     * 检测权限
     */
    public boolean checkPremissionAndSDCard() {

        //先检测权限
        if (ActivityCompat.checkSelfPermission(STOApplication.getApp(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Camera permission is checked first. On denial the user is sent to the general system
            // settings screen and the tap is dropped.
            showMessage("请去设置页面授予相机与读写sd卡权限");
            startActivity(new Intent(Settings.ACTION_SETTINGS));
            return false;
        }

        //再检测权限
        if (ActivityCompat.checkSelfPermission(STOApplication.getApp(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Storage permission is checked second, and the SD card is checked only once both
            // permissions are granted.
            showMessage("请去设置页面授予相机与读写sd卡权限");
            startActivity(new Intent(Settings.ACTION_SETTINGS));
            return false;
        } else if (!FileUtil.ExistSDCard()) {
            showMessage("请检查SD卡是否安装");
            return false;
        }
        return true;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar.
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
        // The loading indicator is held by the shared ViewUtils instance, and hideLoading closes
        // it through the same instance.
        ViewUtils.getInstance().showLoading(this);
    }

    @Override
    public void hideLoading() {
        ViewUtils.getInstance().hideLoading();
    }
}
