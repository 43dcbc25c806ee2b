/*
 * Base activity that owns a recognizer and turns its callbacks into Handler messages, handled on
 * the main thread by handleMiscMessage, which subclasses extend. onCreate builds the Handler
 * before initRecog because the listener is given that Handler. start, stop and cancel then drive
 * the recognizer. Pending messages are cleared on stop, and the recognizer is released once, when
 * the activity is finishing or destroyed.
 */
package com.jaldavo.traveler.mvp.ui.views.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;

import com.jaldavo.traveler.ocr.MyRecognizer;
import com.jaldavo.traveler.ocr.listener.MessageStatusRecogListener;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class StoRecogActivity extends Activity {

    protected MyRecognizer myRecognizer;

    // 识别状态回调通过该Handler分发到handleMiscMessage
    protected Handler mHandler;

    protected Map<String, Object> mscrMap;


    /**
     * Last recorded message code; it is -1 once the recognizer is created.
     */
    protected int status;


    /**
     * Guards destroy_2 so release happens only once, even when both onPause and onDestroy call it.
     */
    private boolean isDestroyed = false;



    @SuppressLint("HandlerLeak")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {


        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                handleMiscMessage(msg);
            }
        };

        // Runs after mHandler exists, since the listener is constructed with it.
        initRecog();
        super.onCreate(savedInstanceState);
    }

    /**
     * Records msg.what in status for codes 2 to 6 and 8; code 7 and any other code leave status
     * unchanged.
     */
    protected void handleMiscMessage(Message msg) {
        switch (msg.what) {
            case 2:
                status = msg.what;
                break;
            case 3:
                status = msg.what;

                break;
            case 4:
                status = msg.what;
                break;
            case 5:
                status = msg.what;
                break;
            case 6:
                status = msg.what;
                break;
            case 8:
                status = msg.what;

                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here when finishing frees the recognizer without waiting for onDestroy.
        if (isFinishing()) {
            destroy_2();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (mHandler != null) {
            // Drops every queued callback and message, so status updates already queued are never
            // handled.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onDestroy() {
        // 释放识别资源
        destroy_2();
        super.onDestroy();

    }

    private void destroy_2() {
        if (isDestroyed) {
            return;
        }

        if (myRecognizer != null) {
            myRecognizer.release();

        }
        isDestroyed = true;
    }


    /**
     * 停止录音
     */
    protected void stop() {
        // Like cancel(), this assumes initRecog has run, because myRecognizer is null otherwise.
        myRecognizer.stop();
    }

    protected void cancel() {
        myRecognizer.cancel();
    }

    protected void initRecog() {
        if (myRecognizer == null) {
            MessageStatusRecogListener listener = new MessageStatusRecogListener(mHandler);
            myRecognizer = new MyRecognizer(this, listener);
            status = -1;
        }
    }

    /**
     * 开始识别
     */
    protected void start() {


        // The parameters are built once and reused on later starts; LinkedHashMap keeps their
        // insertion order.
        if (mscrMap == null) {
            mscrMap = new LinkedHashMap<>();
            mscrMap.put("accept-audio-volume", true);
            mscrMap.put("vad", "touch");
        }


        if (myRecognizer != null) {
            myRecognizer.start(mscrMap); //开始录入语音
        }
    }


}
