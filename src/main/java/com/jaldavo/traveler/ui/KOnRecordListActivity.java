/*
 * Lists the driver's keep-on-record entries and starts new ones. A two-tab pager holds
 * KeepOnRecordFragment pages. A paged RecyclerView list is filled by getTransportRecords, and its
 * refresh and load-more paths share the pageIndex field with the failure rollback and the event
 * handler. The add button first asks for the current in-transit task, then runs the blacklist
 * call, and addKOnRecord picks one of two add routes by task type. Tapping a list row passes that
 * KOnDetailBean to the detail route.
 */
package com.jaldavo.traveler.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.jaldavo.android.base.dialog.CommonLoadingDialog;
import cn.jaldavo.android.base.event.MessageEvent;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.refresh.DensityUtil;
import cn.jaldavo.android.base.refresh.SmartRefreshLayout;
import cn.jaldavo.android.base.refresh.api.RefreshLayout;
import cn.jaldavo.android.base.refresh.listener.OnRefreshLoadMoreListener;
import cn.jaldavo.android.base.utils.MyToastUtils;
import cn.jaldavo.android.base.view.layout.TitleLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.KOnDetailBean;
import com.jaldavo.traveler.bean.MissionBean;
import com.jaldavo.traveler.constant.EventBusCode;
import com.jaldavo.traveler.http.engine.KOnRecordEngine;
import com.jaldavo.traveler.http.engine.MissionEngine;
import com.jaldavo.traveler.ui.keepOnRecord.CommenFragmentPagerAdapter;
import com.jaldavo.traveler.ui.keepOnRecord.KeepOnRecordFragment;
import com.jaldavo.traveler.utils.GetEmptyViewUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/keepOnRecord/list")
public class KOnRecordListActivity extends DriverBaseActivity {

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    TitleLayout titleLayout;
    QMUITabSegment tabSegment;
    ViewPager viewPager;

    /**
     * Backing list shared with the adapter. Refresh clears it and load-more appends to it, so the
     * click listener's positions index it directly.
     */
    private List<KOnDetailBean> datas = new ArrayList<>();
    private BaseQuickAdapter<KOnDetailBean, BaseViewHolder> adapter;
    /**
     * Last page requested, starting at 1. It is raised before a load-more request and lowered
     * again if that request fails.
     */
    private int pageIndex = 1;

    /**
     * ViewPager的适配器
     */
    public CommenFragmentPagerAdapter mAdapter;
    /**
     * ViewPager的适配器数据源
     */
    private List<Fragment> fragments = new ArrayList<>(3);
    /**
     * Tab titles, filled by initTitle and read by index in initTab, so they must hold two entries
     * before initTabSegment runs.
     */
    public List<String> titleList = new ArrayList<>(3);

