/*
 * Displays a driver's identity-card and driver-card summaries and opens a detail screen for either
 * one. initData sets the title and calls mPresenter.findDriverInfo. The results arrive through
 * driverCallBack, declared by DriverInfoContract.View, which caches the DriverBean and fills the
 * name and masked-number views. Both click handlers read that cached bean, so they do nothing
 * until the callback has run. The presenter is supplied by Dagger in setupActivityComponent.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.di.component.DaggerDriverInfoComponent;
import com.jaldavo.traveler.di.module.DriverInfoModule;
import com.jaldavo.traveler.mvp.contract.DriverInfoContract;
import com.jaldavo.traveler.mvp.model.bean.DriverBean;
import com.jaldavo.traveler.mvp.presenter.DriverInfoPresenter;
import com.jaldavo.traveler.utils.ViewUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class DriverInfoActivity extends BaseActivity<DriverInfoPresenter> implements DriverInfoContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.idcardEnd)
    TextView idcardEnd;
    @BindView(R.id.idCardLayout)
    AutoRelativeLayout idCardLayout;
    @BindView(R.id.driverUserName)
    TextView driverUserName;
    @BindView(R.id.driverCardEnd)
    TextView driverCardEnd;
    @BindView(R.id.driverCardLayout)
    AutoRelativeLayout driverCardLayout;


    /**
     * The last bean delivered to driverCallBack. It stays null until then, and the click handlers
     * check for that.
     */
    private DriverBean driverBean;


    /**
     * Extra key under which clickIDCard passes the identity-card part of the bean to
     * IDCardInfoActivity.
     */
    public static final String IDCARD_INFO = "IDCARD_INFO";
    /**
     * Extra key under which clickDriverCard passes the driver-info part of the bean to
     * DriverCardInfoActivity.
     */
    public static final String DRIVER_INFO = "DRIVER_INFO";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDriverInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .driverInfoModule(new DriverInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Only returns the layout id; this method does no inflation of its own.
        return R.layout.activity_driver_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("实名认证");
        // Nothing else is filled in here. The name and number views change only when
        // driverCallBack is invoked.
        mPresenter.findDriverInfo();

    }

    @Override
    public void driverCallBack(DriverBean driverBean) {
        this.driverBean = driverBean;

        if (driverBean.getIdCardBean() != null) {
            userName.setText(driverBean.getIdCardBean().getUserName());
        }
        // Only the last four characters are shown, with an asterisk in front. For example, a
        // number ending in 5678 appears as "*5678". A missing part, a null number or an empty
        // number all lead to the placeholder.
        String id = driverBean.getIdCardBean() == null ? null : driverBean.getIdCardBean().getCardNum();
        if (TextUtils.isEmpty(id)) {
            idcardEnd.setText("未知");
        } else {
            idcardEnd.setText("*" + id.substring(id.length() - 4));
        }

        // Applies the same last-four masking to the driver card number from the driver-info part.
        String cardNo = driverBean.getDriverInfoBean() == null ? null : driverBean.getDriverInfoBean().getCardNo();
        if (TextUtils.isEmpty(cardNo)) {
            driverCardEnd.setText("未知");
        } else {
            driverCardEnd.setText("*" + cardNo.substring(cardNo.length() - 4));
        }

        if (driverBean.getDriverInfoBean() != null) {
            driverUserName.setText(driverBean.getDriverInfoBean().getUserName());
        }

    }


    @OnClick(R.id.idCardLayout)
    public void clickIDCard() {
        if (driverBean == null || driverBean.getIdCardBean() == null)
            return;

        Intent intent = new Intent(this, IDCardInfoActivity.class);
        intent.putExtra(IDCARD_INFO, driverBean.getIdCardBean());
        startActivity(intent);

    }


    @OnClick(R.id.driverCardLayout)
    public void clickDriverCard() {
        if (driverBean == null || driverBean.getDriverInfoBean() == null)
            return;

        Intent intent = new Intent(this, DriverCardInfoActivity.class);
        intent.putExtra(DRIVER_INFO, driverBean.getDriverInfoBean());
        startActivity(intent);
    }

    @OnClick(R.id.backBtn)
    public void backPressed() {
        finish();

    }

    @Override
    public void showLoading() {
        // Goes through the shared ViewUtils instance. hideLoading uses the same instance to close
        // what this opened.
        ViewUtils.getInstance().showLoading(this);
    }

    @Override
    public void hideLoading() {
        ViewUtils.getInstance().hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before anything reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // The launch goes through ArmsUtils, not through this activity's own startActivity.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
