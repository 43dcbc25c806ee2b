/*
 * Searches the driver's transport task records by text typed into the search bar and shows the
 * matches in a paged list. Pressing search on the keyboard, or an action that comes with a key
 * event, trims the text into searchContent, resets pageIndex and starts a refresh. Refresh and
 * load-more then call getMyTask with that text and the current page, replacing or appending to
 * dataList. onViewClick closes the screen.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import cn.jaldavo.android.base.refresh.SmartRefreshLayout;
import cn.jaldavo.android.base.refresh.api.RefreshLayout;
import cn.jaldavo.android.base.refresh.listener.OnRefreshLoadMoreListener;
import cn.jaldavo.android.base.view.ClearEditText;

import com.alibaba.android.arouter.facade.annotation.Route;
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

@Route(path = "/mission/transport/search")
public class MissionTransportSearchActivity extends DriverBaseActivity {

    ClearEditText searchBar;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    private int pageIndex = 1;
    /**
     * The text sent with every request. It changes only when a search is submitted, so load-more
     * keeps paging the last submitted query even if the bar has been edited since.
     */
    private String searchContent = "";
    private Integer mTotal = null;
    private TransTaskAdapter adapter;
    private List<MissionBean> dataList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_mission_transport_search;
    }

    @Override
    public String getRouterUrl() {
        return "/mission/transport/search";
    }

    @Override
    public void init(Bundle savedInstanceState) {
        searchBar.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Android passes a KeyEvent only when the action comes from a key press. An IME
                // action alone passes null and is accepted here only for the search action.
                if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageIndex = 1;
                    // Example: typing "  A12  " and pressing search stores and sends "A12".
                    searchContent = searchBar.getText().toString().trim();
                    // autoRefresh fires onRefresh, which sets pageIndex to 1 again and requests
                    // the first page for the new text.
                    refreshLayout.autoRefresh();
                }
            }
            // Returning false leaves the action unconsumed, so the editor's own handling of it
            // still runs.
            return false;
        });
        initSmartRl();
        initRv();
    }

    public void onViewClick() {
        finish();
    }

    /**
     * No autoRefresh here, so the list stays empty until a search is submitted.
     */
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
    }

    private void initRv() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TransTaskAdapter(getContext(), getRequestId());
        //添加空页面
        View emptyView = GetEmptyViewUtil.getEmptyView(getContext(), "您还没有运输任务~");
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);

    }

    private void getMyTask() {
        // The trimmed query and the page number go to the same task-record request the plain list
        // uses.
        MissionEngine.getTaskRecord(getRequestId(), searchContent, pageIndex,
                new PageResultCallBack<PageListBean<MissionBean>>() {
                    @Override
                    public void success(PageListBean<MissionBean> list, Integer total) {
                        // A null response stops both indicators and keeps the rows already shown.
                        if (list == null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            return;
                        }
                        mTotal = total;
                        List<MissionBean> recordBeans = list.getList();
                        // First page: the rows are replaced, the no-more-data state is reset, and
                        // load-more is enabled only when matches came back.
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
                            // with no more data.
                            if (recordBeans != null && recordBeans.size() > 0) {
                                refreshLayout.finishLoadMore();
                                dataList.addAll(recordBeans);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }

                        }
                        adapter.setNewData(dataList);
                    }

                    // Only the numeric-code failure is overridden. It stops the refresh and marks
                    // load-more as having no more data until the next search or refresh.
                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                });
    }


}
