/*
 * Searches stations as the user types and shows saved search history while the field is empty.
 * init loads the history JSON from shared preferences into displayHistory, appends one extra
 * SearchItem(2) and hands the list to the adapter. The TextWatcher either fetches page 1 of
 * matches through getDataList or switches the adapter back to the history. Each response is
 * checked against the current text, so a reply for older input never overwrites newer results.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.http.utils.GsonUtils;
import cn.jaldavo.android.base.refresh.SmartRefreshLayout;
import cn.jaldavo.android.base.utils.SPUtils;
import cn.jaldavo.android.base.utils.ViewClickUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.adapter.SearchAdapter;
import com.jaldavo.traveler.bean.SearchItem;
import com.jaldavo.traveler.http.engine.CommonEngine;
import com.jaldavo.traveler.utils.GetEmptyViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 网点搜索
 */
@Route(path = "/station/search")
public class StationSearchActivity extends DriverBaseActivity {
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private SearchAdapter adapter;
    private List<SearchItem> searchHistory = new ArrayList<>();
    /**
     * Adapter list for the empty-field state; with no saved history it stays empty, and the
     * adapter then shows its empty view.
     */
    private List<SearchItem> displayHistory = new ArrayList<>();
    private int pageNum = 1;
    private String input = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_station_search;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        String historyString = SPUtils.getInstance(getContext()).getString("search_history");
        if (!TextUtils.isEmpty(historyString)) {
            searchHistory = GsonUtils.fromJson(historyString, new TypeToken<List<SearchItem>>() {
            }.getType());
            displayHistory.addAll(searchHistory);
            // The extra item is appended only when a history string was stored.
            displayHistory.add(new SearchItem(2));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SearchAdapter(getContext(), displayHistory);
        View emptyView = GetEmptyViewUtil.getEmptyView(getContext(), "您还没有搜索历史～");
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        etSearch.addTextChangedListener(textWatcherListener);
    }

    TextWatcher textWatcherListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit resets to page 1 and, for non-empty text, starts a new request, e.g.
            // typing three letters issues three requests.
            input = etSearch.getText().toString();
            pageNum = 1;
            if (!TextUtils.isEmpty(input)) {
                getDataList();
            } else if (displayHistory.isEmpty()) {
                // Null data with no history lets the empty view show.
                adapter.setNewData(null);
            } else {
                adapter.setNewData(displayHistory);
            }
        }
    };

    @OnClick(R.id.ivBtn)
    public void onViewClicked() {
        if (ViewClickUtils.isFastClick()) {
            return;
        }
        finish();
    }

    /**
     * Accumulated search results handed to the adapter; cleared when a page-1 response arrives.
     */
    private List<SearchItem> data = new ArrayList<>();

    private void getDataList() {
        // The query is captured so the callback can compare it with the field's text when the
        // response arrives.
        final String query = input;
        CommonEngine.getLocationList(getRequestId(), query, pageNum + "", "10", new StoResultCallBack<List<SearchItem>>() {
            @Override
            public void success(List<SearchItem> result) {
                String inputNow = etSearch.getText().toString();//当前的输入内容
                if (!TextUtils.equals(query, inputNow)) {//因为是异步请求，如果在其请求过程中又修改了文本内容，则回调无效
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    return;
                }
                if (pageNum == 1) {
                    data.clear();
                }
                if (result != null) {
                    data.addAll(result);
                }
                adapter.setNewData(data);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A page of exactly 10 results, the requested page size, keeps load-more
                // available; any other count, or no result, ends paging.
                refreshLayout.setNoMoreData(result == null || result.size() != 10);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A failure stops both indicators and ends paging.
                refreshLayout.setNoMoreData(true);
            }
        });
    }


    @Override
    public String getRouterUrl() {
        return "/station/search";
    }
}
