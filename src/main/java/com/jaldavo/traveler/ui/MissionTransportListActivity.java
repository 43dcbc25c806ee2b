/*
 * Lists the driver's transport task records page by page with pull-to-refresh and load-more, and
 * opens the search screen from the title bar's right icon. Refresh sets pageIndex to 1 and
 * load-more increments it. Both then call getMyTask, which requests records with no search text
 * and either replaces or appends to dataList before giving it to the TransTaskAdapter. An empty
 * first page shows the empty view and turns load-more off.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jaldavo.android.base.refresh.SmartRefreshLayout;
import cn.jaldavo.android.base.refresh.api.RefreshLayout;
import cn.jaldavo.android.base.refresh.listener.OnRefreshLoadMoreListener;
import cn.jaldavo.android.base.view.layout.TitleLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.adapter.TransTaskAdapter;
import com.jaldavo.traveler.bean.MissionBean;
import com.jaldavo.traveler.bean.PageListBean;
import com.jaldavo.traveler.http.PageResultCallBack;
import com.jaldavo.traveler.http.engine.MissionEngine;
import com.jaldavo.traveler.utils.GetEmptyViewUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mission/transport/list")
public class MissionTransportListActivity extends DriverBaseActivity {

    TitleLayout titleLayout;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    /**
     * The callback reads the current value to choose between replacing and appending, so it
     * reflects whichever page was requested last.
     */
    private int pageIndex = 1;
    private Integer mTotal = null;
    private TransTaskAdapter adapter;
    private List<MissionBean> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_mission_transport_list;
    }

    @Override
    public String getRouterUrl() {
        return "/mission/transport/list";
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The search screen is opened with no extras, so it starts with an empty query.
        titleLayout.setRightIv(R.mipmap.icon_black_search, v -> {
            ARouter.getInstance()
                    .build("/mission/transport/search")
                    .navigation();
        });
        initSmartRl();
        initRv();
    }

    private void initSmartRl() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getMyTask();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getMyTask();
            }
        });
        // autoRefresh fires onRefresh, which loads the first page; nothing else requests data when
        // the screen opens.
        refreshLayout.autoRefresh();
    }

    private void initRv() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TransTaskAdapter(getContext(), getRequestId());
        //添加空页面
        View emptyView = GetEmptyViewUtil.getEmptyView(getContext(), "您还没有运输任务~");
        // The empty view with its no-tasks message takes the list's place whenever the adapter has
        // no rows.
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);

    }

    private void getMyTask() {
        // A null search text requests records without filtering, whereas the search screen passes
        // its query here; the page size is left to MissionEngine.
        MissionEngine.getTaskRecord(getRequestId(), null, pageIndex,
                new PageResultCallBack<PageListBean<MissionBean>>() {
                    @Override
                    public void success(PageListBean<MissionBean> list, Integer total) {
                        // A null response stops both indicators and returns.
                        if (list == null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            return;
                        }
                        mTotal = total;
                        List<MissionBean> recordBeans = list.getList();
                        // First page: the rows are replaced, the no-more-data state is reset, and
                        // load-more is enabled only if rows came back.
                        if (pageIndex == 1) {
                            refreshLayout.finishRefresh();
                            refreshLayout.setNoMoreData(false);
                            dataList.clear();
                            if (recordBeans != null && recordBeans.size() > 0) {
                                refreshLayout.setEnableLoadMore(true);
                                dataList.addAll(recordBeans);
                            } else {
                                refreshLayout.setEnableLoadMore(false);
                            }
                        } else {
                            // Later pages are appended; an empty or null page finishes load-more
                            // with no more data, so no further pages are requested.
                            if (recordBeans != null && recordBeans.size() > 0) {
                                refreshLayout.finishLoadMore();
                                dataList.addAll(recordBeans);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }

                        }
                        // The adapter always gets the same dataList, which now holds every page
                        // loaded so far.
                        adapter.setNewData(dataList);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        if (refreshLayout == null) {
                            return;
                        }
                        // A failure leaves load-more marked as having no more data; the next
                        // refresh clears that through setNoMoreData(false).
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                });
    }


}
