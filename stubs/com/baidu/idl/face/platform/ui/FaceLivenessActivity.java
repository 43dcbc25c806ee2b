// Stands in for the Baidu face SDK (not served here); written from this app's calls.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

/**
 * Each resume "captures" once (see FaceCapture), posted to the main looper; onPause cancels a
 * pending capture. No capture starts while the subclass's timeout dialog is shown.
 */
public class FaceLivenessActivity extends Activity {

    protected View mViewBg;
    protected boolean mHasShownTimeoutDialog;
    protected boolean mIsCompletion;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mCapture = this::capture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBg = FaceCapture.setUpContent(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mHandler.removeCallbacks(mCapture);
        if (!mHasShownTimeoutDialog) {
            mIsCompletion = false;
            mHandler.post(mCapture);
        }
    }

    @Override
    protected void onPause() {
        mHandler.removeCallbacks(mCapture);
        super.onPause();
    }

    private void capture() {
        String base64 = FaceCapture.imageBase64();
        if (base64 == null) {
            onLivenessCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout, "无法读取人脸图片",
                    FaceCapture.imageMap("crop", null), FaceCapture.imageMap("src", null), 0);
            return;
        }
        mIsCompletion = true;
        onLivenessCompletion(FaceStatusNewEnum.OK, "", FaceCapture.imageMap("crop", base64),
                FaceCapture.imageMap("src", base64), 1);
    }

    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
    }
}
