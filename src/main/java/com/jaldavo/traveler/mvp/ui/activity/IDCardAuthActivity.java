/*
 * Collects an identity card's details by taking or picking a photo of each side, running it
 * through the OCR SDK and showing the recognised text. initData starts the OCR token request.
 * Tapping a side's upload row stores that side's output path in savePath, then changePhoto offers
 * the camera or the gallery. onActivityResult sends the returned image to doRecognizeIDCard, whose
 * callback fills the text views and copies them, with a compressed base64 copy of the image, into
 * idCardScannerBean. The commit button requires an expiry date from the back side that is not
 * already past, then passes the bean's fields to the presenter.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.app.STOApplication;
import com.jaldavo.traveler.di.component.DaggerIDCardAuthComponent;
import com.jaldavo.traveler.di.module.IDCardAuthModule;
import com.jaldavo.traveler.mvp.contract.IDCardAuthContract;
import com.jaldavo.traveler.mvp.model.bean.IDCardScannerBean;
import com.jaldavo.traveler.mvp.presenter.IDCardAuthPresenter;
import com.jaldavo.traveler.utils.BitmapUtils;
import com.jaldavo.traveler.utils.FileUtil;
import com.jaldavo.traveler.utils.ViewUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IDCardAuthActivity extends BaseActivity<IDCardAuthPresenter> implements IDCardAuthContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_upLoadFront)
    LinearLayout llUpLoadFront;
    @BindView(R.id.iv_upLoadFront)
    ImageView ivUpLoadFront;
    @BindView(R.id.ll_upLoadBack)
    LinearLayout llUpLoadBack;
    @BindView(R.id.iv_upLoadBack)
    ImageView ivUpLoadBack;
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_sex)
    TextView etSex;
    @BindView(R.id.et_birthday)
    TextView etBirthday;
    /**
     * Not bound by annotation. initORC assigns it with findViewById, so it is null until initData
     * has run, and unbind never clears it.
     */
    TextView etHomeAddress;
    @BindView(R.id.et_idCardNo)
    TextView etIdCardNo;
    @BindView(R.id.et_issuingOrgan)
    TextView etIssuingOrgan;
    @BindView(R.id.et_expiryDate)
    TextView etExpiryDate;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    //身份证扫描Bean
    IDCardScannerBean idCardScannerBean = new IDCardScannerBean();
    /**
     * Output path for the side being captured. onViewClicked sets it before changePhoto, and the
     * camera screen writes to it. onActivityResult reads it for camera results, and
     * doRecognizeIDCard overwrites it with the compressed JPEG for both camera and gallery images.
     * It is empty until an upload row is tapped.
     */
    private String savePath = "";
    // 证件照正面
    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
    // 证件照反面
    private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;

    /**
     * Camera results use this one request code for both sides; the side comes back in the result's
     * contentType extra instead.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Set only by the token callback and never reset. If the token request fails, changePhoto
     * refuses to open the chooser and requests the token again.
     */
    private boolean hasGotToken = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The generated injector stores the presenter here, so mPresenter is null until this has
        // run.
        DaggerIDCardAuthComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .iDCardAuthModule(new IDCardAuthModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_idcard_auth; //设置布局id
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText(R.string.id_card_check_in);
        // initORC also looks up etHomeAddress, which the front-side callback writes to, so it must
        // run before any recognition result arrives.
        initORC();
    }

    private void initORC() {
        // Asynchronous: this returns at once, and one of the two callbacks runs later.
        OCR.getInstance().initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                // 调用成功，返回AccessToken对象
                hasGotToken = true;
                LogUtils.debugInfo("OCR access token received");
            }

            @Override
            public void onError(OCRError error) {
                // 调用失败
                error.printStackTrace();
            }
        }, getApplicationContext());
        etHomeAddress = findViewById(R.id.et_homeAddress);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before anything is shown; any other message goes to a snackbar.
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
        // Releases the OCR singleton once this screen is destroyed, after the base class's own
        // teardown.
        super.onDestroy();
        // 释放内存资源
        OCR.getInstance().release();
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
    public void callFinish() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Both upload rows follow the same steps with a different file name and request code. savePath
     * must be set before changePhoto, because the camera intent built there reads it.
     */
    @OnClick({R.id.backBtn, R.id.rl_upLoadFront, R.id.rl_upLoadBack, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.rl_upLoadFront:
                if (FileUtil.ExistSDCard()) {
                    // The path is fixed for each side, so a later capture of the same side
                    // overwrites the earlier file.
                    savePath = FileUtil.getAppPath(STOApplication.getApp()).getAbsolutePath() + File.separator + "id_front.jpg";
                    changePhoto(REQUEST_CODE_PICK_IMAGE_FRONT);
                } else {
                    showMessage("请检查SD卡是否安装");
                }
                break;
            case R.id.rl_upLoadBack:
                if (FileUtil.ExistSDCard()) {
                    savePath = FileUtil.getAppPath(STOApplication.getApp()).getAbsolutePath() + File.separator + "id_back.jpg";
                    changePhoto(REQUEST_CODE_PICK_IMAGE_BACK);
                } else {
                    showMessage("请检查SD卡是否安装");
                }
                break;
            case R.id.btn_commit:
                // Expiry text only comes from a back-side recognition, so commit is blocked until
                // the back has been scanned. Front-side fields are not checked here.
                if (TextUtils.isEmpty(idCardScannerBean.getTime())) {
                    showMessage("请补全信息");
                    return;
                }
                try {
                    // Example: expiry text 20301231 parses to midnight of that day in the default
                    // time zone. It is rejected only if that instant is before now, so a card
                    // whose expiry text is today's date is rejected once today's midnight has
                    // passed.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                    Long time = sdf.parse(idCardScannerBean.getTime()).getTime();
                    Long now = new Date().getTime();
                    if (time < now) {
                        showMessage("身份证已经过期");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Arguments go in the order head image, back image, name, sex, birthday, card
                // number, address, issuing organ, expiry. They are whatever the bean holds, so an
                // image whose compression failed is passed as the bean's unset value.
                mPresenter.uploadCarInfo(idCardScannerBean.getIdCardHeadImg(), idCardScannerBean.getIdCarBackgroundImg(), idCardScannerBean.getName(), idCardScannerBean.getSex(), idCardScannerBean.getBirthday(), idCardScannerBean.getCardNo(), idCardScannerBean.getHome(), idCardScannerBean.getFrom(), idCardScannerBean.getTime());
                break;
        }
    }

    /**
     * Checks the camera permission first, then external storage write. The first missing one shows
     * a message, opens the system settings screen and returns false, and the chooser dialog stays
     * open. Both chooser options call this, so picking from the gallery also needs the camera
     * permission.
     */
    private boolean checkGalleryPermission() {
        if (ActivityCompat.checkSelfPermission(STOApplication.getApp(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            showMessage("请去设置页面授予相机与读写sd卡权限");
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intent);
            return false;
        }

        if (ActivityCompat.checkSelfPermission(STOApplication.getApp(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            showMessage("请去设置页面授予相机与读写sd卡权限");
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intent);
            return false;
        }

        return true;
    }

    /**
     * The request code picks the side. For the gallery it is the result's request code itself. For
     * the camera it only chooses the contentType extra, since camera results always come back
     * under REQUEST_CODE_CAMERA.
     */
    private void changePhoto(int requestCode) {
        if (!hasGotToken) {
            initORC();
            showMessage("还未获取到ORC_Token");
            return;
        }
        // 判断sd卡
        String state = Environment.getExternalStorageState();
        // Any state other than MEDIA_MOUNTED, including a read-only mount, stops here.
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            showMessage("请检查SD卡是否正常");
            return;
        }
        // Inflated with no parent, so the layout params come from the dialog's setContentView call
        // instead.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_change_photo, null);
        Button btnOne = contentView.findViewById(R.id.more_photo_cancle);
        Button btnTwo = contentView.findViewById(R.id.more_photo_album);
        Button btnThree = contentView.findViewById(R.id.more_photo_takepic);
        btnThree.setText("拍照");
        btnTwo.setText("从相册选择");
        btnOne.setText("取消");
        Dialog popupDialog = photoDialog(this, contentView);
        //取消
        btnOne.setOnClickListener(v -> popupDialog.dismiss());
        //从相册选择
        btnTwo.setOnClickListener(v -> {
            if (checkGalleryPermission()) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, requestCode);
                popupDialog.dismiss();
            }
        });
        //跳转到相机
        btnThree.setOnClickListener(v -> {
            if (checkGalleryPermission()) {
                Intent intent = new Intent(IDCardAuthActivity.this, CameraActivity.class);
                // The camera screen writes its picture to savePath and returns contentType, which
                // onActivityResult uses to pick the side.
                intent.putExtra("outputFilePath", savePath);
                if (requestCode == REQUEST_CODE_PICK_IMAGE_FRONT) {
                    intent.putExtra("contentType", "IDCardFront");
                } else {
                    intent.putExtra("contentType", "IDCardBack");
                }
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                popupDialog.dismiss();
            }
        });
        popupDialog.show();
    }

    /**
     * The cast to Activity in the body means context must be an activity; here the caller always
     * passes this.
     */
    private Dialog photoDialog(Context context, View contentView) {
        Dialog popupDialog = new Dialog(context, R.style.transparentFrameWindowStyle);
        popupDialog.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = popupDialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.pop_change_photo);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.x = 0;
            layoutParams.y = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Applies the changed offset and size to the dialog's window.
            popupDialog.onWindowAttributesChanged(layoutParams);
        }
        // 设置点击外围解散
        popupDialog.setCanceledOnTouchOutside(true);
        return popupDialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request codes differ, so at most one of the three branches runs for a given result.
        // Cancelled results do nothing.
        super.onActivityResult(requestCode, resultCode, data);
        // For gallery picks, the picked image's own path is recognised. savePath only receives the
        // encoded copy on this path.
        if (requestCode == REQUEST_CODE_PICK_IMAGE_FRONT && resultCode == RESULT_OK) {
            String filePath = getRealPathFromURI(data.getData());
            doRecognizeIDCard(filePath, "front");
        }

        if (requestCode == REQUEST_CODE_PICK_IMAGE_BACK && resultCode == RESULT_OK) {
            String filePath = getRealPathFromURI(data.getData());
            doRecognizeIDCard(filePath, "back");
        }
        // 识别成功回调，相机识别
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK && data != null) {
            // The side comes from the extra the camera screen returns, not from the request code.
            // An empty or unknown value is ignored.
            String contentType = data.getStringExtra("contentType");
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront".equals(contentType)) {
                    doRecognizeIDCard(savePath, "front");
                } else if ("IDCardBack".equals(contentType)) {
                    doRecognizeIDCard(savePath, "back");
                }
            }
        }
    }

    /**
     * If the resolver returns no cursor, falls back to the URI's own path. Otherwise reads the
     * first row's DATA column, falling back to the URI's own path if there is none.
     */
    private String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = getContentResolver().query(
                contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            String path = contentUri.getPath();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            // idx is -1 when the provider has no DATA column, and moveToFirst fails on an empty
            // result; either way the URI's path is kept.
            if (idx >= 0 && cursor.moveToFirst()) {
                path = cursor.getString(idx);
            }
            cursor.close();
            return path;
        }
    }

    private void doRecognizeIDCard(String filePath, final String idCardSide) {
        // Both callbacks hide this loading overlay. The side string tells the SDK which face to
        // parse, and the callback switches on the side the result reports.
        ViewUtils.getInstance().showLoading(this);
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        OCR.getInstance().recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                ViewUtils.getInstance().hideLoading();
                // A side value other than these two matches neither case, so nothing is filled in.
                switch (result.getIdCardSide()) {
                    case "front":
                        try {
                            // The source is filePath, not savePath. For gallery picks the two
                            // differ; for camera captures they are the same file, which is then
                            // overwritten by its smaller copy.
                            Bitmap headBitmap = BitmapUtils.getSmallBitmap(filePath);
                            // Writes a downscaled JPEG at quality 40 to savePath, then
                            // base64-encodes that file. For gallery picks, the picked image itself
                            // is left untouched. If this fails, the image is left unset, but
                            // the text fields are still filled.
                            try (FileOutputStream out = new FileOutputStream(savePath)) {
                                headBitmap.compress(Bitmap.CompressFormat.JPEG, 40, out);
                            }
                            String base64Front = ViewUtils.getInstance().getBitmapBase64(savePath);
                            idCardScannerBean.setIdCardHeadImg(base64Front);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A missing field becomes an empty string. The bean then copies the text
                        // views, so it holds exactly what is shown.
                        etName.setText(result.getName() == null ? "" : result.getName().getWords());
                        etSex.setText(result.getGender() == null ? "" : result.getGender().getWords());
                        etBirthday.setText(result.getBirthday() == null ? "" : result.getBirthday().getWords());
                        etHomeAddress.setText(result.getAddress() == null ? "" : result.getAddress().getWords());
                        etIdCardNo.setText(result.getIdNumber() == null ? "" : result.getIdNumber().getWords());
                        idCardScannerBean.setName(etName.getText().toString());
                        idCardScannerBean.setSex(etSex.getText().toString());
                        idCardScannerBean.setBirthday(etBirthday.getText().toString());
                        idCardScannerBean.setHome(etHomeAddress.getText().toString());
                        idCardScannerBean.setCardNo(etIdCardNo.getText().toString());
                        break;
                    case "back":
                        try {
                            Bitmap headBitmap = BitmapUtils.getSmallBitmap(filePath);
                            try (FileOutputStream out = new FileOutputStream(savePath)) {
                                headBitmap.compress(Bitmap.CompressFormat.JPEG, 40, out);
                            }
                            String base64Front = ViewUtils.getInstance().getBitmapBase64(savePath);
                            idCardScannerBean.setIdCarBackgroundImg(base64Front);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The back side supplies only the issuing organ and expiry. The expiry
                        // text is what the commit check parses as yyyyMMdd.
                        etIssuingOrgan.setText(result.getIssueAuthority() == null ? "" : result.getIssueAuthority().getWords());
                        etExpiryDate.setText(result.getExpiryDate() == null ? "" : result.getExpiryDate().getWords());
                        idCardScannerBean.setFrom(etIssuingOrgan.getText().toString());
                        idCardScannerBean.setTime(etExpiryDate.getText().toString());
                        break;
                }

            }

            @Override
            public void onError(OCRError error) {
                // On failure the views and bean stay as they were; only the overlay is hidden and
                // the error logged.
                ViewUtils.getInstance().hideLoading();
                LogUtils.debugInfo(error.getMessage());
                error.printStackTrace();
            }
        });
    }
}
