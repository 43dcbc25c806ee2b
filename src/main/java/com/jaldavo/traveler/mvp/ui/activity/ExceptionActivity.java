/*
 * Shows a screen for reporting vehicle exceptions for a SendCarBean supplied by the caller.
 * initData requires the "KEY_SEND_BEAN" extra and closes the activity at once without it.
 * Otherwise it reads the bean, fills the list from mPresenter.mockData and gives both the list and
 * the bean to an ExceptionAdapter shown in a three-column grid. A visible history link opens
 * FeedBackActivity, and the back button finishes the activity.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.di.component.DaggerExceptionComponent;
import com.jaldavo.traveler.di.module.ExceptionModule;
import com.jaldavo.traveler.mvp.contract.ExceptionContract;
import com.jaldavo.traveler.mvp.model.bean.ExceptionTypeBean;
import com.jaldavo.traveler.mvp.model.bean.SendCarBean;
import com.jaldavo.traveler.mvp.presenter.ExceptionPresenter;
import com.jaldavo.traveler.mvp.ui.adapter.ExceptionAdapter;

import java.util.ArrayList;

public class ExceptionActivity extends BaseActivity<ExceptionPresenter> implements ExceptionContract.View {




    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.recallHostory)
    TextView recallHostory;


    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Backing list owned by this activity and handed to the adapter. initData empties and refills
     * it.
     */
    private ArrayList<ExceptionTypeBean> list = new ArrayList<>();
    private ExceptionAdapter exceptionAdapter;


    /**
     * Taken from the launching intent in initData, then passed on to the adapter.
     */
    private SendCarBean sendCarBean;

    public static final String KEY_EXCEPTION_UPLOAD = "KEY_EXCEPTION_UPLOAD";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which initData needs for mockData.
        DaggerExceptionComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .exceptionModule(new ExceptionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exception;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without the extra, the activity finishes before touching any view or the presenter. The
        // return is needed because finish does not stop this method.
        if (!getIntent().hasExtra("KEY_SEND_BEAN")) {
            finish();
            return;
        }

        // Casts to SendCarBean, so an extra of another type fails here with a ClassCastException.
        sendCarBean = (SendCarBean) getIntent().getSerializableExtra("KEY_SEND_BEAN");


        title.setText("车辆异常上报");
        // The history link is made visible only after the extra check has passed.
        recallHostory.setVisibility(View.VISIBLE);
        // Three items per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recycleView.setLayoutManager(manager);
        // Clearing before addAll keeps a rerun of initData from duplicating entries.
        list.clear();
        list.addAll(mPresenter.mockData());
        exceptionAdapter = new ExceptionAdapter(this,list,sendCarBean);
        recycleView.setAdapter(exceptionAdapter);

    }

    @OnClick(R.id.recallHostory)
    public void recallHostoryClick() {
        // Opens the feedback history without passing the SendCarBean or any other extra.
        startActivity(new Intent(this, FeedBackActivity.class));
    }

    @OnClick(R.id.backBtn)
    public void backBtnClick() {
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
