/*
 * Runs the face detection screen of the base activity and, after a successful capture, picks the
 * source image whose key has the highest score. It decodes that image to a bitmap, re-encodes it
 * and routes to "/home/main" with the image and the request code from the intent. A capture
 * timeout instead shows a non-cancelable TimeoutDialog and pauses the base activity, and the
 * dialog's callbacks either resume capture or close the screen. The dialog reference and the
 * inherited mHasShownTimeoutDialog flag are set together when the dialog is shown and cleared
 * together when it is dismissed.
 */
package com.jaldavo.traveler.face;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import cn.jaldavo.android.base.utils.Base64Utils;
import cn.jaldavo.android.base.utils.LogUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.face.widget.TimeoutDialog;
import com.jaldavo.traveler.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceDetectExpActivity extends FaceDetectActivity implements TimeoutDialog.OnTimeoutDialogClickListener {

    private TimeoutDialog mTimeoutDialog;
    /**
     * Read from the launching intent, 0 when absent, and forwarded unchanged to the next screen.
     */
    private int code;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TravelerApplication.addDestroyActivity(this, "FaceDetectExpActivity");
        code = getIntent().getIntExtra("code", 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the direct call from onRecollect, so the value 255 is
        // applied again each time capture restarts.
        ScreenUtils.setAppScreenBrightness(this, 255);
    }

    @Override
    public void onDetectCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCropMap,
                                   HashMap<String, ImageInfo> base64ImageSrcMap) {
        super.onDetectCompletion(status, message, base64ImageCropMap, base64ImageSrcMap);
        // Needs both the OK status and the inherited mIsCompletion flag; any other status except
        // the timeout is handled only by the base class.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            getBestImage(base64ImageCropMap, base64ImageSrcMap);
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            showMessageDialog("人脸采集超时");
        }
    }

    /**
     * Sorts entries by the number after the second underscore in each key, highest first, and
     * uploads the top source image; a null or empty source map leads to no upload.
     */
    private void getBestImage(HashMap<String, ImageInfo> base64CropImages, HashMap<String, ImageInfo> base64SrcImages) {
        if (base64CropImages != null && base64CropImages.size() > 0) {
            List<Map.Entry<String, ImageInfo>> arrayList = new ArrayList<Map.Entry<String, ImageInfo>>(base64CropImages.entrySet());
            Collections.sort(arrayList, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> lhs, Map.Entry<String, ImageInfo> rhs) {
                    // Each key must have at least three underscore-separated parts with a float in
                    // the third, or parsing throws; "x_y_0.92" yields 0.92.
                    float o1 = Float.valueOf(lhs.getKey().split("_")[2]);
                    float o2 = Float.valueOf(rhs.getKey().split("_")[2]);
                    // Comparing o2 with o1 gives descending order, so "x_y_0.92" sorts before
                    // "x_y_0.71" and index 0 holds the highest score.
                    return Float.valueOf(o2).compareTo(o1);
                }
            });
        }
        if (base64SrcImages != null && base64SrcImages.size() > 0) {
            List<Map.Entry<String, ImageInfo>> arrayList = new ArrayList<Map.Entry<String, ImageInfo>>(base64SrcImages.entrySet());
            Collections.sort(arrayList, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> lhs, Map.Entry<String, ImageInfo> rhs) {
                    float o1 = Float.valueOf(lhs.getKey().split("_")[2]);
                    float o2 = Float.valueOf(rhs.getKey().split("_")[2]);
                    return Float.valueOf(o2).compareTo(o1);
                }
            });
            ImageInfo srcImageInfo = arrayList.get(0).getValue();
            String srcImage = srcImageInfo.getBase64();
            byte[] b = android.util.Base64.decode(srcImage, android.util.Base64.DEFAULT);
            // decodeByteArray returns null when the bytes are not a decodable image, and
            // uploadFaceInfo checks for that.
            Bitmap bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
            uploadFaceInfo(bitmap);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onRecollect() {
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
            mTimeoutDialog = null;
            mHasShownTimeoutDialog = false;
        }
        if (mViewBg != null) {
            mViewBg.setVisibility(View.GONE);
        }
        // Calling onResume directly reverses the onPause from showMessageDialog.
        onResume();
    }

    @Override
    public void onReturn() {
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
            mTimeoutDialog = null;
            mHasShownTimeoutDialog = false;
        }
        finish();
    }

    private void showMessageDialog(String message) {
        if (mViewBg != null) {
            mViewBg.setVisibility(View.VISIBLE);
        }
        mTimeoutDialog = new TimeoutDialog(this, message);
        mTimeoutDialog.setDialogListener(this);
        mTimeoutDialog.setCanceledOnTouchOutside(false);
        mTimeoutDialog.setCancelable(false);
        mTimeoutDialog.show();
        mHasShownTimeoutDialog = true;
        // Called directly so the base activity's pause handling runs while the dialog is up;
        // onRecollect reverses it.
        onPause();
    }

    private synchronized void uploadFaceInfo(final Bitmap bitmap) {
        if (bitmap == null) {
            LogUtils.print("人脸识别bitmap为空");
            return;
        }
        // Re-encodes through Base64Utils with 60 as the second argument, so the string sent on
        // differs from the SDK's string.
        String imageBase64 = Base64Utils.bitmapToBase64(bitmap, 60);
        // isDestroyed exists only from API 17, so older devices skip this check and always
        // navigate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (isDestroyed() || isFinishing()) {
                return;
            }
        }
        ARouter.getInstance().build("/home/main")
                .withInt("code", code)
                .withString("paramFaceString", imageBase64)
                .navigation();
    }

}
