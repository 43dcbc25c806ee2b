/*
 * Searches weighing records by plate number and shows them in a paged list with pull-to-refresh
 * and load-more. Pressing search stores the trimmed plate in carNo, resets pageIndex to 1 and
 * calls getWeightInfoByCarNum. That method asks PoundRecordEngine for the page and passes back the
 * last known total. Its callback clears datas for page 1 and appends to it for later pages, and
 * the adapter is built over that same datas list. Refresh and load-more reuse the stored carNo, so
 * they depend on a search having set it. Tapping a row opens the detail route with that record's
 * id.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.jaldavo.android.base.refresh.SmartRefreshLayout;
import cn.jaldavo.android.base.refresh.api.RefreshLayout;
import cn.jaldavo.android.base.refresh.listener.OnLoadMoreListener;
import cn.jaldavo.android.base.refresh.listener.OnRefreshListener;
import cn.jaldavo.android.base.view.ClearEditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.PoundRecord;
import com.jaldavo.traveler.http.PageResultCallBack;
import com.jaldavo.traveler.http.engine.PoundRecordEngine;
import com.jaldavo.traveler.utils.GetEmptyViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 磅单记录搜索框
 *
 */
@Route(path = "/poundRecord/search")
public class PoundRecordSearchActivity extends DriverBaseActivity {
    ClearEditText searchBar;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    /**
     * Built in init over datas, so the rows the callback puts into datas are the ones the list
     * draws.
     */
    private BaseQuickAdapter<PoundRecord, BaseViewHolder> adapter;
    /**
     * Plate number of the last non-blank search; refresh and load-more send it again.
     */
    private String carNo;
    /**
     * Total from the latest response, passed back to the engine with every request; null until the
     * first response arrives.
     */
    private Integer mTotal;
    private List<PoundRecord> datas = new ArrayList<>();
    /**
     * One-based page of the latest request: reset to 1 on a new search or a refresh, and raised by
     * one before each load-more.
     */
    private int pageIndex = 1;

    @Override
    public void init(Bundle savedInstanceState) {
        searchBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Runs for action id 3 (search), and for 0 (unspecified) only when a key event
                // came with it; a blank plate number starts no search.
                if (actionId == 3 || (actionId == 0 && event != null)) {
                    carNo = searchBar.getText().toString().trim();
                    if (TextUtils.isEmpty(carNo)) {
                        return false;
                    }
                    // A new search starts again from the first page, so the callback replaces the
                    // list instead of appending to it.
                    pageIndex = 1;
                    getWeightInfoByCarNum(carNo, pageIndex);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        adapter = new BaseQuickAdapter<PoundRecord, BaseViewHolder>(R.layout.layout_history_ltd_item, datas) {
            @Override
            protected void convert(BaseViewHolder helper, PoundRecord item) {
                helper.setText(R.id.tvCarNo, item.getPlateNumber());
                helper.setText(R.id.tvNetName, item.getSiteName());
                helper.setText(R.id.tvWeightTime, item.getWeightMentTime());
                helper.setText(R.id.tvTaskNo, "运输任务单：" + item.getTransportTaskNo());
                helper.setText(R.id.tvLine, "运输线路：" + item.getTransportLine());

                // Without this check a null time would print as "null" after the label, since Java
                // string concatenation turns null into that text.
                if (!TextUtils.isEmpty(item.getPlanDepartureTime())) {
                    helper.setText(R.id.tvSendTime, "规定发车时间：" + item.getPlanDepartureTime());
                } else {
                    helper.setText(R.id.tvSendTime, "规定发车时间：");
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getWeightInfoByCarNum(carNo, pageIndex);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request goes out; the callback then appends the
                // rows, or ends load-more if the page is empty.
                pageIndex++;
                getWeightInfoByCarNum(carNo, pageIndex);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // datas is the adapter's own list, so position points to the record this row
                // shows, and its id is passed to the detail screen.
                ARouter.getInstance().build("/poundRecord/info").withString("id", datas.get(position).getId()).navigation();
            }
        });
    }

    void goBack() {
        this.finish();
    }


    /**
     * The pageIndex parameter hides the field, and the callback reads the parameter, so it
     * branches on the page that was actually requested (for example 3 on the second load-more).
     */
    private void getWeightInfoByCarNum(String carNo, int pageIndex) {
        PoundRecordEngine.getWeightInfoByCarNum(getRequestId(), carNo, pageIndex, mTotal, new PageResultCallBack<List<PoundRecord>>() {

            @Override
            public void success(List<PoundRecord> lbsBeans, Integer total) {
                PoundRecordSearchActivity.this.mTotal = total;
                if (pageIndex == 1) {
                    refreshLayout.finishRefresh();
                    // A successful first page clears any earlier no-more-data state, such as one
                    // left by a failure.
                    refreshLayout.setNoMoreData(false);
                    datas.clear();
                    if (lbsBeans != null && lbsBeans.size() > 0) {
                        datas.addAll(lbsBeans);
                        adapter.setNewData(datas);
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        // With no rows, the empty view is shown and load-more is turned off, since
                        // there is no next page to ask for.
                        adapter.setEmptyView(GetEmptyViewUtil.getEmptyView(getContext(), "暂无磅单记录"));
                        adapter.notifyDataSetChanged();
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    if (lbsBeans != null && lbsBeans.size() > 0) {
                        refreshLayout.finishLoadMore();
                        datas.addAll(lbsBeans);
                        adapter.setNewData(datas);
                    } else {
                        // An empty later page marks the end of the data, so the footer stops
                        // offering more.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onFailure(String respCode, String msg) {
                // Both failure overloads stop the refresh and also mark load-more as finished;
                // only a later successful first page clears that state.
                super.onFailure(respCode, msg);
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
        return R.layout.activity_pound_record_search;
    }
}
