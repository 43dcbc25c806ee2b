// Stands in for the Baidu OCR SDK (not served here); written from this app's calls.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

/**
 * No recognition service is available here: every request answers onError on the main looper.
 */
public class OCR {

    private static final String UNAVAILABLE = "识别服务不可用";
    private static final OCR INSTANCE = new OCR();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static OCR getInstance() {
        return INSTANCE;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        fail(listener);
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        fail(listener);
    }

    public void release() {
    }

    private void fail(OnResultListener<?> listener) {
        handler.post(() -> listener.onError(new OCRError(UNAVAILABLE)));
    }
}
