/*
 * Screen for send-car order status that gets its presenter through a Dagger component, lets the
 * base activity inflate its layout, and shows presenter messages as snackbars. The failure page,
 * list refresh, paging and load-more callbacks of the view contract leave the screen unchanged,
 * and initData starts no request.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.di.component.DaggerSendCarOrderStatusComponent;
import com.jaldavo.traveler.di.module.SendCarOrderStatusModule;
import com.jaldavo.traveler.mvp.contract.SendCarOrderStatusContract;
import com.jaldavo.traveler.mvp.model.bean.MyOrderBean;
import com.jaldavo.traveler.mvp.presenter.SendCarOrderStatusPresenter;

import java.util.ArrayList;

public class SendCarOrderStatusActivity extends BaseActivity<SendCarOrderStatusPresenter> implements SendCarOrderStatusContract.View {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the view, so the presenter built by the component
        // talks back to this screen.
        DaggerSendCarOrderStatusComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .sendCarOrderStatusModule(new SendCarOrderStatusModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_send_car_order_status; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // The intent is checked for null and then started through the framework utility rather
        // than this activity's startActivity.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // finish closes only this screen; the presenter asks for it through the view contract.
        finish();
    }


    /**
     * Nothing is drawn for a failed load; the list callbacks below likewise have no effect here.
     */
    @Override
    public void showFailedPage(boolean show) {

    }


    @Override
    public void notifyDataChanged(ArrayList<MyOrderBean> orderList) {
    }

    @Override
    public void pageCallBack(int size, int orderId) {

    }


    @Override
    public void enableLoadMore(boolean enable) {

    }

    @Override
    public void cancleLoadMore() {

    }
}
