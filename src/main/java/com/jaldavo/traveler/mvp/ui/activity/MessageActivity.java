/*
 * Message center that shows messages page by page. initData builds the adapter over the shared
 * messageList and sets a load-more listener, then starts a load at once. Each load asks the
 * presenter for the page after pageNum with a size of 10. The presenter reports back through
 * pageCallBack, notifyDataChanged, cancleLoadMore, enableLoadMore and showFailedPage, and the list
 * only grows by appending.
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
import com.jaldavo.traveler.di.component.DaggerMessageComponent;
import com.jaldavo.traveler.di.module.MessageModule;
import com.jaldavo.traveler.mvp.contract.MessageContract;
import com.jaldavo.traveler.mvp.model.bean.MessageItemBean;
import com.jaldavo.traveler.mvp.presenter.MessagePresenter;
import com.jaldavo.traveler.mvp.ui.adapter.MessageAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

/**
 * 功能 ：消息中心
 */
public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {

    /**
     * Owned by this activity and shared with the adapter by reference, so items appended here
     * appear after notifyDataSetChanged without giving the adapter a new list.
     */
    private ArrayList<MessageItemBean> messageList = new ArrayList<>();
    private MessageAdapter adapter;

    //当前页与总页数
    private int pageNum = 0;
    /**
     * Starts above pageNum so the first load is allowed: 0 < 10 asks for page 1.
     */
    private int totalNum = 10;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.noDataLayout)
    AutoRelativeLayout noDataLayout;
    @BindView(R.id.errPage)
    AutoRelativeLayout errPage;
    @BindView(R.id.backBtn)
    ImageView backBtn;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent.builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("消息页面");
        adapter = new MessageAdapter(this, messageList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(manager);
        recycleView.setItemAnimator(new DefaultItemAnimator());
        recycleView.setAdapter(adapter);

        // The listener is set before autoLoadMore, so the load that autoLoadMore starts reaches
        // onLoadMore and requests page 1. Pull-to-refresh is then turned off, so only the
        // load-more path fetches data.
        smartRefreshLayout.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.autoLoadMore();
        smartRefreshLayout.setEnableRefresh(false);
    }

    /**
     * 功能 ：是否可以加载更多
     */
    @Override
    public void enableLoadMore(boolean enable) {
        smartRefreshLayout.setEnableAutoLoadMore(enable);
    }

    /**
     * 功能 ：停止刷新
     */
    @Override
    public void cancleLoadMore() {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }

    /**
     * 功能 ：设置分页信息
     */
    @Override
    public void pageCallBack(int pageNum, int totalCount) {
        // These two values are what onLoadMore compares to decide whether another page is
        // requested.
        this.pageNum = pageNum;
        this.totalNum = totalCount;
    }

    /**
     * 功能 ：显示错误页面
     */
    @Override
    public void showFailedPage(boolean isFile) {
        errPage.setVisibility(isFile ? View.VISIBLE : View.GONE);
    }

    OnRefreshLoadMoreListener onRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // For example, after pageCallBack(3, 5) the next load asks for page 4. After
            // pageCallBack(5, 5) the test fails, so the load indicator is stopped and no request
            // is made.
            if (pageNum < totalNum) {
                //分页查询
                mPresenter.getMessages(pageNum + 1, 10);
            } else {
                cancleLoadMore();
            }
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            mPresenter.getMessages(1, 10);
        }
    };

    /**
     * 功能 ：消息页面需要刷新
     */
    @Override
    public void notifyDataChanged(ArrayList<MessageItemBean> data) {
        // New data is appended, never replacing the old, so pages build up in order. The empty
        // layout shows only when nothing has been loaded at all.
        messageList.addAll(data);
        if (messageList == null || messageList.size() == 0) {
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            noDataLayout.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void toLoginActivity() {
        // Opens MainActivity and finishes this screen, so back does not return to the message
        // list.
        Intent intent = new Intent(MessageActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.backBtn)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.retry)
    public void reTry() {
        errPage.setVisibility(View.GONE);
        // The page after the last one loaded is asked for; with nothing loaded yet that is page 1.
        mPresenter.getMessages(pageNum + 1, 10);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Messages here go to a snackbar, while the home screen shows its messages as error
        // toasts.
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
