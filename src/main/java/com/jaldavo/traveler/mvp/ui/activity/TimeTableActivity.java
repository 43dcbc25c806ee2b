/*
 * Shows a vehicle's timetable. On start it reads either a serialized SendCarBean or a bare sign
 * car number from the launching Intent and asks the injected presenter to load the timetable for
 * that number. The presenter answers through callList, which fills the AutoTableLayout rows, and
 * through callTimeTableData, which fills the header texts. The loading, message and finish methods
 * make up the rest of the view contract the presenter drives. setupActivityComponent must have
 * injected mPresenter before initData can call it.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.di.component.DaggerTimeTableComponent;
import com.jaldavo.traveler.di.module.TimeTableModule;
import com.jaldavo.traveler.mvp.contract.TimeTableContract;
import com.jaldavo.traveler.mvp.model.bean.SendCarBean;
import com.jaldavo.traveler.mvp.model.bean.TimeTableRowBean;
import com.jaldavo.traveler.mvp.presenter.TimeTablePresenter;
import com.jaldavo.traveler.mvp.ui.views.AutoTableLayout;
import com.jaldavo.traveler.utils.ViewUtils;

import java.util.ArrayList;

public class TimeTableActivity extends BaseActivity<TimeTablePresenter> implements TimeTableContract.View {

    /**
     * Intent extra key under which callers may pass only the sign car number instead of a full
     * bean.
     */
    public static final String KEY_SIGN_CAR_NO = "KEY_SIGN_CAR_NO";

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.autoTableLayout)
    AutoTableLayout autoTableLayout;

    @BindView(R.id.via)
    TextView via;
    @BindView(R.id.route)
    TextView route;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.date)
    TextView date;

    /**
     * Holds the bean read from the Intent, or a fallback built from the sign car number; only its
     * sign car number is read here.
     */
    private SendCarBean sendCarBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTimeTableComponent
                .builder()
                .appComponent(appComponent)
                .timeTableModule(new TimeTableModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("正晚点时刻表");
        // Either extra is enough to go on; with neither there is nothing to query, so the activity
        // closes itself.
        if (getIntent().hasExtra("KEY_TIME_TABLE") || getIntent().hasExtra(KEY_SIGN_CAR_NO)) {
            try {
                // getSerializableExtra gives null when only KEY_SIGN_CAR_NO was sent, and a
                // payload of another type throws a ClassCastException that is caught below; both
                // cases leave the field null for the fallback.
                sendCarBean = (SendCarBean) getIntent().getSerializableExtra("KEY_TIME_TABLE");
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Without a full bean, fall back to one holding only the sign car number
                if (sendCarBean == null) {
                    sendCarBean = new SendCarBean();
                    sendCarBean.setCarSignNo(getIntent().getStringExtra(KEY_SIGN_CAR_NO));
                }
            }
            // Only the sign car number is sent; the results come back through callList and
            // callTimeTableData.
            mPresenter.getSendCarTimeDate(sendCarBean.getCarSignNo());
        } else {
            finish();
        }
    }

    @Override
    public void callList(ArrayList<TimeTableRowBean> list) {
        // Replaces the table content with the rows the presenter supplied.
        autoTableLayout.setRows(list);
    }

    @Override
    public void callTimeTableData(String carSignNo, String routeName, String sendCarDate) {
        // The view bound as via shows the sign car number, not a route stop.
        via.setText(carSignNo);
        route.setText(routeName);
        ((TextView) findViewById(R.id.date)).setText(sendCarDate);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_time_table;
    }

    @Override
    public void showLoading() {
        ViewUtils.getInstance().showLoading(this);
    }

    @Override
    public void hideLoading() {
        ViewUtils.getInstance().hideLoading();
    }

    @OnClick(R.id.backBtn)
    public void backPressed() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
