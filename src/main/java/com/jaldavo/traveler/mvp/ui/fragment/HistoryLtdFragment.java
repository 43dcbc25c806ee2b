/*
 * Lists the records for the car number saved under "car_no", twenty per page. It supports
 * pull-to-refresh, load-more paging, and a tap that opens one record's detail screen by its seqNo.
 * initData builds the adapter over the shared datas list, wires the listeners and asks the
 * presenter for page 1. The presenter answers through setLtdRecordList, or through showMessage on
 * failure. The request listeners set pageNow, and the reply handler reads it to decide between
 * replacing and appending. Injection in setupFragmentComponent has to happen before initData runs,
 * because initData calls mPresenter.
 */
package com.jaldavo.traveler.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.di.component.DaggerHistoryLtdComponent;
import com.jaldavo.traveler.di.module.HistoryLtdModule;
import com.jaldavo.traveler.mvp.contract.HistoryLtdContract;
import com.jaldavo.traveler.mvp.model.bean.LbsInfoBean;
import com.jaldavo.traveler.mvp.model.bean.LbsListBean;
import com.jaldavo.traveler.mvp.presenter.HistoryLtdPresenter;
import com.jaldavo.traveler.mvp.ui.activity.LtdDetailActivity;
import com.jaldavo.traveler.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryLtdFragment extends BaseFragment<HistoryLtdPresenter> implements HistoryLtdContract.View {
    /**
     * This is the only list the adapter displays, and it is cleared and refilled in place, so an
     * item-click position indexes it directly.
     */
    private List<LbsInfoBean> datas = new ArrayList<>();
    private BaseQuickAdapter<LbsInfoBean, BaseViewHolder> adapter;

    public static HistoryLtdFragment newInstance() {
        HistoryLtdFragment fragment = new HistoryLtdFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph for this fragment and injects the presenter into mPresenter.
        DaggerHistoryLtdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .historyLtdModule(new HistoryLtdModule(this))
                .build()
                .inject(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_history_ltd, container, false);
    }

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private String carNo;
    /**
     * Pages count from 1. Refresh resets this to 1 and load-more increments it before asking.
     * Refresh is refused while a later page is still loading, so a reply with page 1 always
     * replaces the list.
     */
    private int pageNow = 1;
    private int pageSize = 20;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row shows the car number, site name and arrival time of one record.
        adapter = new BaseQuickAdapter<LbsInfoBean, BaseViewHolder>(R.layout.rcv_ltd_history_item, datas) {
            @Override
            protected void convert(BaseViewHolder helper, LbsInfoBean item) {
                helper.setText(R.id.tvName, item.getCarNum());
                helper.setText(R.id.tvZzb, item.getSiteName());
                helper.setText(R.id.tvGbTime, item.getArriveTime());
            }
        };
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //more data
                pageNow++;
                // pageNow is raised before the request, so the reply handler sees the page number
                // that was asked for and appends.
                mPresenter.getLtdNewRecord(carNo, "", "", pageSize, pageNow);
            }
        });
        rv_list.setAdapter(adapter);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // While a load-more is in flight, the refresh is dropped and its spinner is
                // stopped at once.
                if(adapter.isLoading()){
                    swipeLayout.setRefreshing(false);
                    return;
                }
                pageNow = 1;
                mPresenter.getLtdNewRecord(carNo, "", "", pageSize, pageNow);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(getContext(), LtdDetailActivity.class);
                // Only the record's seqNo is passed to the detail screen.
                intent.putExtra("seqNo", datas.get(position).getSeqNo());
                getActivity().startActivity(intent);
            }
        });
        // The car number is read after the listeners are set. With no saved car number the list
        // stays empty, but refresh and load-more still send requests with an empty carNo.
        carNo = SharedPreferencesUtils.getString(getContext(), "car_no", "");
        if(TextUtils.isEmpty(carNo)){
            return;
        }
        // The first load asks for page 1, because pageNow starts at 1.
        mPresenter.getLtdNewRecord(carNo, "", "", pageSize, pageNow);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // The presenter calls this only for a failed request. A failed later page is asked for
        // again on the next load-more, and refresh is no longer blocked by it.
        if (adapter != null && adapter.isLoading()) {
            // Example: if page 3 fails, pageNow goes back to 2, so the next load-more asks for
            // page 3 again.
            pageNow--;
            adapter.loadMoreComplete();
        }
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setLtdRecordList(LbsListBean lbsListBean) {
        // Stops the pull spinner for both refresh replies and load-more replies.
        swipeLayout.setRefreshing(false);
        List<LbsInfoBean> info = lbsListBean.getInfo();
        // pageNow holds the page most recently requested, so page 1 means a first load or a
        // refresh.
        if(pageNow == 1){
            if(info != null){
                int size = info.size();
            }
            // Page 1 replaces everything. A null info empties the list.
            datas.clear();
            if(info != null){
                datas.addAll(info);
            }
            adapter.setNewData(datas);
        }else{
            // Example: after two full pages, a 20-item reply for page 3 grows the list to 60 rows
            // and allows further load-more. An empty or null info calls loadMoreEnd instead, which
            // stops further load-more requests.
            if(info != null && info.size() != 0){
                datas.addAll(info);
                adapter.setNewData(datas);
                adapter.loadMoreComplete();
            }else{
                adapter.loadMoreEnd();
            }
        }
    }
}
