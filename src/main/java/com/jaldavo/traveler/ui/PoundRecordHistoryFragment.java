/*
 * Lists the user's past weighbridge records in a RecyclerView with pull-to-refresh and paged
 * load-more. pageIndex holds the last page requested: a refresh resets it to 1 and load-more
 * increments it. Each request passes the last total reported by the server back to
 * PoundRecordEngine. The results of page 1 replace the list, later pages are appended, and an
 * empty later page ends paging. Tapping a row opens the /poundRecord/info detail with that
 * record's id.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.jaldavo.android.base.StoFragment;
import cn.jaldavo.android.base.refresh.SmartRefreshLayout;
import cn.jaldavo.android.base.refresh.api.RefreshLayout;
import cn.jaldavo.android.base.refresh.listener.OnLoadMoreListener;
import cn.jaldavo.android.base.refresh.listener.OnRefreshListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.PoundRecord;
import com.jaldavo.traveler.http.PageResultCallBack;
import com.jaldavo.traveler.http.engine.PoundRecordEngine;
import com.jaldavo.traveler.utils.GetEmptyViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @bypackage:com.jaldavo.traveler.ui
 * @description:磅单历史记录
 */
public class PoundRecordHistoryFragment extends StoFragment {

    RecyclerView recyclerView;

    SmartRefreshLayout refreshLayout;

    /**
     * This is the adapter's backing list, and setNewData is always given this same list, so
     * clearing or appending here changes what the adapter shows.
     */
    private List<PoundRecord> datas = new ArrayList<>();
    private BaseQuickAdapter<PoundRecord, BaseViewHolder> adapter;
    /**
     * Pages are numbered from 1; for example, a refresh followed by two load-mores requests pages
     * 1, 2 and 3.
     */
    private int pageIndex = 1;
    /**
     * Stays null until the first successful response and is then sent back with every later
     * request.
     */
    private Integer mTotal;


    @Override
    public void init(Bundle savedInstanceState) {
        // The request is started before the adapter exists, and its callback uses the adapter, so
        // the result must arrive after init returns.
        getHistoryRecord(pageIndex);

        adapter = new BaseQuickAdapter<PoundRecord, BaseViewHolder>(R.layout.layout_history_ltd_item, datas) {

            @Override
            protected void convert(BaseViewHolder helper, PoundRecord item) {
                helper.setText(R.id.tvCarNo, item.getPlateNumber());
                helper.setText(R.id.tvNetName, item.getSiteName());
                helper.setText(R.id.tvWeightTime, item.getWeightMentTime());
                helper.setText(R.id.tvTaskNo, "运输任务单：" + item.getTransportTaskNo());
                helper.setText(R.id.tvLine, "运输线路：" + item.getTransportLine());
                // A null or empty departure time shows the label alone.
                if (!TextUtils.isEmpty(item.getPlanDepartureTime())) {
                    helper.setText(R.id.tvSendTime, "规定发车时间：" + item.getPlanDepartureTime());
                } else {
                    helper.setText(R.id.tvSendTime, "规定发车时间：");
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        //下拉刷新-上拉加载更多
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getHistoryRecord(pageIndex);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The field is incremented before the request is sent.
                pageIndex++;
                getHistoryRecord(pageIndex);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                ARouter.getInstance().build("/poundRecord/info").withString("id", datas.get(position).getId()).navigation();
            }
        });
    }

    /**
     * The parameter shadows the field, so the callback tests the page this request asked for, not
     * whatever pageIndex holds when the reply arrives.
     */
    private void getHistoryRecord(final int pageIndex) {
        PoundRecordEngine.getHistoryRecord(getRequestId(), pageIndex, mTotal, new PageResultCallBack<List<PoundRecord>>() {
            @Override
            public void success(List<PoundRecord> poundRecords, Integer total) {
                mTotal = total;
                if (pageIndex == 1) {
                    refreshLayout.finishRefresh();
                    // Clears any no-more-data state left by an earlier load-more, so paging can
                    // resume after a refresh.
                    refreshLayout.setNoMoreData(false);
                    datas.clear();
                    if (poundRecords != null && poundRecords.size() > 0) {
                        datas.addAll(poundRecords);
                        adapter.setNewData(datas);
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        // An empty first page turns load-more off and shows the empty view with a
                        // "no weighbridge records" message.
                        refreshLayout.setEnableLoadMore(false);
                        adapter.setNewData(datas);
                        adapter.setEmptyView(GetEmptyViewUtil.getEmptyView(PoundRecordHistoryFragment.this.getContext(), "暂无磅单记录"));
                    }
                } else {
                    if (poundRecords != null && poundRecords.size() > 0) {
                        refreshLayout.finishLoadMore();
                        datas.addAll(poundRecords);
                        adapter.setNewData(datas);
                    } else {
                        // An empty later page leaves the list as it is and marks the end of the
                        // data.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onFailure(String respCode, String msg) {
                super.onFailure(respCode, msg);
                // Both failure overloads stop the refresh indicator and mark no more data, so
                // after a failed load-more paging stays off until a refresh resets it.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pound_record_histoty;
    }
}
