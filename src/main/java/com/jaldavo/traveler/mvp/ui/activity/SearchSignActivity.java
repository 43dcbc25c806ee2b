/*
 * Search screen that pages through sign-in records for the text typed into the search bar. A
 * search action or pull-to-refresh requests page 1, and reaching the end of the list asks for the
 * next page. The presenter returns results through setSignRecordList or reports a failed request
 * through showMessage. pageNow and the datas list are shared by these callbacks: page 1 replaces
 * the list, later pages append to it, and a failed later page rolls pageNow back.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.di.component.DaggerSearchSignComponent;
import com.jaldavo.traveler.di.module.SearchSignModule;
import com.jaldavo.traveler.mvp.contract.SearchSignContract;
import com.jaldavo.traveler.mvp.model.bean.SignRecordBean;
import com.jaldavo.traveler.mvp.presenter.SearchSignPresenter;
import cn.jaldavo.android.base.view.ClearEditText;
import cn.jaldavo.android.base.utils.MyToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 搜索签到记录
 * </pre>
 */
public class SearchSignActivity extends BaseActivity<SearchSignPresenter>
        implements SearchSignContract.View {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.backBtn)
    ImageView backBtn;

    /**
     * 1-based page index sent to the presenter. Refresh and search reset it, load-more advances
     * it, and a failed load-more steps it back.
     */
    private int pageNow = 1;
    /**
     * Fixed page size. No page's length is compared with it, so the end of the data is seen only
     * when a later page comes back empty.
     */
    private int pageSize = 20;
    /**
     * This one list backs the adapter, so each setNewData call receives the same instance, and
     * changes made to it are what the list displays.
     */
    private List<SignRecordBean.InfoBean> datas = new ArrayList<>();
    private BaseQuickAdapter<SignRecordBean.InfoBean, BaseViewHolder> adapter;
    @BindView(R.id.searchBar)
    ClearEditText searchBar;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchSignComponent
                .builder()
                .appComponent(appComponent)
                .searchSignModule(new SearchSignModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_sign;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the site, plate number and weighing time. Status "1" picks the sign_start
        // icon, and any other value, including null, picks sign_record.
        adapter = new BaseQuickAdapter<SignRecordBean.InfoBean, BaseViewHolder>(R.layout.rcv_signrecord_item, datas) {
            @Override
            protected void convert(BaseViewHolder helper, SignRecordBean.InfoBean bean) {
                helper.setText(R.id.tvName, "站点：" + bean.getSiteName());
                helper.setText(R.id.tvCarNo, "车牌号：" + bean.getCarNum());
                helper.setText(R.id.tvGbTime, "过磅时间：" + bean.getAddTime());
                ImageView iv = helper.getView(R.id.iv);
                if ("1".equals(bean.getStatus())) {
                    iv.setImageResource(R.mipmap.sign_start);
                } else {
                    iv.setImageResource(R.mipmap.sign_record);
                }

            }
        };
        adapter.setEnableLoadMore(true);
        rv_list.setAdapter(adapter);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only stops the indicator while the trimmed query is empty or a
                // later page is still loading.
                String phoneNumber = searchBar.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNumber) || adapter.isLoading()){
                    swipeLayout.setRefreshing(false);
                    return;
                }
                // Reset before the request so setSignRecordList treats the answer as page 1 and
                // replaces the list.
                pageNow = 1;
                mPresenter.getSignRecord(searchBar.getText().toString().trim(), pageNow, pageSize);

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before the request. Example: after page 1 this asks for page 2 with
                // size 20, and if that request fails, showMessage brings pageNow back to 1.
                pageNow++;
                mPresenter.getSignRecord(searchBar.getText().toString().trim(), pageNow, pageSize);
            }
        });

        searchBar = findViewById(R.id.searchBar);
        searchBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only editor action 3 is handled and consumed. Other actions return false, so
                // their default handling still runs.
                if (actionId == 3){
                    if (!TextUtils.isEmpty(searchBar.getText().toString())) {
                        pageNow = 1;
                        mPresenter.getSignRecord(searchBar.getText().toString().trim(), pageNow, pageSize);
                    } else {
                        MyToastUtils.showWarnToast("请输入正确的名称！");
                    }
                    return true;
                }
                return false;

            }
        });


        findViewById(R.id.backfinishBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        showKeyboard();


    }

    /**
     * Asks the input method to show the soft keyboard for the search bar.
     */
    private void showKeyboard() {
        InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        m.showSoftInput(searchBar, 0);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // The presenter calls this only for a failed request. A failed later page is asked for
        // again on the next load-more, and refresh is no longer blocked by it.
        if (adapter != null && adapter.isLoading()) {
            pageNow--;
            adapter.loadMoreComplete();
        }
        MyToastUtils.showErrorToast(message);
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

    @Override
    public void setSignRecordList(SignRecordBean bean) {
        swipeLayout.setRefreshing(false);
        List<SignRecordBean.InfoBean> info = bean.getInfo();
        if (pageNow == 1) {
            // An empty first page still clears the list, so old results disappear after a search
            // with no matches.
            if (info == null || info.size() == 0) {
                MyToastUtils.showWarnToast("未查询到数据");
            }
            datas.clear();
            if (info != null) {
                datas.addAll(info);
            }
            adapter.setNewData(datas);
        } else {
            if (info == null || info.size() == 0) {
                adapter.loadMoreEnd();
            } else {
                datas.addAll(info);
                adapter.setNewData(datas);
                adapter.loadMoreComplete();
            }
        }
    }
}
