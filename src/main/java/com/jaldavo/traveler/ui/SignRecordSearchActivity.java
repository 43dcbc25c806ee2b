/*
 * Shows a searchable, paged list of punch records. A search action, pull-to-refresh or load-more
 * all call getRecord with the trimmed search text and a page number. getRecord asks
 * MissionEngine.punchRecord for that page, sending back the total from the previous response. Its
 * callback either replaces the shared datas list for page 1 or appends to it for later pages. The
 * pageIndex field holds the last requested page: it is reset to 1 before a new search or refresh
 * and incremented before each load-more, always before getRecord is called.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jaldavo.android.base.refresh.SmartRefreshLayout;
import cn.jaldavo.android.base.refresh.api.RefreshLayout;
import cn.jaldavo.android.base.refresh.listener.OnRefreshLoadMoreListener;
import cn.jaldavo.android.base.view.ClearEditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.PageListBean;
import com.jaldavo.traveler.bean.PunchRecordResultBean;
import com.jaldavo.traveler.http.PageResultCallBack;
import com.jaldavo.traveler.http.engine.MissionEngine;
import com.jaldavo.traveler.utils.DriverUtils;
import com.jaldavo.traveler.utils.GetEmptyViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe : 打卡记录搜索
 */
@Route(path = "/signRecord/search")
public class SignRecordSearchActivity extends DriverBaseActivity {

    @BindView(R.id.searchBar)
    ClearEditText searchBar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Binds datas to the record item layout; setNewData is always handed this same list, so datas
     * is the one backing store for the rows.
     */
    private BaseQuickAdapter<PunchRecordResultBean, BaseViewHolder> adapter;
    private List<PunchRecordResultBean> datas = new ArrayList<>();
    /**
     * Page last requested, starting at 1; the listeners update it before calling getRecord.
     */
    private int pageIndex = 1;
    /**
     * Total reported by the previous successful response, null until one arrives, and sent back
     * with every request.
     */
    private Integer mTotal;

    @Override
    public void init(Bundle savedInstanceState) {
        searchBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search action runs with or without a key event; an IME_NULL action
                    // delivered without one is ignored here.
                    if (event == null && actionId != EditorInfo.IME_ACTION_SEARCH) {
                        return false;
                    }
                    // Resetting to page 1 makes the callback clear datas instead of appending to
                    // it.
                    pageIndex = 1;
                    getRecord(pageIndex, searchBar.getText().toString().trim());
                    return false;
                }
                return false;
            }

        });
        adapter = new BaseQuickAdapter<PunchRecordResultBean, BaseViewHolder>(R.layout.layout_signin_record_item, datas) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, PunchRecordResultBean item) {
                ImageView view = helper.getView(R.id.iv);
                String trackType = item.getTrackType();
                // A supplementary record ("1") takes precedence, so its icon shows even when
                // trackType is "0"; any trackType other than "0" gets the sign icon.
                if (TextUtils.equals(item.getSupplement(), "1")) {
                    view.setImageResource(R.mipmap.record_supplement);
                } else if (TextUtils.equals(trackType, "0")) {
                    view.setImageResource(R.mipmap.start);
                } else {
                    view.setImageResource(R.mipmap.sign);
                }

                helper.setText(R.id.tvNetName, item.getSiteFullName());
                helper.setText(R.id.tvSignTime, item.getSignTime());
                helper.setText(R.id.tvTaskNo, "运输任务单：" + DriverUtils.nullToEmpty(item.getTaskId()));
                helper.setText(R.id.tvLine, "运输线路：" + DriverUtils.nullToEmpty(item.getLineName()));
                helper.setText(R.id.tvCarNo, "车牌号：" + DriverUtils.nullToEmpty(item.getVehicleNo()));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so getRecord receives the next page and
                // the callback appends instead of replacing.
                pageIndex++;
                getRecord(pageIndex, searchBar.getText().toString().trim());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getRecord(pageIndex, searchBar.getText().toString().trim());
            }

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_record_search;
    }

    @OnClick({R.id.ivCancel})
    void goBack() {
        finish();
    }

    /**
     * The pageIndex parameter shadows the field and is captured per call, so the callback chooses
     * between replacing and appending by the page this request asked for, even if the field
     * changes meanwhile.
     */
    private void getRecord(final int pageIndex, String charStr) {
        MissionEngine.punchRecord(getRequestId(), pageIndex, mTotal, charStr, new PageResultCallBack<PageListBean<PunchRecordResultBean>>() {
            @Override
            public void success(PageListBean<PunchRecordResultBean> pageListBean, Integer total) {
                // A null page leaves datas, mTotal and the refresh indicators unchanged.
                if (pageListBean == null) {
                    return;
                }
                List<PunchRecordResultBean> list = pageListBean.getList();
                mTotal = total;
                if (pageIndex == 1) {
                    refreshLayout.finishRefresh();
                    // Clears any earlier no-more-data state so a fresh search can page again.
                    refreshLayout.setNoMoreData(false);
                    datas.clear();
                    if (list != null && list.size() > 0) {
                        refreshLayout.setEnableLoadMore(true);
                        datas.addAll(list);
                        adapter.setNewData(datas);
                    } else {
                        // An empty first page disables load-more and shows the empty view; datas
                        // was just cleared, so earlier results disappear and zero rows remain.
                        refreshLayout.setEnableLoadMore(false);
                        adapter.setEmptyView(GetEmptyViewUtil.getEmptyView(getContext(), "暂无打卡记录"));
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (list != null && list.size() > 0) {
                        refreshLayout.finishLoadMore();
                        // Later pages append, e.g. page 2 with 10 rows after page 1 with 10 rows
                        // gives 20 rows.
                        datas.addAll(list);
                        adapter.setNewData(datas);
                    } else {
                        // An empty later page ends paging until a page-1 response calls
                        // setNoMoreData(false).
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onFailure(String respCode, String msg) {
                super.onFailure(respCode, msg);
                // Both failure overloads stop the refresh and mark load-more finished with no more
                // data, so no spinner keeps running and paging stops until a page-1 success.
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

}
