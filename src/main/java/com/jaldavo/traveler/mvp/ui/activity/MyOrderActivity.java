/*
 * Shows the user's orders in a paged list that loads more when pulled up, fetching pages through
 * an injected presenter and appending each result. Paging state lives in pageNum and totalNum,
 * which the presenter updates through pageCallBack. The load-more listener and the retry button
 * both read that state to ask for page pageNum + 1 at ten rows. Load errors show errPage, and
 * retry hides it and repeats the next-page request.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.di.component.DaggerMyOrderComponent;
import com.jaldavo.traveler.di.module.MyOrderModule;
import com.jaldavo.traveler.mvp.contract.MyOrderContract;
import com.jaldavo.traveler.mvp.model.bean.MyOrderBean;
import com.jaldavo.traveler.mvp.presenter.MyOrderPresenter;
import com.jaldavo.traveler.mvp.ui.adapter.MyOrderAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class MyOrderActivity extends BaseActivity<MyOrderPresenter> implements MyOrderContract.View {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.errPage)
    AutoRelativeLayout errPage;

    private MyOrderAdapter adapter;

    private ArrayList<MyOrderBean> orderList = new ArrayList<>();

    /**
     * Starting at 0 with a total of 10 makes the first load-more request page 1; pageCallBack then
     * overwrites both, e.g. (2, 5) makes the next request page 3.
     */
    private int pageNum = 0;
    private int totalNum = 10;

    public final static String ORDER_CODE = "ORDER_CODE";
    public final static String ORDER_CHANGE_CAR = "ORDER_CHANGE_CAR";

    OnRefreshLoadMoreListener onRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Once the last known page is loaded, e.g. pageNum 5 of totalNum 5, no request is made
            // and only the loading indicator is stopped.
            if (pageNum < totalNum)
                mPresenter.getMyOrders(pageNum + 1, 10);
            else
                cancleLoadMore();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Asks for page 1 again; pull-to-refresh is disabled in initData, so this path stays
            // idle while that setting holds.
            mPresenter.getMyOrders(1, 10);
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, which injects the mPresenter
        // used by the listener and by reTry.
        DaggerMyOrderComponent
                .builder()
                .appComponent(appComponent)
                .myOrderModule(new MyOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("个人订单");
        //adapter
        adapter = new MyOrderAdapter(this, orderList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setItemAnimator(new DefaultItemAnimator());
        recycleView.setAdapter(adapter);
        //listener
        smartRefreshLayout.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        // Starts the first load at once through onLoadMore, so the list fills without a user
        // gesture.
        smartRefreshLayout.autoLoadMore();
        //默认不刷新
        smartRefreshLayout.setEnableRefresh(false);
    }

    @Override
    public void enableLoadMore(boolean enable) {
        // Turns automatic loading at the list's end on or off.
        smartRefreshLayout.setEnableAutoLoadMore(enable);
    }

    @Override
    public void cancleLoadMore() {
        // Ends both the load-more and the refresh animation, whichever is running, so no spinner
        // is left on screen.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void pageCallBack(int pageNum, int totalNum) {
        this.pageNum = pageNum;
        this.totalNum = totalNum;
    }

    @Override
    public void showFailedPage(boolean show) {
        errPage.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.backBtn)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.retry)
    public void reTry() {
        // Hides the error page and asks for the page after the last one loaded; with nothing loaded
        // yet that is page 1.
        errPage.setVisibility(View.GONE);
        mPresenter.getMyOrders(pageNum + 1, 10);
    }

    @Override
    public void notifyDataChanged(ArrayList<MyOrderBean> list) {
        // Appends rather than replaces, so pages accumulate in the order they arrive; the whole
        // list is then redrawn.
        this.orderList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void toLoginActivity() {
        // Opens MainActivity and closes this screen so that back does not return to the order
        // list.
        startActivity(new Intent(this, MainActivity.class));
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
