/*
 * Bottom sheet that shows one work-record item with its recorded punch time and the remaining
 * monthly supplementary count, and asks the user to confirm or cancel adding a punch. The
 * constructor inflates the layout, then binds views, fills text from the item and wires clicks, in
 * that order, since initData and initListener use the views found by initView. The close icon, the
 * cancel button and a cancel of the sheet all dismiss and report onCancel; the confirm button
 * dismisses and reports onConfirm. The listener may be set after construction, because each
 * handler checks it for null only at click time.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.workRecord.bean.RecordBean;

public class AddSignDialog extends BottomSheetDialog {

    private TextView tvcontent, tvname, tvplantime, tvtime,tvcishu,tvSign;
    private ImageView ivClose;
    private QMUIRoundButton btncancel, btnconfirm;
    /**
     * Behaviour of the sheet's container; stays null when the content view's parent is not a
     * FrameLayout, and onStart then leaves the sheet in its default state.
     */
    private BottomSheetBehavior<FrameLayout> mBottomSheetBehavior;
    /**
     * Source of the task number, names, times and punch types shown; must be non-null, because
     * initData reads it without a check.
     */
    private RecordBean.RecordItemBean itemBean;
    private int surplusSupplementaryNumber;//本月剩余次数

    public void setOnResultListner(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    private OnResultListener onResultListener;

    /**
     * Both arguments are stored before initView and initData run, because initData reads them to
     * fill the texts.
     */
    public AddSignDialog(Context context, RecordBean.RecordItemBean itembean, int surplusSupplementaryNumber) {
        super(context, R.style.ChooseDataDialog);
        this.itemBean = itembean;
        this.surplusSupplementaryNumber = surplusSupplementaryNumber;
        View view = View.inflate(context, R.layout.dialog_addsign, null);
        setContentView(view);
        initView();
        initData();
        initListener();
        // setContentView places the view inside the sheet's container, so the parent is looked up
        // only after that call.
        if (view.getParent() instanceof FrameLayout) {
            mBottomSheetBehavior = BottomSheetBehavior.from((FrameLayout) view.getParent());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Forces the sheet fully open each time it starts, so a tall layout is not left collapsed
        // at the peek height.
        if (mBottomSheetBehavior != null) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void initView() {
        // Runs only when the sheet is cancelled (back, an outside tap or a swipe down); the three
        // buttons dismiss and report for themselves.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dismiss();
                if (onResultListener != null) {
                    onResultListener.onCancel();
                }
            }
        });
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.comm_bottom_dialog_anim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        tvname = findViewById(R.id.tvName);
        tvplantime = findViewById(R.id.tvPlanTime);
        tvcontent = findViewById(R.id.tvContent);
        tvtime = findViewById(R.id.tvTime);
        tvcishu = findViewById(R.id.tv_cishu);
        ivClose = findViewById(R.id.iv_close);
        btncancel = findViewById(R.id.btnCancel);
        btnconfirm = findViewById(R.id.btnConfirm);
        tvSign = findViewById(R.id.tv_sign);
    }

    private void initData() {
        tvname.setText("任务号" + itemBean.shipmentNo);
        tvplantime.setText("规定发车: " + itemBean.planDepartureTime);
        tvcontent.setText(itemBean.driverName + " " + itemBean.shipmentName);
        String time = "";
        String sign="";
        // Departure is checked first, so when both punch types are 1 the departure time wins. A
        // departure type of 1 shows the departure time and an action label naming the arrival
        // punch; an arrival type of 1 shows the arrival time and a label naming the departure
        // punch. If neither is 1, both texts stay empty.
        switch (itemBean.departurePunchCardType){
            case 1:
                time = "发车打卡时间 " + itemBean.departurePunchCardTime;
                sign="到车打卡";
                break;
            default:
                switch (itemBean.arrivalPunchCardType){
                    case 1:
                        time = "到车打卡时间 " + itemBean.arrivalPunchCardTime;
                        sign="发车打卡";
                        break;
                }
                break;
        }
        tvtime.setText(time);
        tvSign.setText(sign);
        // The count is shown as given, zero included; nothing here blocks confirm when it is zero.
        tvcishu.setText("本月剩余次数" + surplusSupplementaryNumber + "次");
    }

    /**
     * Every handler dismisses before calling back, so the listener runs with the sheet already
     * closing.
     */
    private void initListener() {
        ivClose.setOnClickListener(v -> {
            dismiss();
            if (onResultListener != null) {
                onResultListener.onCancel();
            }
        });
        btncancel.setOnClickListener(v -> {
            dismiss();
            if (onResultListener != null) {
                onResultListener.onCancel();
            }
        });
        btnconfirm.setOnClickListener(v -> {
            dismiss();
            if (onResultListener != null) {
                onResultListener.onConfirm();
            }
        });
    }

    /**
     * Result callback, invoked after the sheet has been dismissed.
     */
    public interface OnResultListener {
        void onConfirm();

        void onCancel();
    }
}
