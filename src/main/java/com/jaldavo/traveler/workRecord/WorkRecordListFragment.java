/*
 * Shows one page-by-page list of attendance records for the query type stored in the fragment
 * arguments. setUserVisibleHint records visibility and reads the query type, and visibleInitData
 * then loads page 1 only while the page is visible. Pull-to-refresh resets the page counter
 * `current` to 1 and load-more increments it; both go through getAttendanceList. That method
 * clears dataList on page 1, appends to it on later pages, and hands the list to the adapter. init
 * uses rv and refreshLayout, so initView must have assigned them before init runs.
 */
package com.jaldavo.traveler.workRecord;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.jaldavo.android.base.dialog.CommonLoadingDialog;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.refresh.SmartRefreshLayout;
import cn.jaldavo.android.base.refresh.api.RefreshLayout;
import cn.jaldavo.android.base.refresh.listener.OnRefreshLoadMoreListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.http.engine.AttendanceEngine;
import com.jaldavo.traveler.ui.base.DriverBaseFragment;
import com.jaldavo.traveler.utils.CommonUtils;
import com.jaldavo.traveler.utils.DateUtil;
import com.jaldavo.traveler.workRecord.bean.AttendanceRecordBean;

import java.util.ArrayList;
import java.util.List;

public class WorkRecordListFragment extends DriverBaseFragment {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rv;
    private boolean isvisibleToUser;
    private BaseQuickAdapter<AttendanceRecordBean, BaseViewHolder> adapter;
    /**
     * Page number sent with the next request, starting at 1; each request asks for pageSize
     * records.
     */
    private int current = 1;
    private int pageSize = 20;
    /**
     * The single list backing the adapter, cleared on page 1 and appended to on later pages.
     */
    private List<AttendanceRecordBean> dataList = new ArrayList<>();
    private String queryType;
    private static final String QUERY_TYPE = "query_type";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work_record_list;
    }

    @Override
    public void init(Bundle bundle) {
        initRecyclewView();
        initSmartRl();
    }

    @Override
    public void visibleInitData() {
        super.visibleInitData();
        // Loads only while the page is visible, from the first page, as a tab shown again reloads.
        // isvisibleToUser and queryType are both set in setUserVisibleHint.
        if (isvisibleToUser) {
            current = 1;
            getAttendanceList();
        }
    }

    public void getAttendanceList() {
        // Each call builds a new loading dialog for the callback and sends the values of current
        // and queryType at the moment of the call.
        AttendanceEngine.getAttendanceList(getRequestId(), queryType, current, pageSize, new StoResultCallBack<List<AttendanceRecordBean>>(new CommonLoadingDialog(getContext())) {
            @Override
            public void success(List<AttendanceRecordBean> attendanceRecordBeans) {
                // Page 1 always ends the refresh and clears the no-more-data flag, so load-more is
                // possible again after an earlier empty page or failure.
                if (current == 1) {
                    refreshLayout.finishRefresh();
                    refreshLayout.setNoMoreData(false);
                    dataList.clear();
                    if (attendanceRecordBeans != null && attendanceRecordBeans.size() > 0) {
                        refreshLayout.setEnableLoadMore(true);
                        dataList.addAll(attendanceRecordBeans);
                    } else {
                        // An empty or null first page turns load-more off, so nothing is appended
                        // after an empty list.
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    if (attendanceRecordBeans != null && attendanceRecordBeans.size() > 0) {
                        refreshLayout.finishLoadMore();
                        dataList.addAll(attendanceRecordBeans);
                    } else {
                        // An empty later page marks the end, and dataList keeps what it already
                        // holds.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // The same dataList object is passed every time, so the adapter always reflects
                // the full accumulated list.
                adapter.setNewData(dataList);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Returns early when the view field was never assigned, so the refresh calls below
                // are skipped.
                if (refreshLayout == null) return;
                refreshLayout.finishRefresh();
                // Failure stops both the refresh and load-more animations and marks no more data,
                // so only a successful page-1 refresh re-enables load-more.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onFailure(String respCode, String msg) {
                super.onFailure(respCode, msg);
                if (refreshLayout == null) return;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    private void initRecyclewView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        adapter = new BaseQuickAdapter<AttendanceRecordBean, BaseViewHolder>(R.layout.item_work_record) {
            @Override
            protected void convert(BaseViewHolder helper, AttendanceRecordBean item) {
                // The status line is a fixed label followed by the record's day, passed through
                // CommonUtils.checkIsEmpty.
                helper.setText(R.id.tvStatus, "非正常休息" + "  " + CommonUtils.checkIsEmpty(item.getDay()));
                helper.setText(R.id.tvTime, CommonUtils.checkIsEmpty(item.getDay()));
                helper.setText(R.id.tvContent, CommonUtils.checkIsEmpty(item.getCause()));
                // The approve and confirm views are shown only when queryType is exactly "1".
                // Their text is still set below for every query type.
                helper.setGone(R.id.tvApprove, !TextUtils.equals(queryType, "1"));
                helper.setGone(R.id.tvConfirmType, !TextUtils.equals(queryType, "1"));
                helper.setGone(R.id.tvConfirmTime, !TextUtils.equals(queryType, "1"));
                helper.setText(R.id.tvConfirmType, "确认类型： " + CommonUtils.checkIsEmpty(item.getSpecialTypeDescribe()) + "  确认人：" + CommonUtils.checkIsEmpty(item.getEditorName()));
                // gmtModified is reformatted by DateUtil into a date-only "yyyy-MM-dd" string.
                helper.setText(R.id.tvConfirmTime, "确认时间：" + DateUtil.getTimeStringToString(CommonUtils.checkIsEmpty(item.getGmtModified()), "yyyy-MM-dd"));
                helper.setText(R.id.tvData, getStringData(item));
                showTvApprove(item.getSpecialState(), (TextView) helper.getView(R.id.tvApprove));
            }
        };
        rv.setAdapter(adapter);
    }

    /**
     * Equal, non-empty start and end give that single date. Two different non-empty dates A and B
     * give "A  至  B". An empty start, or a non-empty start with an empty end, returns "".
     */
    private String getStringData(AttendanceRecordBean item) {
        String result = "";
        if (!TextUtils.isEmpty(item.getStartDate()) && TextUtils.equals(item.getStartDate(), item.getEndDate())) { //单天
            result = item.getStartDate();
        } else if (!TextUtils.isEmpty(item.getStartDate()) && !TextUtils.isEmpty(item.getEndDate())) { //多天
            result = item.getStartDate() + "  至  " + item.getEndDate();
        }
        return result;
    }

    /**
     * Receives the record's specialState. 7, 8 and 9 each set their own label, and any other value
     * leaves the text empty. The red colour applies to every value except 9, which uses green.
     */
    private void showTvApprove(int specialType, TextView tvApprove) {
        String content = "";
        String color = "#FA3C3C";
        if (specialType == 7) {
            content = "申请中";
        } else if (specialType == 8) {
            content = "未通过";
        } else if (specialType == 9) {
            content = "通过";
            color = "#26BF68";
        }
        tvApprove.setText(content);
        tvApprove.setTextColor(Color.parseColor(color));
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        rv = rootView.findViewById(R.id.recyclerView);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isvisibleToUser = isVisibleToUser;
        // Reads the query type on every visibility change, so the arguments set by newInstance
        // must be present or getArguments() returns null here.
        this.queryType = getArguments().getString(QUERY_TYPE);
    }

    /**
     * Stores the given status under QUERY_TYPE, which setUserVisibleHint later reads back as
     * queryType.
     */
    public static WorkRecordListFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString(QUERY_TYPE, status);
        WorkRecordListFragment fragment = new WorkRecordListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initSmartRl() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                current = 1;
                getAttendanceList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances the page before the request, so a request for page 3 follows one for
                // page 2.
                current++;
                getAttendanceList();
            }
        });
    }


}
