/*
 * Shows the logged-in user's phone number, nickname, sex and avatar from the login record held by
 * the application, and lets the user change them. Nickname and phone changes open other screens
 * for a result; onActivityResult writes the returned value both to the label and into the shared
 * login record. An avatar change first checks permissions and storage. It then offers a bottom
 * dialog for camera or album, crops the chosen image square into cropPath, and sends a scaled
 * bitmap as Base64 PNG through the presenter. disPlayImage then shows the new image, stores its
 * path and hides the loading indicator. savePath and cropPath survive instance-state saves so
 * results can still find their files.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.soundcloud.android.crop.Crop;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.app.STOApplication;
import com.jaldavo.traveler.di.component.DaggerUserInfoComponent;
import com.jaldavo.traveler.di.module.UserInfoModule;
import com.jaldavo.traveler.mvp.contract.UserInfoContract;
import com.jaldavo.traveler.mvp.model.bean.LoginBean;
import com.jaldavo.traveler.mvp.presenter.UserInfoPresenter;
import com.jaldavo.traveler.mvp.ui.views.circle.CircularImage;
import com.jaldavo.traveler.utils.Base64;
import com.jaldavo.traveler.utils.BitmapUtils;
import com.jaldavo.traveler.utils.FileUtil;
import com.jaldavo.traveler.utils.GetPathFromUri4kitkat;
import com.jaldavo.traveler.utils.StrUtils;
import com.jaldavo.traveler.utils.ViewUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoContract.View{

    /**
     * Request codes for the two edit screens. They must stay distinct from every other request
     * code that onActivityResult dispatches on.
     */
    public static final int REQ_CHANGE_NICKNAME = 35;
    public static final int REQ_CHANGE_PHONE_NUM = 36;

    @BindView(R.id.userHeaderLayout)
    AutoRelativeLayout autoRelativeLayout;
    @BindView(R.id.nickName)
    TextView nickName;
    @BindView(R.id.phoneNum)
    TextView phoneNum;
    @BindView(R.id.phoneNumLayout)
    AutoRelativeLayout phoneNumLayout;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.sexLayout)
    AutoRelativeLayout sexLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.userHeader)
    CircularImage userHeader;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserInfoComponent.builder()
                .appComponent(appComponent)
                .userInfoModule(new UserInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("个人信息");
        initUserInfo();
    }

    private void initUserInfo() {
        // A null login record means no user data to show, so the screen closes instead of showing
        // placeholders.
        LoginBean loginBean = STOApplication.getLoginBean();
        if(loginBean != null) {
            // An empty number shows the placeholder text; otherwise the number is formatted by
            // StrUtils before display.
            phoneNum.setText(TextUtils.isEmpty(loginBean.getPhoneNum())?"未知": StrUtils.getPhoneFormartNum(loginBean.getPhoneNum()));
            nickName.setText(TextUtils.isEmpty(loginBean.getNickName())?"未知":loginBean.getNickName());
            sex.setText(TextUtils.isEmpty(loginBean.getSex())?"未知":loginBean.getSex());

            BitmapUtils.disPlayImg(userHeader, loginBean.getHeaderImage());
        }else {
            finish();
        }
    }


    @OnClick(R.id.backBtn)
    public void backPressed() {
        finish();
    }

    @OnClick(R.id.userHeaderLayout)
    public void openSelectPhoto() {
        // Camera permission is checked first, then storage. A missing permission sends the user to
        // system settings rather than requesting it, and returns before any path is set.
        if (ActivityCompat.checkSelfPermission(STOApplication.getApp(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            showMessage("请去设置页面授予相机与读写sd卡权限");
            startActivity(new Intent(Settings.ACTION_SETTINGS));
            return;
        }

        if (ActivityCompat.checkSelfPermission(STOApplication.getApp(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            showMessage("请去设置页面授予相机与读写sd卡权限");
            startActivity(new Intent(Settings.ACTION_SETTINGS));
            return;
        }

        // Both paths use fixed file names in the app directory, so each new capture or crop
        // overwrites the previous file.
        if (FileUtil.ExistSDCard()) {//如果sd卡存在
            savePath = FileUtil.getAppPath(STOApplication.getApp()).getAbsolutePath() +
                    File.separator + "head.jpg";
            cropPath = FileUtil.getAppPath(STOApplication.getApp()).getAbsolutePath() +
                    File.separator + "crop.jpg";
            changePhoto();
        } else {
            showMessage("请检查SD卡是否安装");
        }

    }


    /**
     * Request codes for camera capture and album pick, matched in the onActivityResult switch.
     */
    private final int camera = 3000;
    private final int album = 2999;
    private final int cut = 2998;

    /**
     * Empty until openSelectPhoto fills them. The camera intent, openCrop and the crop result all
     * read these fields rather than any intent data.
     */
    private String savePath = "";
    private String cropPath = "";

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The activity can be recreated while the camera or crop screen is in front. Without these
        // entries the new instance would start with empty paths.
        outState.putString("savePath", savePath);
        outState.putString("cropPath", cropPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A missing key keeps the current value instead of overwriting it with null.
        savePath = savedInstanceState.getString("savePath", savePath);
        cropPath = savedInstanceState.getString("cropPath", cropPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel stops every flow here: profile edits, camera, album and crop.
        if(resultCode == Activity.RESULT_CANCELED)return;
        // This branch returns whether or not a name came back, so profile request codes never
        // reach the photo switch below.
        if(requestCode == REQ_CHANGE_NICKNAME) {
            if(data != null && data.hasExtra("RESULT_NICK_NAME")) {
                String nickNameStr = data.getStringExtra("RESULT_NICK_NAME");
                if(TextUtils.isEmpty(nickNameStr))return;
                nickName.setText(nickNameStr);
                LoginBean loginBean = STOApplication.getLoginBean();
                // The shared record is changed in place and then written back through
                // setLoginBean, so later screens see the new name.
                loginBean.setNickName(nickNameStr);
                STOApplication.setLoginBean(loginBean);
            }
            return;
        }
        if(requestCode == REQ_CHANGE_PHONE_NUM) {
            if(data != null && data.hasExtra("RESULT_PHONE_NUM")) {
                String phoneNumStr = data.getStringExtra("RESULT_PHONE_NUM");
                if(TextUtils.isEmpty(phoneNumStr))return;
                phoneNum.setText(StrUtils.getPhoneFormartNum(phoneNumStr));
                LoginBean loginBean = STOApplication.getLoginBean();
                loginBean.setPhoneNum(phoneNumStr);
                STOApplication.setLoginBean(loginBean);
            }
            return;
        }
        // Photo results other than RESULT_OK or a cancel are ignored.
        if (resultCode == RESULT_OK) {
            String path = "";
            switch (requestCode) {
                case camera://如果是直接从相机获取
                    // The camera wrote the full image to savePath through EXTRA_OUTPUT, so the
                    // crop reads that file and writes its result to cropPath.
                    openCrop(Uri.fromFile(new File(savePath)));
                    break;
                case Crop.REQUEST_CROP://切完图后上传头像
                    showLoading();
                    path = cropPath;
                    // showLoading is undone by hideLoading in disPlayImage after upload, or in
                    // updatePic's failure paths.
                    updatePic(BitmapUtils.getSmallBitmap(cropPath));
                    break;
                case album://从相册中获取
                    if (data == null || data.getData() == null) {
                        showMessage("获取相册图片失败请稍后再试");
                        return;
                    }
                    try {
                        // Turns the picked content Uri into a file path. Any exception from
                        // resolving it or starting the crop ends in the same failure message.
                        String realPathFromUri = GetPathFromUri4kitkat.getPath(this, data.getData());
                        Log.d("onActivityResult album",realPathFromUri);
                        openCrop(Uri.fromFile(new File(realPathFromUri)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        showMessage("获取相册图片失败请稍后再试");
                    }

                    break;
            }

        }
    }

    private void updatePic(Bitmap bitmap) {
        // A null bitmap means the cropped file could not be decoded. Loading is hidden here
        // because no upload will start to hide it later.
        if (bitmap == null) {
            showMessage("图片转换失败请重新设置头像");
            hideLoading();
            return;
        }
        try {
            //上传图片
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] bytes = baos.toByteArray();
            String data = Base64.encodeBytes(bytes);
            // The Base64 text of the PNG bytes is the image payload; the three other arguments are
            // passed as empty strings.
            mPresenter.uploadImage(data, "", "", "");
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("图片转换失败请重新设置头像");
            hideLoading();
        }

    }

    @Override
    public void disPlayImage(String headImgPath) {
        BitmapUtils.disPlayImg(userHeader, headImgPath);
        STOApplication.getLoginBean().setHeaderImage(headImgPath);
        STOApplication.setLoginBean(STOApplication.getLoginBean());
        hideLoading();
    }

    @Override
    public void showLoading() {
        ViewUtils.getInstance().showLoading(this);
    }

    @Override
    public void hideLoading() {
        ViewUtils.getInstance().hideLoading();
    }

    @OnClick(R.id.nickNameLayout)
    public void clickNickName() {
        // The result comes back in onActivityResult under REQ_CHANGE_NICKNAME, with the new name
        // in the RESULT_NICK_NAME extra.
        startActivityForResult(new Intent(this,ChangeNickNameActivity.class),REQ_CHANGE_NICKNAME);
    }

    @OnClick(R.id.phoneNumLayout)
    public void clickPhoneNum() {
        // Handled under REQ_CHANGE_PHONE_NUM. The raw number from RESULT_PHONE_NUM is stored, and
        // only the label shows the formatted form.
        startActivityForResult(new Intent(this,ChangePhoneNumActivity.class),REQ_CHANGE_PHONE_NUM);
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
     * Crops the source into cropPath with a 1:1 aspect. Output is capped at 600 wide and 800 high,
     * so a square result is at most 600 on a side. The result arrives with Crop.REQUEST_CROP.
     */
    private void openCrop(Uri source){
        Crop.of(source, Uri.fromFile(new File(cropPath)))
                .asSquare()
                .withAspect(300, 300)
                .withMaxSize(600, 800)
                .start(this);
    }

    /**
     * 创建从相册选取还是拍照对话框
     */
    private Dialog photoDialog(Context context, View view) {

        // Builds a full-width dialog that wraps its content height, anchored to the bottom of the
        // screen.
        Dialog dialog = new Dialog(context, R.style.transparentFrameWindowStyle);

        dialog.setContentView(view, new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.pop_change_photo);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        // Setting y to the screen height pushes the window to the bottom edge, where it slides in
        // with the pop_change_photo animation.
        wl.y = d.getHeight();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The attribute changes take effect only once passed back to the dialog here.
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    /**
     * 从图库获取或相机拍照上传头像
     */
    private void changePhoto() {
        // Fails early if external storage is not mounted, because the camera output and crop
        // result are both written there.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            showMessage("请检查SD卡是否正常");
            return;
        }

        View view = LayoutInflater.from(this).inflate(R.layout.pop_change_photo, null);
        // The layout's buttons get their labels here in code, and each button dismisses the dialog
        // after its action.
        final Button cancel = (Button) view.findViewById(R.id.more_photo_cancle);
        Button photo = (Button) view.findViewById(R.id.more_photo_album);
        Button camera = (Button) view.findViewById(R.id.more_photo_takepic);
        camera.setText("拍照");
        photo.setText("从相册选择");
        cancel.setText("取消");

        final Dialog dialog = photoDialog(this, view);
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        photo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the picker on external image media for any image type; the chosen item
                // returns as data.getData() under the album code.
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, album);
                dialog.dismiss();
            }
        });

        camera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent fromCameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // With EXTRA_OUTPUT set, the photo is written to savePath, which is why the camera
                // branch reads that file instead of the result intent.
                fromCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(new File(savePath)));
                // The qualified name is needed because the local Button called camera hides the
                // request-code field of the same name.
                startActivityForResult(fromCameraIntent, UserInfoActivity.this.camera);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

}
