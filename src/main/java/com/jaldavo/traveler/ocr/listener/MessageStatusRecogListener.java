/*
 * Turns each recognizer callback into a Handler Message. Each callback maps to one status code,
 * and a text payload goes in obj. All callbacks share sendStatusMessage, so messages are queued
 * and handled later on the handler's thread, not inside the callback. With a null handler every
 * callback is dropped.
 */
package com.jaldavo.traveler.ocr.listener;

import android.os.Handler;
import android.os.Message;

/**
 * 把语音识别的状态回调转成 Handler 消息（msg.what 为状态码）：
 * 2 空闲，3 引擎就绪，4 检测到说话，5 识别中，6 最终结果（obj 为文字），7 识别结束 / 出错（obj 为说明），8 音量（obj 为音量数值的文字）
 */
public class MessageStatusRecogListener {
    public static final int STATUS_NONE = 2;
    public static final int STATUS_READY = 3;
    public static final int STATUS_SPEAKING = 4;
    public static final int STATUS_RECOGNITION = 5;
    public static final int STATUS_FINISHED = 6;
    public static final int STATUS_STOPPED = 7;
    public static final int STATUS_VOLUME = 8;

    private Handler handler;

    public MessageStatusRecogListener(Handler handler) {
        this.handler = handler;
    }

    public void onAsrReady() {
        sendStatusMessage(STATUS_READY, null);
    }

    public void onAsrBegin() {
        sendStatusMessage(STATUS_SPEAKING, null);
    }

    public void onAsrEnd() {
        sendStatusMessage(STATUS_RECOGNITION, null);
    }

    public void onAsrFinalResult(String result) {
        sendStatusMessage(STATUS_FINISHED, result);
    }

    public void onAsrFinishError(String descMessage) {
        sendStatusMessage(STATUS_STOPPED, descMessage);
    }

    public void onAsrExit() {
        sendStatusMessage(STATUS_NONE, null);
    }

    public void onAsrVolume(int volumePercent) {
        // The volume is sent as a String, so receivers must parse obj back to a number.
        sendStatusMessage(STATUS_VOLUME, String.valueOf(volumePercent));
    }

    private void sendStatusMessage(int status, Object obj) {
        // With no handler the status is silently dropped.
        if (handler == null) {
            return;
        }
        // Message.obtain takes a message from the global pool instead of allocating a new one.
        Message msg = Message.obtain();
        msg.what = status;
        msg.obj = obj;
        // The message is queued; the receiver handles it later on the handler's looper thread.
        handler.sendMessage(msg);
    }
}
