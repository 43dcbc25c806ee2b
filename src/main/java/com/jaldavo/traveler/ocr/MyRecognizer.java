/*
 * start never records; it reports NOT_AVAILABLE through the listener's onAsrFinishError, which
 * becomes a status 7 message. stop and cancel do nothing. release sets a flag and drops the
 * listener, so later start calls return silently.
 */
package com.jaldavo.traveler.ocr;

import android.content.Context;

import com.jaldavo.traveler.ocr.listener.MessageStatusRecogListener;

import java.util.Map;

/**
 * 语音识别入口。
 * 原来接入的语音识别 SDK 已无从得知（代码中没有它的任何引用），这里是一个不依赖任何 SDK 的替身：
 * start() 不录音，只通过监听器报告“语音识别不可用”（状态 7），其余方法不做任何事。
 */
public class MyRecognizer {
    public static final String NOT_AVAILABLE = "语音识别不可用";

    private MessageStatusRecogListener listener;
    private boolean released = false;

    public MyRecognizer(Context context, MessageStatusRecogListener listener) {
        this.listener = listener;
    }

    /**
     * 开始识别；params 为识别参数（如 "accept-audio-volume"、"vad"），此处不使用
     */
    public void start(Map<String, Object> params) {
        // After release, or with no listener, nothing is reported.
        if (released || listener == null) {
            return;
        }
        listener.onAsrFinishError(NOT_AVAILABLE);
    }

    /**
     * 停止录音，等待识别结果
     */
    public void stop() {
    }

    /**
     * 取消本次识别
     */
    public void cancel() {
    }

    /**
     * 释放识别资源，之后不再回调
     */
    public void release() {
        released = true;
        // Dropping the reference means no further callbacks can reach the caller's handler.
        listener = null;
    }
}
