/*
 * Wraps a CustomCalendarView in a bottom sheet that has a title, a month label and previous/next
 * arrows. The arrows page the calendar and refresh the label. The back arrow is hidden again once
 * paging returns to the current month. Chosen dates reach the caller through the listener passed
 * to setOnChooseDate, which goes straight to the calendar view. Every way the sheet closes ends in
 * the dismiss listener, which reports onCancel.
 */
package com.jaldavo.traveler.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.utils.CommonUtils;
import com.jaldavo.traveler.utils.DateUtil;
import com.jaldavo.traveler.view.calendarView.CustomCalendarView;

import java.util.Date;

public class SelectCalendareDialog extends BottomSheetDialog {

    private TextView tvDate;
    private TextView tvTitle;
    private ImageView lastMonth;
    private ImageView nextMonth;
    private CustomCalendarView calendarView;
    private OnResultListener onResultListener = null;
    private BottomSheetBehavior<FrameLayout> mBottomSheetBehavior;
    private String title;
    private ImageView delete;
    private Date date;
    /**
     * Pushed to the calendar only inside setSelectDate. Call setStartDate before setSelectDate for
     * the calendar to see the new flag.
     */
    private boolean start;

    public SelectCalendareDialog(Context context, String title, Date date) {
        super(context, R.style.ChooseDataDialog);
        this.date = date;
        this.title = title;
        View view = View.inflate(context, R.layout.dialog_select_calendare, null);
        setContentView(view);
        initView();
        if (view.getParent() instanceof FrameLayout) {
            mBottomSheetBehavior = BottomSheetBehavior.from((FrameLayout) view.getParent());
        }
    }

    private void initView() {
        tvDate = findViewById(R.id.tvDate);
        tvTitle = findViewById(R.id.tvTitle);
        delete = findViewById(R.id.delete);
        nextMonth = findViewById(R.id.nextMonth);
        lastMonth = findViewById(R.id.lastMonth);
        tvTitle.setText(CommonUtils.checkIsEmpty(title));
        calendarView = (CustomCalendarView) findViewById(R.id.calendarView);
        // At construction start is still false, so the calendar first receives false.
        setSelectDate(date);
        // The label starts from DateUtil.getCurrentMonth(), not from the date passed in.
        tvDate.setText(DateUtil.getCurrentMonth());
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        // The dismiss listener below delivers onCancel.
        delete.setOnClickListener(view -> dismiss());
        nextMonth.setOnClickListener(view -> {
            calendarView.goNextMonth();
            tvDate.setText(calendarView.getMonth());
            // Once the calendar has moved forward, the back arrow is shown again.
            lastMonth.setVisibility(View.VISIBLE);
        });
        // Hides the back arrow once the shown month is today's month of today's year.
        lastMonth.setOnClickListener(view -> {
            calendarView.goLastMonth();
            if (DateUtil.isCurrent(calendarView.getDate())) {
                lastMonth.setVisibility(View.GONE);
            }
            tvDate.setText(calendarView.getMonth());
        });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs on every dismissal, whether from the close icon, Back, or a caller's
                // dismiss after a date is chosen, so onCancel can follow a successful pick.
                dismiss();
                if (onResultListener != null) {
                    onResultListener.onCancel();
                }
            }
        });
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.comm_bottom_dialog_anim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setSelectDate(Date date) {
        // Guards against calls made before initView has bound the calendar view.
        if (null != calendarView) {
            calendarView.setSelectDate(date);
            calendarView.setStartDate(start);
        }
    }

    public void setStartDate(boolean start) {
        this.start = start;
        if (null != tvTitle) {
            // Replaces whatever title the constructor set.
            tvTitle.setText(start ? "选择开始日期" : "选择结束日期");
        }
    }

    public void setOnChooseDate(CustomCalendarView.OnChooseDateListener onChooseDateListener) {
        // Requires calendarView, which is bound during construction.
        calendarView.setOnChooseDateListener(onChooseDateListener);
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    public interface OnResultListener {
        void onConfirm();

        void onCancel();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (null != mBottomSheetBehavior) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

}
