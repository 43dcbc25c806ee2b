/*
 * Driver licence verification screen where the user photographs or picks the licence, fills six
 * text fields and submits them. Tapping the upload area opens the ViewUtils camera or album
 * chooser. onActivityResult turns the chosen image into a Base64 string kept in driverCardImg and
 * previews it. commit checks the photo and fields, calls the model, and closes the screen on
 * success. The model and error handler are built in setupActivityComponent and released in
 * onDestroy, so commit relies on setupActivityComponent having run.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.mvp.contract.DriverCardAuthContract;
import com.jaldavo.traveler.mvp.model.DriverCardAuthModel;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.utils.BitmapUtils;
import com.jaldavo.traveler.utils.FileUtil;
import com.jaldavo.traveler.utils.GetPathFromUri4kitkat;
import com.jaldavo.traveler.utils.SubscriberResultCallback;
import com.jaldavo.traveler.utils.ViewUtils;

import java.io.File;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 驾驶证认证：拍照或从相册选择驾驶证照片，填写驾驶证信息后提交。
 * 本页没有对应的 Presenter，提交直接通过 DriverCardAuthModel 发出。
 */
public class DriverCardAuthActivity extends BaseActivity<IPresenter> implements DriverCardAuthContract.View {

    /**
     * Created by hand in setupActivityComponent rather than injected, and set back to null in
     * onDestroy.
     */
    private DriverCardAuthContract.Model model;
    private RxErrorHandler errorHandler;

    private ImageView ivDriverCard;
    private EditText etDriverName;
    private EditText etDriverSex;
    private EditText etCarType;
    private EditText etLicenseNo;
    private EditText etValidDate;
    private EditText etRegistrationDate;

    /**
     * Fixed path driver_card.jpg under FileUtil.getAppPath. It is passed to the chooser and read
     * back after a camera result, so every capture reuses one file.
     */
    private String photoPath;
    /**
     * Base64 of the last chosen image. It stays empty until a pick succeeds, and commit refuses to
     * submit while it is empty.
     */
    private String driverCardImg;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        model = new DriverCardAuthModel(appComponent.repositoryManager());
        errorHandler = appComponent.rxErrorHandler();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_driver_card_auth;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title)).setText("驾驶证认证");
        ivDriverCard = (ImageView) findViewById(R.id.iv_upLoadDriverCard);
        etDriverName = (EditText) findViewById(R.id.et_driverName);
        etDriverSex = (EditText) findViewById(R.id.et_driverSex);
        etCarType = (EditText) findViewById(R.id.et_carType);
        etLicenseNo = (EditText) findViewById(R.id.et_licenseNo);
        etValidDate = (EditText) findViewById(R.id.et_validDate);
        etRegistrationDate = (EditText) findViewById(R.id.et_registrationDate);
        photoPath = new File(FileUtil.getAppPath(this), "driver_card.jpg").getAbsolutePath();

        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.rl_upLoadDriverCard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtils.getInstance().changePhoto(DriverCardAuthActivity.this, photoPath,
                        ViewUtils.getInstance().camera, ViewUtils.getInstance().album);
            }
        });
        findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or pick returns here and leaves any earlier photo in place.
        if (resultCode != RESULT_OK) {
            return;
        }
        String path = null;
        // A camera result carries no path of its own, so the file given to the chooser is used; an
        // album result is resolved from its content URI.
        if (requestCode == ViewUtils.getInstance().camera) {
            path = photoPath;
        } else if (requestCode == ViewUtils.getInstance().album && data != null && data.getData() != null) {
            path = GetPathFromUri4kitkat.getPath(this, data.getData());
        }
        // A path that could not be resolved, such as an album result without data, stops here, so
        // driverCardImg keeps its previous value.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        driverCardImg = ViewUtils.getInstance().getBitmapBase64(path);
        BitmapUtils.disPlayImg(this, ivDriverCard, new File(path));
    }

    private void commit() {
        // The photo is checked first, then the six trimmed fields; a field holding only spaces
        // trims to empty and fails, e.g. "  " becomes "".
        if (TextUtils.isEmpty(driverCardImg)) {
            showMessage("请上传驾驶证照片");
            return;
        }
        String name = etDriverName.getText().toString().trim();
        String sex = etDriverSex.getText().toString().trim();
        String carType = etCarType.getText().toString().trim();
        String licenseNo = etLicenseNo.getText().toString().trim();
        String validDate = etValidDate.getText().toString().trim();
        String registrationDate = etRegistrationDate.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(sex) || TextUtils.isEmpty(carType)
                || TextUtils.isEmpty(licenseNo) || TextUtils.isEmpty(validDate) || TextUtils.isEmpty(registrationDate)) {
            showMessage("请填写完整的驾驶证信息");
            return;
        }
        // Loading is shown before the request and hidden only in onFinish, not in onSuccess or
        // onErr.
        showLoading();
        // 参数按 LoginService.uploadDriverCarInfo 的顺序：照片、姓名、准驾车型、驾驶证号、有效期限、性别、初次领证日期
        model.uploadDriverCarInfo(driverCardImg, name, carType, licenseNo, validDate, sex, registrationDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new SubscriberResultCallback<BaseBean<String>>(errorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        showMessage("提交成功");
                        // A successful submit leaves the screen through callFinish.
                        callFinish();
                    }

                    @Override
                    public void onErr(String code, String message, Object data) {
                        // A null or empty server message falls back to the fixed text, so
                        // showMessage, which rejects null, never receives null from here.
                        showMessage(TextUtils.isEmpty(message) ? "提交失败" : message);
                    }

                    @Override
                    public void onFinish() {
                        hideLoading();
                    }
                });
    }

    @Override
    public void callFinish() {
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
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message instead of showing an empty snackbar.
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
    protected void onDestroy() {
        super.onDestroy();
        // The null check keeps a second destroy, or one before setupActivityComponent ran, from
        // failing; model.onDestroy is called before the reference is dropped.
        if (model != null) {
            model.onDestroy();
            model = null;
        }
    }
}
