/*
 * Activity shown at the bottom of the screen for hold-to-talk speech input. Touching the
 * microphone area starts recognition and the animation. Lifting the finger stops recording, while
 * sliding more than 130 pixels above the area or a cancelled gesture aborts it. Status messages
 * from the parent's Handler move the microphone animation through its stages, and a result is
 * handed to the static speakListener before the activity finishes.
 */
package com.jaldavo.traveler.mvp.ui.views.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.mvp.model.bean.VoiceMessages;
import com.jaldavo.traveler.mvp.ui.views.MicrAnimationView;

public class VoiceDialog extends StoRecogActivity implements View.OnTouchListener {
    public static final String MSG = "MSG";
    public static final String TITLE = "TITLE";
    public static final String YES_BTN_NAME = "YES_BTN_NAME";

    public static final int RESULT_OK = 54;
    public static final int RESULT_NO = 55;
    private String showMessage = "";
    private String titleStr = "";
    private LinearLayout mirc_action;
    private TextView micrTip;
    private MicrAnimationView micrAnimaView;

    private LinearLayout micrLayout;
    boolean isSpeec = false;
    /**
     * Static, so a listener set once serves every later instance until it is replaced.
     */
    public static SpeakListener speakListener;
    private Animation openAnimation;
    private Animation closeAnimation;

    public static void setOnSpeakListener(SpeakListener speakListeners) {
        speakListener = speakListeners;
    }

    public interface SpeakListener {
        void callSpeakString(String string);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_voice);
        initData();
    }

    public void initData() {
        // The window fills the width and wraps its content height; touching outside it finishes
        // the activity.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setFinishOnTouchOutside(true);
        initView();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        mirc_action = (LinearLayout) findViewById(R.id.mirc_action);
        micrTip = (TextView) findViewById(R.id.micrTip);
        micrAnimaView = (MicrAnimationView) findViewById(R.id.micrAnimaView);
        micrLayout = (LinearLayout) findViewById(R.id.micrLayout);
        mirc_action.setOnTouchListener(this);
        initMicrView();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Runs after super.onStop, which has already cleared the queued recognizer messages.
        micrAnimaView.removeCall();
    }

    /**
     * The open animation fades micrLayout in from transparent over 700 ms and makes it visible as
     * it starts. The close animation fades it out over 500 ms and hides it at the end.
     */
    private void initMicrView() {
        openAnimation = new AlphaAnimation(0, 1.0f);
        openAnimation.setDuration(700);
        openAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                micrLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        closeAnimation = new AlphaAnimation(1.0f, 0);
        closeAnimation.setDuration(500);
        closeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                micrLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 手指接触屏幕
                float y1 = event.getY();
                micrTip.setText("按住说话 向上滑动取消");
                isSpeec = true;
                start();
                micrAnimaView.startInitializingAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                // getY is relative to the touched view, so a negative value means the finger is
                // above its top edge. For example, y = -150 passes the -130 threshold and shows
                // the release-to-cancel tip.
                int y = (int) (event.getY() - 0);
                if (y < -130) {
                    micrTip.setText("按住说话 松手取消录音");
                } else {
                    micrTip.setText("按住说话 向上滑动取消");

                }
                // 手指在屏幕上移动
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 手指离开屏幕；上滑超过130px松手或手势被取消时取消识别，不回传结果
                micrTip.setText("按住说话");
                // Releasing at y = -200 cancels with no result. Releasing at y = 40 calls stop(),
                // which ends recording without cancelling, so a result message can still arrive.
                if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getY() < -130) {
                    cancel();
                    stopRecognizingAnimation();
                } else {
                    Log.e("------lll", "停止录音");
                    stop();
                }
                isSpeec = false;
                break;
        }
        return true;
    }

    @Override
    protected void handleMiscMessage(Message msg) {
        super.handleMiscMessage(msg);
        VoiceMessages voiceMessage;
        switch (msg.what) { // 处理MessageStatusRecogListener中的状态回调
            case 3:
                micrAnimaView.startPreparingAnimation();
                break;
            case 4:
            case 5:
                micrAnimaView.startRecordingAnimation();
                break;
            case 6:
                stopRecognizingAnimation();
                //成功解析返回
                voiceMessage = new VoiceMessages();

                // Without a result object the dialog stays open, with its animation already reset.
                if (msg.obj == null) {
                    return;
                }
                String result = msg.obj.toString();

                if (speakListener != null) {
                    speakListener.callSpeakString(result);
                }

                // Finishes only after the listener has received the text.
                this.finish();
                break;
            case 7:
                stopRecognizingAnimation();
                break;
            case 8:
                // msg.obj must be text that parses as a float; otherwise parseFloat throws.
                micrAnimaView.setCurrentDBLevelMeter(Float.parseFloat(msg.obj.toString()));
                break;
            default:
                break;
        }
    }

    private void stopRecognizingAnimation() {
        // Clearing the queue drops pending level and status messages, so none of them are applied
        // after the reset.
        mHandler.removeCallbacksAndMessages(null);
        micrAnimaView.resetAnimation();
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        super.onAttachedToWindow();
        // 此处可以修改dialog的一些属性 如：透明度，位置，宽高等
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        WindowManager.LayoutParams wl = (WindowManager.LayoutParams) decorView.getLayoutParams();
        // Anchors the window to the bottom centre; updateViewLayout applies the changed params to
        // the already attached decor view.
        wl.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;       // 让dialog底部剧中
        WindowManager wm = this.getWindowManager();
        wm.updateViewLayout(decorView, wl);
    }


}
