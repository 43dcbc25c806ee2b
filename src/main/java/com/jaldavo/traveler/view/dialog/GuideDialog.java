/*
 * Full-screen guide overlay whose visible panels depend on the guide type string passed in.
 * initView shows the starting panel for that type. For the two not-started types the confirm
 * button steps through menu, task, message and warning tips using a step counter; the other types
 * show a single panel and close when their button or image is clicked. setIssueHeight lets the
 * caller move the issue panel down from the top. The window is full-screen below KitKat, and from
 * KitKat on it uses translucent status and navigation bars, so the overlay also covers the system
 * bar areas.
 */
package com.jaldavo.traveler.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldavo.traveler.R;

/**
 * 文件描述：引导页
 */
public class GuideDialog extends Dialog implements View.OnClickListener {

    /**
     * Guide type keys compared with TextUtils.equals. Any other value leaves visibility as the
     * layout defines it, and a confirm click then just dismisses.
     */
    public static final String TASK_UN_START_CAN_NOT_SIGN = "task_un_load_can_not_sign";
    public static final String TASK_UN_START_CAN_SIGN = "task_un_load_can_sign";
    public static final String TASK_START_ONLY_SIGN = "task_start_sign";
    public static final String TASK_SEE_DETAIL = "task_see_detail";
    public static final String ISSUE_RECORD = "issue_record";

    ImageView mIvSeeDetail;
    ImageView mIvSign;
    TextView mTvConfirm;

    LinearLayout mLLUnLoadContent;
    RelativeLayout mRlSignContent;
    LinearLayout mLLTipMenu;
    LinearLayout mLLTipTask;
    LinearLayout mlTipMessage;
    RelativeLayout mRlTipWarn;
    /**
     * Step counter for the not-started walkthrough; starts at 0 and increases by one on each
     * confirm click in that mode.
     */
    private int mUnLoadStep;
    LinearLayout mLlIssueContent;

    /**
     * Set in the constructor before initView, which reads it to choose the panels.
     */
    private String mGuideType = "";

    public GuideDialog(Context context, String guideType) {
        super(context, R.style.ChooseDataDialog);
        mGuideType = guideType;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_guide_dialog, null);
        setContentView(view);
        initView(view);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // A full-window layout lets the overlay span the whole screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // Below KitKat the window goes full-screen; from KitKat on the status and navigation bars
        // become translucent so the guide draws behind them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    private void initView(View content) {
        mLLUnLoadContent = content.findViewById(R.id.ll_un_load);
        mLLTipMenu = content.findViewById(R.id.ll_tip_menu);
        mLLTipTask = content.findViewById(R.id.ll_tip_task_title);
        mlTipMessage = content.findViewById(R.id.ll_tip_message_title);
        mRlTipWarn = content.findViewById(R.id.rl_warn_tip);
        mTvConfirm = content.findViewById(R.id.tv_confirm_button);
        mTvConfirm.setOnClickListener(this);

        mRlSignContent = content.findViewById(R.id.rl_sign_content);
        mIvSign = content.findViewById(R.id.iv_sign);
        mIvSeeDetail = content.findViewById(R.id.iv_detail);
        mIvSign.setOnClickListener(this);
        mIvSeeDetail.setOnClickListener(this);

        mLlIssueContent = content.findViewById(R.id.ll_issue_content);

        // Both not-started types share the same first panel and button text; they differ only at
        // the end of the walkthrough.
        if (TextUtils.equals(mGuideType, TASK_UN_START_CAN_NOT_SIGN) || TextUtils.equals(mGuideType, TASK_UN_START_CAN_SIGN)) {
            mLLTipMenu.setVisibility(View.VISIBLE);
            mTvConfirm.setVisibility(View.VISIBLE);
            mTvConfirm.setText("下一步");
            mUnLoadStep = 0;
        } else if (TextUtils.equals(mGuideType, TASK_START_ONLY_SIGN)) {
            mRlSignContent.setVisibility(View.VISIBLE);
            mIvSign.setVisibility(View.VISIBLE);
            mIvSeeDetail.setVisibility(View.GONE);
            mTvConfirm.setVisibility(View.GONE);
        } else if (TextUtils.equals(mGuideType, TASK_SEE_DETAIL)) {
            mRlSignContent.setVisibility(View.VISIBLE);
            mIvSign.setVisibility(View.GONE);
            mIvSeeDetail.setVisibility(View.VISIBLE);
            mTvConfirm.setVisibility(View.GONE);
        } else if (TextUtils.equals(mGuideType, ISSUE_RECORD)) {
            mLlIssueContent.setVisibility(View.VISIBLE);
            mTvConfirm.setVisibility(View.VISIBLE);
            mTvConfirm.setText("我知道了");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm_button:
                if (TextUtils.equals(mGuideType, TASK_UN_START_CAN_SIGN) || TextUtils.equals(mGuideType, TASK_UN_START_CAN_NOT_SIGN)) {
                    // Trace: a click at step 0 swaps the menu tip for the task tip, step 1 swaps
                    // to the message tip, and step 2 swaps to the warning tip and changes the
                    // button text. The fourth click, at step 3, either hides the walkthrough and
                    // shows the sign panel (can-sign type) or dismisses.
                    switch (mUnLoadStep) {
                        case 0:
                            mLLTipMenu.setVisibility(View.GONE);
                            mLLTipTask.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            mLLTipTask.setVisibility(View.GONE);
                            mlTipMessage.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            mlTipMessage.setVisibility(View.GONE);
                            mRlTipWarn.setVisibility(View.VISIBLE);
                            mTvConfirm.setText("我知道了");
                            break;
                        default:
                            // The can-sign type ends by swapping in the sign panel and hiding the
                            // confirm button instead of dismissing.
                            if (TextUtils.equals(mGuideType, TASK_UN_START_CAN_SIGN)) {
                                mLLUnLoadContent.setVisibility(View.GONE);
                                mTvConfirm.setVisibility(View.GONE);
                                mRlSignContent.setVisibility(View.VISIBLE);
                                break;
                            } else {
                                dismiss();
                            }
                            break;
                    }
                    // Incremented after every walkthrough click, including the last one.
                    mUnLoadStep++;
                } else {
                    dismiss();
                }
                break;
            // Both guide images simply close the overlay.
            case R.id.iv_detail:
            case R.id.iv_sign:
                dismiss();
                break;
        }
    }

    /**
     * Sets the issue panel's top margin in pixels. The cast requires the panel's parent to be a
     * RelativeLayout, and initView has already assigned the panel from the layout during
     * construction.
     */
    public void setIssueHeight(int height) {
        if (mLlIssueContent != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLlIssueContent.getLayoutParams();
            layoutParams.topMargin = height;
            mLlIssueContent.setLayoutParams(layoutParams);
        }
    }
}
