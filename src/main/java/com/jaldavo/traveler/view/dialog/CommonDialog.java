/*
 * Centered result dialog that shows a title, message, optional code and a success or failure
 * image, and reports the success flag back when its main button is pressed. The constructor only
 * stores values and looks up the default display. builder() must run before show(), since it
 * inflates the layout, fills the views, wires clicks and sizes the window. The status flag drives
 * the button text, the image and the value passed to the callback.
 */
package com.jaldavo.traveler.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jaldavo.android.base.view.RoundText;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.utils.CommonUtils;

/**
 * 结果弹框
 */

public class CommonDialog extends Dialog {

    private Context context;
    private String title;
    private String content;
    private String code;
    private boolean status;
    private OnClickListener onClickListener;
    /**
     * Default display that builder uses to size the window; null when no window manager is
     * available.
     */
    private Display display;

    public CommonDialog(Context context, String title, String content, String code, boolean status, OnClickListener onClickListener) {
        super(context, R.style.dialogstyle);
        this.context = context;
        this.content = content;
        this.title = title;
        this.status = status;
        this.code = code;
        this.onClickListener = onClickListener;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager != null ? windowManager.getDefaultDisplay() : null;
    }

    /**
     * Created in builder; initClickListener reads it, so builder calls initClickListener only
     * after creating it.
     */
    private ViewHolder viewHolder;

    /**
     * Returns this so a caller can chain builder().show(). The no-title feature is requested
     * before setContentView because window features must be set before content is added.
     */
    public CommonDialog builder() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_result_info, null);
        viewHolder = new ViewHolder(view);
        viewHolder.title.setText(CommonUtils.checkIsEmpty(title));
        viewHolder.content.setText(CommonUtils.checkIsEmpty(content));
        viewHolder.sureText.setText(status ? "返回首页" : "知道了");
        viewHolder.image.setImageResource(status ? R.mipmap.create_code_success : R.mipmap.create_code_fail);
        viewHolder.code.setText(CommonUtils.checkIsEmpty(code));
        // A null or empty code hides the code line, so no blank row appears.
        viewHolder.code.setVisibility(TextUtils.isEmpty(code) ? View.GONE : View.VISIBLE );
        initClickListener();
        setContentView(view);

        //获得dialog的window窗口
        Window window = getWindow();
        // Width is 80% of the display width, truncated to int: a 1080 px wide display gives an 864
        // px dialog. Zero x and y offsets keep it at the exact center.
        if (window != null) {
            //设置dialog在屏幕居中
            window.setGravity(Gravity.CENTER);
            //获得window窗口的属性
            WindowManager.LayoutParams attributes = window.getAttributes();
            //设置窗口宽度为屏幕宽度的80%
            attributes.width = (int) (display.getWidth() * 0.8);
            //将属性设置给窗体
            attributes.x = 0;//除了设置dialog的margin 也可以设置x y 偏移
            attributes.y = 0;
            window.setAttributes(attributes);
        }
        return this;
    }


    //实现点击事件
    private void initClickListener() {
        // The close icon only dismisses and never calls the listener, so the caller gets no
        // callback in that case.
        viewHolder.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Dismisses first, then passes the stored status, so the callback can tell a success
        // dialog from a failure dialog.
        viewHolder.sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickListener != null)
                    onClickListener.onClick(status);
            }
        });
    }

    /**
     * Views found once by id in the inflated layout; each cast expects the layout's view type to
     * match.
     */
    static class ViewHolder {
        TextView
                btnCommit, content, title, code;
        RoundText sureText;
        ImageView btnClose, image;

        ViewHolder(View view) {
            btnCommit = (TextView) view.findViewById(R.id.btnCommit);
            content = (TextView) view.findViewById(R.id.content);
            title = (TextView) view.findViewById(R.id.title);
            sureText = (RoundText) view.findViewById(R.id.sureText);
            code = (TextView) view.findViewById(R.id.code);
            btnClose = (ImageView) view.findViewById(R.id.btnClose);
            image = (ImageView) view.findViewById(R.id.image);
        }
    }

    /**
     * Receives the status the dialog was built with.
     */
    public interface OnClickListener {
        void onClick(boolean status);
    }
}
