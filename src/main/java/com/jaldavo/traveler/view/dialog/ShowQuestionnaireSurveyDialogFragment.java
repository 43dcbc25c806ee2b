/*
 * Shows a centered questionnaire prompt that cannot be cancelled, with the "2" in its sentence
 * highlighted. The confirm button opens the survey through the app's web view route and closes the
 * dialog. The close icon only closes it.
 */
package com.jaldavo.traveler.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jaldavo.android.base.view.RoundText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.utils.ScreenUtils;

/**
 * 问卷调查提示
 */
public class ShowQuestionnaireSurveyDialogFragment extends DialogFragment {

    RoundText mRtSure;
    ImageView mIVClose;
    TextView mTvContent;

    public ShowQuestionnaireSurveyDialogFragment() {
    }

    public static ShowQuestionnaireSurveyDialogFragment newInstance() {
        return new ShowQuestionnaireSurveyDialogFragment();
    }

    // 将dialog的大小重新赋值
    @Override
    public void onStart() {
        super.onStart();

        getDialog().setCanceledOnTouchOutside(false);
        // Outside taps and the back key are both ignored, so the two buttons are the only ways to
        // close the dialog.
        setCancelable(false);

        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        // 将属性设置给窗体
        window.setWindowAnimations(R.style.comm_bottom_dialog_anim);
        // 使用ColorDrawable可以防止系统的默认背景对dialog宽度的影响
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is the screen width in pixels minus a fixed 240 pixels, e.g. 1080 - 240 = 840 on a
        // screen 1080 pixels wide; the margin is not scaled by density.
        layoutParams.width = ScreenUtils.getScreen(getContext()).widthPixels - 240;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Requested before the layout is inflated and becomes the dialog's content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_show_questionnaire_surey, container, false);

        mRtSure = view.findViewById(R.id.rt_sure);
        mIVClose = view.findViewById(R.id.iv_close);
        mTvContent = view.findViewById(R.id.tv_content);


        SpannableString spannableString = new SpannableString("希望您能在百忙之中花2分钟时间来给我们打分和填写反馈～");
        // Offsets count chars: the range 10 to 11 covers only the "2", which gets the main color,
        // while the text before and after it gets color_333333.
        int start = 10, end = 11;
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_333333)), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置指定位置颜色
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置指定位置颜色
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_333333)), end, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置指定位置颜色

        mTvContent.setText(spannableString);

        mRtSure.setOnClickListener(v -> {
            // Navigates by route path with a title and the survey url as extras, then dismisses so
            // the prompt does not stay open under the opened page.
            ARouter.getInstance().build("/task/webview")
                    .withString("title","问卷调查")
                    .withString("url","https://survey.taobao.com/apps/zhiliao/k1oHZ4f-U")
                    .navigation();
            dismiss();
        });

        mIVClose.setOnClickListener(v -> {
            dismiss();
        });

        return view;
    }

}
