/*
 * A centered message dialog with a title, a message, a remark line and left and right buttons, set
 * up by chained calls that each return the dialog. Builder inflates the layout, finds the text
 * views and sizes the window, so it must run before any setter that touches those views, for
 * example new MsgHintDialog(ctx).Builder().setTitle(t).setMsg(m).setRightBtn(s, l) followed by
 * show(). A button click goes to its OnMsgHintClickListener, which receives the dialog, or
 * dismisses the dialog when no listener was given.
 */
package com.jaldavo.traveler.old_sign;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jaldavo.traveler.R;

/**
 * 提示框
 */
public class MsgHintDialog extends Dialog {

    private TextView tvTitle, tvLeft, tvRight;
    private TextView tvMsg,tvMsgHint;

    private Context context;
    private Display display;

    /**
     * Keeps the context for inflating and resource lookups, and caches the default display for
     * sizing the window in Builder; display stays null when no WindowManager service is returned.
     */
    public MsgHintDialog(Context context) {
        super(context, R.style.dialog_base_style);
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager != null ? windowManager.getDefaultDisplay() : null;
    }

    /**
     * Assigns every TextView field, so the setters other than hideTitle expect this to have run
     * first. The window feature is requested before setContentView because Android only accepts
     * feature requests before content is added.
     */
    public MsgHintDialog Builder() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.old_dialog_msg_hint, null);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvLeft = view.findViewById(R.id.tvLeft);
        tvRight = view.findViewById(R.id.tvRight);
        tvMsg = view.findViewById(R.id.tvMsg);
        tvMsgHint = view.findViewById(R.id.tvMsgHint);
        setContentView(view);

        Window window = getWindow();
        if ( window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams wlp = window.getAttributes();
            // The window takes 80% of the display width, so a 1080 px wide display gives 864 px;
            // gravity CENTER with x and y at 0 keeps it centered.
            wlp.width = (int) (display.getWidth() * 0.8);
            wlp.x = 0;
            wlp.y = 0;
            window.setAttributes(wlp);
        }
        return this;
    }

    /**
     * A null or empty title leaves whatever text the layout already holds, so this cannot be used
     * to clear the title.
     */
    public MsgHintDialog setTitle(String title){
        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        return this;
    }

    /**
     * The text is cleared so that only the background resource shows in the title area.
     */
    public MsgHintDialog setTitleBackground(int res){
        tvTitle.setText("");
        tvTitle.setBackgroundResource(res);
        return this;
    }

    public MsgHintDialog hideTitle(){
        if (tvTitle!=null){
            tvTitle.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Like setTitle, a null or empty message keeps the layout's text.
     */
    public MsgHintDialog setMsg(String msg){
        if(!TextUtils.isEmpty(msg)){
            tvMsg.setText(msg);
        }
        return this;
    }
    public MsgHintDialog setMsgRemark(String msg){
        if(!TextUtils.isEmpty(msg)){
            tvMsgHint.setText(msg);
        }
        return this;
    }

    /**
     * With a listener, the click does not dismiss the dialog by itself; the listener gets the
     * dialog and decides. A null listener makes the button just dismiss.
     */
    public MsgHintDialog setLeftBtn(String text, final OnMsgHintClickListener listener){
        if(!TextUtils.isEmpty(text)){
            tvLeft.setText(text);
        }
        if(listener != null){
            tvLeft.setOnClickListener(view -> listener.click(MsgHintDialog.this));
        }else {
            tvLeft.setOnClickListener(view -> dismiss());
        }
        return this;
    }

    public MsgHintDialog setLeftBtnGone(){
        tvLeft.setVisibility(View.GONE);
        return this;
    }

    public MsgHintDialog setRightBtn(String text, final OnMsgHintClickListener listener){
        if(!TextUtils.isEmpty(text)){
            tvRight.setText(text);
        }
        if(listener != null){
            tvRight.setOnClickListener(view -> listener.click(MsgHintDialog.this));
        }else {
            tvRight.setOnClickListener(view -> dismiss());
        }
        return this;
    }

    /**
     * colors is a color resource id, resolved through the context's resources, not an ARGB value.
     */
    public MsgHintDialog setLeftBtn(String text,int colors, final OnMsgHintClickListener listener){
        if(!TextUtils.isEmpty(text)){
            tvLeft.setText(text);
        }
        tvLeft.setTextColor(context.getResources().getColor(colors));
        if(listener != null){
            tvLeft.setOnClickListener(view -> listener.click(MsgHintDialog.this));
        }else {
            tvLeft.setOnClickListener(view -> dismiss());
        }
        return this;
    }

    public MsgHintDialog setRightBtn(String text, int colors,final OnMsgHintClickListener listener){
        if(!TextUtils.isEmpty(text)){
            tvRight.setText(text);
        }
        tvRight.setTextColor(context.getResources().getColor(colors));
        if(listener != null){
            tvRight.setOnClickListener(view -> listener.click(MsgHintDialog.this));
        }else {
            tvRight.setOnClickListener(view -> dismiss());
        }
        return this;
    }

    /**
     * Receives the dialog whose button was clicked, so the handler can dismiss it or read its
     * state.
     */
    public interface OnMsgHintClickListener{
        void click(MsgHintDialog dialog);
    }
}
