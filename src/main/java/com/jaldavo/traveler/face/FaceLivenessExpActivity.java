/*
 * Runs the liveness check of the base activity and, on successful completion, takes the source
 * image with the highest key score, decodes it and re-encodes it. What happens next depends on the
 * request code from the intent. With code 22 it first registers the face with AttendanceApi, and
 * it returns a result only after the server answers true, also recording the success in shared
 * preferences. Any other code returns the image at once. The result goes back through setResult
 * with the "code" and "paramFaceString" extras, and then the activity finishes. A capture timeout
 * shows a non-cancelable TimeoutDialog and pauses the base activity until the user retries or
 * leaves.
 */
package com.jaldavo.traveler.face;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import cn.jaldavo.android.base.StoApplication;
import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.utils.Base64Utils;
import cn.jaldavo.android.base.utils.LogUtils;
import cn.jaldavo.android.base.utils.SPUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.cache.UserLocalCache;
import com.jaldavo.traveler.face.widget.TimeoutDialog;
import com.jaldavo.traveler.http.RequestParam;
import com.jaldavo.traveler.http.service.AttendanceApi;
import com.jaldavo.traveler.utils.CommonUtils;
import com.jaldavo.traveler.utils.DriverUtils;
import com.jaldavo.traveler.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Reachable through ARouter at this path; the image comes back only as an activity result, so a
 * caller that needs it must start this screen for a result.
 */
@Route(path = "/face/resiger")
public class FaceLivenessExpActivity extends FaceLivenessActivity implements TimeoutDialog.OnTimeoutDialogClickListener {

    private TimeoutDialog mTimeoutDialog;

    /**
     * Read from the intent in onCreate, 0 when absent; 22 selects registration in uploadFaceInfo,
     * and the value is echoed back in the result.
     */
    private int code;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TravelerApplication.addDestroyActivity(this, "FaceLivenessExpActivity");
        code = getIntent().getIntExtra("code", 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenUtils.setAppScreenBrightness(this, 255);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onRecollect() {
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
            // Resetting the inherited flag keeps it in step with the dismissed dialog.
            mHasShownTimeoutDialog = false;
        }
        if (mViewBg != null) {
            mViewBg.setVisibility(View.GONE);
        }
        // Restarts capture by calling onResume directly, which reverses the onPause from
        // showMessageDialog and applies the brightness value again.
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
        // Called directly so the base activity's pause handling runs while the dialog is up.
        onPause();
    }

    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
        super.onLivenessCompletion(status, message, base64ImageCropMap, base64ImageSrcMap, currentLivenessCount);
        // Proceeds only when the status is OK and the inherited mIsCompletion flag is set; other
        // statuses apart from the timeout are left to the base class.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            getBestImage(base64ImageCropMap, base64ImageSrcMap);
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            showMessageDialog("人脸采集超时");
        }
    }

    /**
     * 获取清晰,形象最佳的图片
     */
    private void getBestImage(HashMap<String, ImageInfo> base64ImageCropMap, HashMap<String, ImageInfo> base64ImageSrcMap) {
        // Stays null unless the source map has entries; a null value makes the method return
        // without uploading.
        String src = null;
        if (base64ImageCropMap != null && base64ImageCropMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> arrayList
                    = new ArrayList<Map.Entry<String, ImageInfo>>(base64ImageCropMap.entrySet());
            Collections.sort(arrayList, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> lhs, Map.Entry<String, ImageInfo> rhs) {
                    // Each key must have at least three underscore-separated parts with a float in
                    // the third, otherwise parsing throws; "a_b_0.85" yields 0.85.
                    float o1 = Float.valueOf(lhs.getKey().split("_")[2]);
                    float o2 = Float.valueOf(rhs.getKey().split("_")[2]);
                    // Comparing o2 with o1 gives descending order, so with scores 0.85 and 0.60
                    // the 0.85 entry lands at index 0.
                    return Float.valueOf(o2).compareTo(o1);
                }
            });
        }
        if (base64ImageSrcMap != null && base64ImageSrcMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> arrayList
                    = new ArrayList<Map.Entry<String, ImageInfo>>(base64ImageSrcMap.entrySet());
            Collections.sort(arrayList, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> lhs, Map.Entry<String, ImageInfo> rhs) {
                    float o1 = Float.valueOf(lhs.getKey().split("_")[2]);
                    float o2 = Float.valueOf(rhs.getKey().split("_")[2]);
                    return Float.valueOf(o2).compareTo(o1);
                }
            });
            src = arrayList.get(0).getValue().getBase64();
        }
        if (src == null) {
            return;
        }
        // The SDK's Base64 string is handed to the IntentUtils singleton before decoding, so it is
        // stored even if decoding then fails.
        IntentUtils.getInstance().setBitmap(src);
        byte[] b = android.util.Base64.decode(src, android.util.Base64.DEFAULT);
        // This is null when the bytes are not a decodable image; uploadFaceInfo then logs and
        // stops.
        Bitmap bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
        uploadFaceInfo(bitmap);
    }

    /**
     * Synchronized on the activity, so overlapping calls run one after another.
     */
    private synchronized void uploadFaceInfo(final Bitmap bitmap) {
        if (bitmap == null) {
            LogUtils.print("人脸识别bitmap为空");
            return;
        }
        // Re-encodes through Base64Utils with 60 as the second argument, so the uploaded or
        // returned string differs from the SDK's string.
        String imageBase64 = Base64Utils.bitmapToBase64(bitmap, 60);
        if (code == 22) {
            //人脸注册
            faceReg(imageBase64);
        } else {
            afterCheckFace(imageBase64);
        }
    }

    private void afterCheckFace(String imgData) {
        // Skips setting a result when the screen is already closing, which matters because faceReg
        // calls this from an asynchronous reply.
        if (!isDestroyed() && !isFinishing()) {
            Intent intent = new Intent();
            intent.putExtra("code", code);
            intent.putExtra("paramFaceString", imgData);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public void faceReg(final String imgData) {
        // Sends the same fields as FaceManager.reg; the driver id and the registration id first
        // pass through CommonUtils.checkIsEmpty.
        RequestParam requestParam = new RequestParam.Builder()
                .param("driverId", CommonUtils.checkIsEmpty(UserLocalCache.getInstance().getDriverId()))
                .param("imgData", imgData)
                .param("openId", CommonUtils.checkIsEmpty(DriverUtils.getRegistrationId()))
                .build();
        Call call = ApiFactory.getApiService(AttendanceApi.class)
                .registerFaceInfoNew(requestParam);
        HttpManager.getInstance().execute(call, new StoResultCallBack<Boolean>() {

            @Override
            public void success(Boolean o) {
                // A false or null reply leaves the activity open with no result; only an explicit
                // TRUE records success and returns the image.
                if (!Boolean.TRUE.equals(o)) {
                    return;
                }
                //记录是否注册成功
                SPUtils.getInstance(StoApplication.getStoApplication(), TravelerApplication.userSpConfig).put("face_reg_success", true);
                afterCheckFace(imgData);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }

            @Override
            public void onFailure(String respCode, String msg) {
                super.onFailure(respCode, msg);
            }
        });
    }
}
