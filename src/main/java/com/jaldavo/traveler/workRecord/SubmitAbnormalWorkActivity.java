/*
 * Collects a start date, an end date and a reason, then submits them as a special-attendance
 * request through AttendanceEngine and closes on success. Both date rows open one shared
 * SelectCalendareDialog, which is set up again for whichever side was tapped. The picked Date is
 * kept in a field and shown as yyyy-MM-dd text. A text watcher keeps a length counter, and each
 * click handler ignores taps that ViewClickUtils reports as too fast.
 */
package com.jaldavo.traveler.workRecord;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jaldavo.android.base.dialog.CommonLoadingDialog;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.utils.MyToastUtils;
import cn.jaldavo.android.base.utils.ViewClickUtils;

import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.http.engine.AttendanceEngine;
import com.jaldavo.traveler.utils.DateUtil;
import com.jaldavo.traveler.view.calendarView.CustomCalendarView;
import com.jaldavo.traveler.view.dialog.SelectCalendareDialog;

import java.util.Date;

/**
 * 提交异常记工
 */
public class SubmitAbnormalWorkActivity extends DriverBaseActivity {
    private EditText etWords;
    private TextView tvLeaveNum;
    private LinearLayout llEnd;
    private LinearLayout llStart;
    private TextView tvStart;
    private TextView tvEnd;
    private TextView tvSure;
    /**
     * Null until the user picks a date; submitTask refuses to send while either one is null.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Created on first use and reused for both the start and the end pick.
     */
    private SelectCalendareDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_abnormal_work;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        etWords = findViewById(R.id.et_words);
        tvLeaveNum = findViewById(R.id.tv_LeaveNum);
        llEnd = findViewById(R.id.llEnd);
        llStart = findViewById(R.id.llStart);
        tvStart = findViewById(R.id.tvStart);
        tvEnd = findViewById(R.id.tvEnd);
        tvSure = findViewById(R.id.tvSure);

        llEnd.setOnClickListener(view -> {
            if(ViewClickUtils.isFastClick()){
                return;
            }
            selectCalendar(false);
        });

        llStart.setOnClickListener(view -> {
            if (ViewClickUtils.isFastClick()){
                return;
            }
            selectCalendar(true);
        });

        tvSure.setOnClickListener(view -> {
            if (ViewClickUtils.isFastClick()){
                return;
            }
            submitTask();
        });

        etWords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable == null) {
                    return;
                }
                // Shows the current length against 100: 12 characters gives 12/100. This watcher
                // only displays the count.
                tvLeaveNum.setText(editable.length() + "/100");
            }
        });
    }

    private void submitTask() {
        if (startDate == null) {
            MyToastUtils.showInfoToast("请输入开始日期");
            return;
        }
        if (endDate == null) {
            MyToastUtils.showInfoToast("请输入结束日期");
            return;
        }
        // Checks the raw length; the reason sent below is trimmed.
        if (etWords.getText() == null || etWords.getText().toString().length() <= 0) {
            MyToastUtils.showInfoToast("请输入上报理由...");
            return;
        }

        // The dates sent are the displayed yyyy-MM-dd strings from tvStart and tvEnd, not the Date
        // fields; on success a toast shows and the screen closes.
        AttendanceEngine.applySpecialAttendance(getRequestId(), tvStart.getText().toString(),
                tvEnd.getText().toString(), etWords.getText().toString().trim(), new StoResultCallBack<String>
                        (new CommonLoadingDialog(this)) {
                    @Override
                    public void success(String s) {
                        MyToastUtils.showSuccessToast("提交成功");
                        SubmitAbnormalWorkActivity.this.finish();
                    }
                });
    }

    private void selectCalendar(boolean start) {
        if (dialog == null) {
            // Built only on the first call; later calls reuse it and just reset its mode,
            // selection and listener below.
            dialog = new SelectCalendareDialog(this, start ? "选择开始日期" : "选择结束日期", start ? startDate : endDate);
        }
        if (dialog != null) {
            dialog.setStartDate(start);
            dialog.setSelectDate(start ? startDate : endDate);
            // The listener is replaced on each open and captures this call's start flag, so the
            // picked date goes to the side last tapped.
            dialog.setOnChooseDate(new CustomCalendarView.OnChooseDateListener() {
                @Override
                public void onChooseDate(Date formatDate) {
                    dialog.dismiss();
                    if (start) {
                        startDate = formatDate;
                        // Keeps the Date for the null check in submitTask and shows the formatted
                        // text, which is what gets submitted.
                        tvStart.setText(DateUtil.getTimeStringToString(startDate, "yyyy-MM-dd"));
                    } else {
                        endDate = formatDate;
                        tvEnd.setText(DateUtil.getTimeStringToString(endDate, "yyyy-MM-dd"));
                    }
                }
            });
            dialog.show();
        }

    }

}
