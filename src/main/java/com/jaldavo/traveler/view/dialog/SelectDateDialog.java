/*
 * A bottom-sheet dialog where the user picks a start and an end time on a CalendarView, with the
 * result reported through OnResultListener. The constructor inflates the layout, finds the views
 * and wires the listeners. It then takes the BottomSheetBehavior of the parent FrameLayout so that
 * onStart can open the sheet fully expanded. The calendar's three callbacks write starTime,
 * endTime and state, and the confirm button reads them; it refuses to close while state is false.
 * The confirmed flag is set just before dismiss and tells the shared dismiss listener not to
 * report a cancel.
 */
package com.jaldavo.traveler.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jaldavo.android.base.utils.LogUtils;
import cn.jaldavo.android.base.utils.MyToastUtils;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.view.dataView.CalendarView;
import com.jaldavo.traveler.view.dataView.DateUtils;

import java.util.Date;

/**
 * 选择时间dialog
 */
public class SelectDateDialog extends BottomSheetDialog {

    TextView tvSure;
    ImageView ivClose;
    CalendarView calendarview;
    private OnResultListener onResultListener;
    /**
     * Holds a "yyyy-MM-dd HH:mm:ss" string and stays null until the calendar reports a start date.
     */
    private String starTime;
    private String endTime;
    /**
     * Last selection status reported by the calendar; the confirm button accepts only while this
     * is true.
     */
    private boolean state = false;
    /**
     * Set only by the confirm button right before dismiss. The dismiss listener reads it and
     * resets it to false, so the next dismissal of the same instance counts as a cancel again.
     */
    private boolean confirmed = false;
    private BottomSheetBehavior<FrameLayout> mBottomSheetBehavior;

    public SelectDateDialog(Context context) {
        super(context, R.style.ChooseDataDialog);
        View inflate = View.inflate(context, R.layout.dialog_selectdate, null);
        setContentView(inflate);
        initView();
        initListener();
        // The behavior is looked up only when the inflated view sits in a FrameLayout; otherwise
        // mBottomSheetBehavior stays null and onStart skips expanding.
        if (inflate.getParent() instanceof FrameLayout) {
            mBottomSheetBehavior = BottomSheetBehavior.from((FrameLayout) inflate.getParent());
        }
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mBottomSheetBehavior != null) {
            // Runs on every show, so the whole calendar and the confirm button are visible instead
            // of a partly peeked sheet.
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void initView() {
        tvSure = findViewById(R.id.tv_sure);
        ivClose = findViewById(R.id.iv_close);
        calendarview = findViewById(R.id.calendarview);
        // This runs on every dismissal, including the close icon and confirm; onCancel is skipped
        // when the dismissal came from confirm.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dismiss();
                if (!confirmed && onResultListener != null) {
                    onResultListener.onCancel();
                }
                confirmed = false;
            }
        });
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.comm_bottom_dialog_anim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
    }

    private void initListener() {
        calendarview.setETimeSelListener(new CalendarView.CalendatEtimSelListener() {
            @Override
            public void onETimeSelect(Date date) {
                // The pattern gives zero-padded 24-hour text; for example, hour 9 and minute 5
                // appear as "09:05" in the time part.
                endTime = DateUtils.formatData(date, "yyyy-MM-dd HH:mm:ss");
                LogUtils.print("结束时间：" + endTime);
            }
        });
        calendarview.setSTimeSelListener(new CalendarView.CalendarSTimeSelListener() {
            @Override
            public void onSTimeSelect(Date date) {
                starTime = DateUtils.formatData(date, "yyyy-MM-dd HH:mm:ss");
                LogUtils.print("开始时间：" + starTime);
            }
        });
        calendarview.setCalendaSelListener(new CalendarView.CalendaSelListener() {
            @Override
            public void selectStatus(boolean b) {
                LogUtils.print("选择状态：" + b);
                state = b;
            }
        });

        ivClose.setOnClickListener(v -> {
            dismiss();
        });

        tvSure.setOnClickListener(v -> {
            // Only the calendar's status is checked here, not whether starTime and endTime were
            // filled.
            if (state) {
                confirmed = true;
                dismiss();
                if (onResultListener != null) {
                    // Passes whichever formatted strings the calendar callbacks last wrote.
                    onResultListener.onConfirm(starTime, endTime);
                }
            } else {
                MyToastUtils.showErrorToast("请选择正确的起始时间");
            }
        });
    }

    /**
     * onConfirm receives both times as formatted strings; onCancel is raised by the dismiss
     * listener for dismissals that were not confirmed.
     */
    public interface OnResultListener {
        void onConfirm(String starTime, String endTime);

        void onCancel();
    }
}
