/*
 * Shows the user's punch records as a paged list with pull-to-refresh and load-more, plus a
 * title-bar button that opens the record search route. init builds the adapter over datas, sets
 * the empty view and the listeners, then loads page 1 at once. getRecord asks
 * MissionEngine.punchRecord for one page, passing the last known total and an empty string. Its
 * callback clears datas for page 1 or appends to it for later pages. Each callback checks
 * refreshLayout for null before touching any view.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.jaldavo.android.base.refresh.SmartRefreshLayout;
import cn.jaldavo.android.base.refresh.api.RefreshLayout;
import cn.jaldavo.android.base.refresh.listener.OnRefreshLoadMoreListener;
import cn.jaldavo.android.base.view.layout.TitleLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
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
 * 打卡记录列表
 */
@Route(path = "/signRecord/list")
public class SignRecordListActivity extends DriverBaseActivity {

    private BaseQuickAdapter<PunchRecordResultBean, BaseViewHolder> adapter;
    /**
     * The list the adapter was built over; the callback edits it and hands it back through
     * setNewData.
     */
    private List<PunchRecordResultBean> datas = new ArrayList<>();
    /**
     * One-based page: set to 1 on refresh, raised by one before each load-more, and passed to
     * getRecord.
     */
    private int pageIndex = 1;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    /**
     * Total from the latest response, sent back with the next request; null before the first
     * response.
     */
    private Integer mTotal;
    TitleLayout titleLayout;

    @Override
    public void init(Bundle savedInstanceState) {
        titleLayout.setRightIv(R.mipmap.nav_search, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/signRecord/search").navigation();
            }
        });
        adapter = new BaseQuickAdapter<PunchRecordResultBean, BaseViewHolder>(R.layout.layout_signin_record_item, datas) {
            @Override
            protected void convert(BaseViewHolder helper, PunchRecordResultBean item) {
                ImageView iv = helper.getView(R.id.iv);
                String trackType = item.getTrackType();
                // A supplement value of "1" picks the supplement icon whatever the track type.
                // Otherwise, track type "0" gets the start icon, and any other value, null
                // included, gets the sign icon; TextUtils.equals compares null without throwing.
                if (TextUtils.equals(item.getSupplement(), "1")) {
                    iv.setImageResource(R.mipmap.record_supplement);
                } else {
                    if (TextUtils.equals(trackType, "0")) {
                        iv.setImageResource(R.mipmap.start);
                    } else {
                        iv.setImageResource(R.mipmap.sign);
                    }
                }
                helper.setText(R.id.tvNetName, item.getSiteFullName());
                helper.setText(R.id.tvSignTime, item.getSignTime());
                helper.setText(R.id.tvTaskNo, "运输任务单：" + DriverUtils.nullToEmpty(item.getTaskId()));
                helper.setText(R.id.tvLine, "运输线路：" + DriverUtils.nullToEmpty(item.getLineName()));
                helper.setText(R.id.tvCarNo, "车牌号：" + DriverUtils.nullToEmpty(item.getVehicleNo()));
            }
        };
        // Set once here. The adapter shows it whenever datas is empty, as after an empty first
        // page.
        adapter.setEmptyView(GetEmptyViewUtil.getEmptyView(getContext(), "暂无打卡记录"));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getRecord(pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getRecord(pageIndex);
            }
        });

        // Loads the first page as soon as the screen opens, without waiting for a pull.
        getRecord(pageIndex);

    }

    /**
     * pageIndex is final and hides the field, so the callback branches on the page this request
     * asked for, not on whatever the field holds when the reply arrives.
     */
    private void getRecord(final int pageIndex) {
        MissionEngine.punchRecord(getRequestId(), pageIndex, mTotal, "", new PageResultCallBack<PageListBean<PunchRecordResultBean>>() {
            @Override
            public void success(PageListBean<PunchRecordResultBean> pageListBean, Integer total) {
                // With no refreshLayout there is nothing to update, so the reply is dropped.
                if (refreshLayout == null) {
                    return;
                }
                // A null body is dropped before mTotal is updated, so the previous total is kept.
                if (pageListBean == null) {
                    return;
                }
                SignRecordListActivity.this.mTotal = total;
                List<PunchRecordResultBean> list = pageListBean.getList();
                if (pageIndex == 1) {
                    refreshLayout.finishRefresh();
                    refreshLayout.setNoMoreData(false);
                    datas.clear();
                    if (list != null && list.size() > 0) {
                        // Load-more is turned on only when the first page has rows; an empty first
                        // page turns it off.
                        refreshLayout.setEnableLoadMore(true);
                        datas.addAll(list);
                        adapter.setNewData(datas);
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                        adapter.setNewData(datas);
                    }
                } else {
                    if (list != null && list.size() > 0) {
                        refreshLayout.finishLoadMore();
                        datas.addAll(list);
                        adapter.setNewData(datas);
                    } else {
                        // An empty later page ends load-more with the no-more-data footer.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onFailure(String respCode, String msg) {
                super.onFailure(respCode, msg);
                if (refreshLayout == null) {
                    return;
                }
                // Both failure overloads stop the refresh and mark load-more as finished; a later
                // successful first page clears that state with setNoMoreData(false).
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_signin_record_list;
    }
}