    @Override
    public boolean isUseEventBus() {
        // Returning true makes the activity receive bus events, which arrive in eventMain.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_keep_on_record_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Titles are filled first because the pager adapter is given this list and initTabSegment
        // reads entries 0 and 1 from it.
        initTitle();
        mAdapter = new CommenFragmentPagerAdapter(getSupportFragmentManager(),titleList, fragments);
        viewPager.setAdapter(mAdapter);
        tabSegment.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // A limit of 2 keeps both fragment pages alive while switching tabs.
        viewPager.setOffscreenPageLimit(2);

        initTabSegment();
        // The fragments are added after the adapter was built on the same list, which is why
        // initFragment calls notifyDataSetChanged.
        initFragment();

        titleLayout.setRightIv(R.mipmap.nav_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCurrentTaskByPhone();
            }
        });

        adapter = new BaseQuickAdapter<KOnDetailBean, BaseViewHolder>(R.layout.layout_keep_on_record_item, datas) {
            @Override
            protected void convert(BaseViewHolder helper, KOnDetailBean item) {
                helper.setText(R.id.tvTime, item.getRecordDate());
                helper.setText(R.id.tvTaskNo, item.getShipmentNo());
                helper.setText(R.id.tvType, item.getSecondCategoryId());
                helper.setText(R.id.tvRemark, item.getDescription());
                ImageView imageView = helper.getView(R.id.ivStatus);
                // The status text selects the icon, and the two failure statuses share one image;
                // statuses not listed here set no icon.
                switch (item.getRegistStatus()) {
                    case "申诉失败":
                    case "备案失败":
                        imageView.setImageResource(R.mipmap.record_fail_new);
                        break;
                    case "待审核":
                        imageView.setImageResource(R.mipmap.under_review_new);
                        break;
                    case "已审核":
                        imageView.setImageResource(R.mipmap.record_success_new);
                        break;
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request; onFailure lowers it again, so a
                // retry asks for the same page.
                pageIndex++;
                getTransportRecords(pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getTransportRecords(pageIndex);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putParcelable(KOnRecordDetailActivity.K_ON_RECORD_DETAIL, datas.get(position));
                ARouter.getInstance().build("/keepOnRecord/detail").with(bundle).navigation();
            }
        });
    }

    private void initTitle() {
        titleList.add("干线备案");
        titleList.add("支线备案");
    }

    private void initFragment() {
        // The arguments follow the title order, so the first tab's fragment gets "1" and the
        // second gets "0".
        KeepOnRecordFragment keepOnRecordFragmentGX = KeepOnRecordFragment.newInstance("1");
        KeepOnRecordFragment keepOnRecordFragmentZX = KeepOnRecordFragment.newInstance("0");

        fragments.add(keepOnRecordFragmentGX);
        fragments.add(keepOnRecordFragmentZX);

        mAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化一级Tab
     */
    private void initTabSegment() {
        tabSegment.setIndicatorWidthAdjustContent(true);

        tabSegment.addTab(initTab(0));
        tabSegment.addTab(initTab(1));

        tabSegment.selectTab(0);

        tabSegment.setTabTextSize(DensityUtil.dp2px(14));
        tabSegment.setDefaultNormalColor(Color.parseColor("#666666"));
        tabSegment.setDefaultSelectedColor(Color.parseColor("#FE7621"));
    }

    private QMUITabSegment.Tab initTab(int index) {
        return new QMUITabSegment.Tab(titleList.get(index));
    }

    private void getTransportRecords(int pageIndex) {
        // The pageIndex parameter shadows the field. The callbacks read this captured copy, and
        // only the failure paths write the field, through KOnRecordListActivity.this.
        KOnRecordEngine.getTransportRecords(getRequestId(), pageIndex + "", new StoResultCallBack<List<KOnDetailBean>>() {
            @Override
            public void success(List<KOnDetailBean> kOnRecords) {
                // On the first page the refresh ends, the no-more-data state is reset and the list
                // is replaced. An empty or null answer disables load-more and shows the "暂无备案"
                // empty view.
                if (pageIndex == 1) {
                    refreshLayout.finishRefresh();
                    refreshLayout.setNoMoreData(false);
                    datas.clear();
                    if (kOnRecords == null || kOnRecords.size() <= 0) {
                        refreshLayout.setEnableLoadMore(false);
                        adapter.setEmptyView(GetEmptyViewUtil.getEmptyView(getContext(), "暂无备案"));
                        adapter.notifyDataSetChanged();
                    } else {
                        datas.addAll(kOnRecords);
                        adapter.setNewData(datas);
                        refreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    // On later pages an empty answer marks the end of the data; otherwise the rows
                    // are appended and the adapter is handed the grown list.
                    if (kOnRecords == null || kOnRecords.size() <= 0) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore();
                        datas.addAll(kOnRecords);
                        adapter.setNewData(datas);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                refreshLayout.finishRefresh();
                // Example: a load-more for page 3 fails, the field goes back to 2, and the next
                // load-more asks for page 3 again. A page 1 failure only ends the refresh.
                if (pageIndex > 1) {
                    KOnRecordListActivity.this.pageIndex = pageIndex - 1;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String respCode, String msg) {
                super.onFailure(respCode, msg);
                refreshLayout.finishRefresh();
                if (pageIndex > 1) {
                    KOnRecordListActivity.this.pageIndex = pageIndex - 1;
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void getCurrentTaskByPhone() {
        MissionEngine.getCurrentTaskByPhone(getRequestId(), new StoResultCallBack<MissionBean>(new CommonLoadingDialog(this)) {

            @Override
            public void success(MissionBean missionResultBean) {
                // A null task means there is no in-transit task, so the user gets a warning and
                // the blacklist call is skipped.
                if (missionResultBean == null) {
                    MyToastUtils.showWarnToast("您没有在途任务需要备案！");
                    return;
                }
                // 是否是黑名单
                KOnRecordEngine.getBlackList(getRequestId(), missionResultBean.getShipMentNo(),
                        new StoResultCallBack<Object>(new CommonLoadingDialog(getContext())) {
                            // The add screen opens on success and on an integer-code failure. Only
                            // a string failure with code "008" goes to the base handling and stops
                            // the flow here.
                            @Override
                            public void success(Object s) {
                                addKOnRecord(missionResultBean);
                            }

                            @Override
                            public void onFailure(int errorCode, String msg) {
                                addKOnRecord(missionResultBean);
                            }

                            @Override
                            public void onFailure(String respCode, String msg) {
                                if (TextUtils.equals(respCode, "008")) {
                                    super.onFailure(respCode, msg);
                                } else {
                                    addKOnRecord(missionResultBean);
                                }
                            }
                        });
            }
        });
    }

    private void addKOnRecord(MissionBean missionResultBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KOnRecordAddActivity.MRESULT, missionResultBean);
        // Only task types "B" and "T" open an add route, and both get the bean under
        // KOnRecordAddActivity.MRESULT; any other type or a null bean opens nothing.
        if (missionResultBean != null && TextUtils.equals("B", missionResultBean.getTaskType())) {
            ARouter.getInstance().build("/bl/keepOnRecord/add").with(bundle).navigation();
        } else if (missionResultBean != null && TextUtils.equals("T", missionResultBean.getTaskType())) {
            ARouter.getInstance().build("/keepOnRecord/add").with(bundle).navigation();
        }
    }

    @Override
    public void eventMain(MessageEvent event) {
        // This event code reloads the list from the first page. Resetting pageIndex makes the next
        // load-more continue with page 2.
        if (event.requestCode == EventBusCode.KeepOnRecordActCode){
            pageIndex = 1 ;
            getTransportRecords(1);
        }
    }
}
