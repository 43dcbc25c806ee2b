/*
 * Shows the user's feedback records in a list that grows one page at a time. initData sets up the
 * RecyclerView over messageList and asks the presenter for page pageNum + 1 with size 10. The
 * presenter answers through pageCallBack, notifyDataChanged, enableLoadMore, cancleLoadMore and
 * showFailedPage. pageNum and pages hold the last loaded page and the page total, and onLoadMore
 * asks for more only while pageNum < pages.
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
import com.jaldavo.traveler.di.component.DaggerFeedBackComponent;
import com.jaldavo.traveler.di.module.FeedBackModule;
import com.jaldavo.traveler.mvp.contract.FeedBackContract;
import com.jaldavo.traveler.mvp.model.bean.FeedBackItemBean;
import com.jaldavo.traveler.mvp.presenter.FeedBackPresenter;
import com.jaldavo.traveler.mvp.ui.adapter.FeedbackAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

/**
 * <p>描述：反馈记录页面</p>
 */

public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.backBtn)
    ImageView backBtn;

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.errPage)
    AutoRelativeLayout errPage;

    private FeedbackAdapter adapter;
    /**
     * Shared with the adapter by reference, so notifyDataChanged appends here and then notifies
     * the adapter.
     */
    private ArrayList<FeedBackItemBean> messageList = new ArrayList<>();
    /**
     * pageNum starts at 0, so the first request asks for page 1. pages starts at 1, so loading is
     * allowed until the first pageCallBack replaces both values.
     */
    private int pageNum = 0;
    private int pages = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedBackComponent.builder()
                .appComponent(appComponent)
                .feedBackModule(new FeedBackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("反馈记录");
        adapter = new FeedbackAdapter(this, messageList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setItemAnimator(new DefaultItemAnimator());
        recycleView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        // Refresh is disabled, so this screen only appends pages.
        smartRefreshLayout.setEnableRefresh(false);

        mPresenter.getMessages((pageNum + 1), 10);
    }

    @Override
    public void enableLoadMore(boolean enable) {
        smartRefreshLayout.setEnableAutoLoadMore(enable);
    }

    @Override
    public void cancleLoadMore() {
        // Ends both the load-more and refresh indicators, whichever one is running.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void pageCallBack(int pageNum, int pages) {
        // Overwrites the local counters with the values reported back. For example, pageNum 2 with
        // pages 2 makes the next onLoadMore stop instead of requesting.
        this.pageNum = pageNum;
        this.pages = pages;
    }

    @Override
    public void showFailedPage(boolean show) {
        errPage.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void notifyDataChanged(ArrayList<FeedBackItemBean> feedBackItemBeanList) {
        // Appends rather than replaces, so each delivered page extends the list.
        // notifyDataSetChanged then redraws every row.
        messageList.addAll(feedBackItemBeanList);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.backBtn)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.reTry)
    public void reTry(){
        // Hides the error overlay and asks again for page pageNum + 1, the first page not yet
        // loaded.
        errPage.setVisibility(View.GONE);
        if(messageList.size() == 0){
            mPresenter.getMessages((pageNum + 1),10);
        }else{
            mPresenter.getMessages((pageNum + 1),10);
        }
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


    OnRefreshLoadMoreListener onRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshlayout) {
            // Example: after page 3 of 3 has loaded, pageNum equals pages, so the spinner is just
            // stopped.
            if (pageNum < pages) {
                mPresenter.getMessages((pageNum + 1), 10);
            } else {
                cancleLoadMore();
            }
        }

        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            mPresenter.getMessages(1, 10);
        }
    };

}
