/*
 * Looks up shipment lists by transport task number and lets the user pick one to start a sign-in
 * on the map screen. init takes a starting list and task number from the intent, fills the search
 * box and builds the list; setListener makes the Enter key run checkTaskNo from page 1. Refresh
 * and load-more share the page field with that search: each one sets page and then calls
 * checkTaskNo. checkTaskNo validates the number, queries MissionEngine ten rows at a time, and
 * replaces or appends rows. Tapping a row requests location permissions, then opens the sign
 * screen and closes this one.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;

import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.refresh.SmartRefreshLayout;
import cn.jaldavo.android.base.refresh.api.RefreshLayout;
import cn.jaldavo.android.base.refresh.listener.OnRefreshLoadMoreListener;
import cn.jaldavo.android.base.utils.MyToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.LDListBean;
import com.jaldavo.traveler.http.engine.MissionEngine;
import com.jaldavo.traveler.utils.WayBillNoRuleUtils;

import java.util.List;

/**
 * 搜索二维码
 */
@Route(path = "/user/center/zero/search")
public class SearchCodeActivity extends DriverBaseActivity {

    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    /**
     * One-based page for the next query. It is changed before checkTaskNo runs and stepped back
     * when a later page fails.
     */
    private int page = 1;

    private BaseQuickAdapter<LDListBean, BaseViewHolder> adapter;
    /**
     * Rows passed in through the intent's "list" extra, shown before any search is run.
     */
    private List<LDListBean> list;

    @Override
    public void init(Bundle bundle) {
        list = getIntent().getParcelableArrayListExtra("list");
        String stringExtra = getIntent().getStringExtra("taskNo");
        etSearch.setText(stringExtra);
        initRv();
    }

    @Override
    public void setListener() {
        etSearch.setOnKeyListener((v1, keyCode, event) -> {
            // One Enter press sends both a down and an up event. Acting only on ACTION_DOWN runs
            // the search once, and returning true consumes the event.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                String trim = etSearch.getText().toString().trim();
                if (trim.isEmpty()) {
                    MyToastUtils.showErrorToast("请输入运输任务号");
                    return true;
                }
                QMUIKeyboardHelper.hideKeyboard(etSearch);
                page = 1;
                checkTaskNo();
                return true;
            }
            return false;
        });

    }

    private void initRv() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                checkTaskNo();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                checkTaskNo();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Built without data; the intent's rows are set at the end of this method.
        adapter = new BaseQuickAdapter<LDListBean, BaseViewHolder>(R.layout.item_search_ld) {
            @Override
            protected void convert(BaseViewHolder helper, LDListBean item) {
                helper.setText(R.id.tvTitle, item.getShipMentNo());

                // The listener is set on each bind, so a reused row view gets a listener that
                // holds the item it now shows.
                helper.itemView.setOnClickListener(v -> {
                    // Navigation runs only inside the callback passed to checkAndReqPermission,
                    // together with the location and Wi-Fi permissions listed below.
                    checkAndReqPermission(permissions -> {
                        ARouter.getInstance().build("/map/sign")
                                .withString("MISSION_NO", item.getShipMentNo())
                                .withString("MISSION_TASK_TYPE", "T")
                                .withBoolean("LD_TASK", true)
                                .navigation();
                        // finish closes this search screen once the sign screen is opened, so Back
                        // from there does not return here.
                        finish();
                    }, "请打开定位权限,否则无法进行打卡签到任务", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS", "android.permission.CHANGE_WIFI_STATE");
                });
            }
        };

        adapter.setNewData(list);
        recyclerView.setAdapter(adapter);
    }

    EditText etSearch;

    /**
     * Called for a new search, refresh and load-more; page must be set first. When the number
     * fails the transport task number check, both indicators are stopped so neither keeps
     * spinning. A later page that is not loaded is stepped back, so the next load-more asks again.
     */
    private void checkTaskNo() {
        // The text is read as typed, without the trim used in the Enter handler.
        String taskNo = etSearch.getText().toString();
        if (!WayBillNoRuleUtils.isTransportTaskNo(taskNo)) {
            MyToastUtils.showErrorToast("请输入运输任务号");
            if (page > 1) {
                page--;
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            return;
        }

        // page is sent as a string, and the page size is the fixed string "10", which the
        // short-page check below compares against.
        MissionEngine.queryLDList(getRequestId(), page + "", "10", taskNo, new StoResultCallBack<List<LDListBean>>() {
            @Override
            public void success(List<LDListBean> data) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // An empty result only shows a toast; the rows already listed stay as they were.
                if (data == null || data.isEmpty()) {
                    MyToastUtils.showErrorToast("未检索到数据");
                    return;
                }
                if (page == 1) {
                    adapter.setNewData(data);
                    refreshLayout.setNoMoreData(false);
                } else {
                    adapter.addData(data);
                    // A later page with fewer than ten rows is the last one. For example, 7 rows
                    // end load-more, while exactly 10 leave it open.
                    if (data.size() != 10) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onFailure(String respCode, String msg) {
                super.onFailure(respCode, msg);
                // Stepping back lets the next load-more ask for the same page again; for example,
                // a failed page 3 sets page back to 2.
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_search;
    }


}
