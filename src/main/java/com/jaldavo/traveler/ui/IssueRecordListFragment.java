/*
 * Shows one audit-status tab of issue records as a paged, pull-to-refresh list. The tab index
 * given to newInstance becomes status. It is sent as auditStatus and also decides whether rows
 * show a rejection reason. Refresh and load-more both set the page field and call getList. Its
 * success callback then replaces or appends adapter data and sets the no-more-data flag, while
 * onFinish stops both spinners. Tapping a row opens the detail route with that record's id and
 * mark.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import cn.jaldavo.android.base.StoFragment;
import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.refresh.SmartRefreshLayout;
import cn.jaldavo.android.base.refresh.api.RefreshLayout;
import cn.jaldavo.android.base.refresh.listener.OnRefreshLoadMoreListener;
import cn.jaldavo.android.base.utils.LogUtils;
import cn.jaldavo.android.base.utils.SPUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.bean.IssueRecordListBean;
import com.jaldavo.traveler.http.RequestParam;
import com.jaldavo.traveler.http.service.TaskApi;
import com.jaldavo.traveler.utils.DriverUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class IssueRecordListFragment extends StoFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Page asked for by the next getList call: 1 on refresh or update, loadedPage + 1 on
     * load-more.
     */
    private int page = 1;
    /**
     * Last page whose request succeeded. Load-more counts from this rather than from page, so a
     * failed load-more asks for the same page again next time instead of skipping one.
     */
    private int loadedPage = 1;
    /**
     * Rows per request; a response shorter than this is treated as the last page.
     */
    private int pageSize = 10;
    private int totle = 0;
    private int status;
    private List<IssueRecordListBean> mList = new ArrayList<>();
    private BaseQuickAdapter<IssueRecordListBean, BaseViewHolder> mAdapter;
    LinearLayout mLlChangeTask;
    RecyclerView rv;
    SmartRefreshLayout srl;

    /**
     * Stores the tab index under "type". init reads it back through getArguments(), so the
     * fragment needs these arguments to start.
     */
    public static IssueRecordListFragment newInstance(int tabIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", tabIndex);
        IssueRecordListFragment fragment = new IssueRecordListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_platform_list;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        status = getArguments().getInt("type");
        initRv();
        mLlChangeTask.setVisibility(View.GONE);
    }

    private void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseQuickAdapter<IssueRecordListBean, BaseViewHolder>(R.layout.item_issue_record_list) {
            @Override
            protected void convert(BaseViewHolder helper, IssueRecordListBean item) {
                helper.setText(R.id.tv_title, item.getSecondCategoryId());
                helper.setText(R.id.tv_time, item.getRecordDate());
                helper.setText(R.id.tv_address, StringUtil.getStringWithoutNull(item.getAddress()));
                helper.setText(R.id.tv_shipment_no, "运输任务号 "+ item.getShipmentNo());
                // Status 3 rows show the audit opinion as the rejection reason, and every other
                // status hides that block. Both branches set visibility because row views are
                // reused for other items.
                if (status == 3) {
                    helper.getView(R.id.ll_reject_reason).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_reason, "驳回原因 ：" + StringUtil.getStringWithoutNull(item.getAuditOpinion()));
                } else {
                    helper.getView(R.id.ll_reject_reason).setVisibility(View.GONE);
                }
            }
        };
        rv.setAdapter(mAdapter);
        // Starts the first load through the refresh path, so page 1 is requested when the list
        // opens.
        srl.autoRefresh();
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void visibleInitData() {

    }

    @Override
    public void setListener() {
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = loadedPage + 1;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data is the list filled by setNewData and addData, so position maps
        // straight to the tapped record.
        IssueRecordListBean bean = (IssueRecordListBean) adapter.getData().get(position);
        ARouter.getInstance().build("/issue/record/detail")
                .withString("id", bean.getId())
                .withString("mark", bean.getTaskMark())
                .navigation();
    }


    private void getList() {
        // The phone number saved in shared preferences under "phone" is sent with every request,
        // together with the device registration id.
        String phone = SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone");
        RequestParam requestParam = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("phone", phone)
                .param("index", String.valueOf(page))
                .param("pageSize", String.valueOf(pageSize))
                .param("auditStatus", String.valueOf(status)).build();
        LogUtils.print("请求入参==" + JSON.toJSONString(requestParam));
        Call registrationAudit = ApiFactory.getApiService(TaskApi.class).getIssueRecordList(requestParam);
        HttpManager.getInstance().execute(registrationAudit, this, new StoResultCallBack<List<IssueRecordListBean>>() {

            @Override
            public void onFinish() {
                super.onFinish();
                if (srl != null) {
                    srl.finishRefresh();
                    srl.finishLoadMore();
                }
            }

            @Override
            public void success(List<IssueRecordListBean> list) {
                // Recorded before the null check, so a successful response with a null list still
                // counts as loaded and changes nothing on screen.
                loadedPage = page;
                if (list != null) {

                    // Page 1 replaces the whole list. Example: 7 rows with pageSize 10 sets
                    // no-more-data, while exactly 10 rows clears it so load-more stays available.
                    if (page == 1) {
                        mAdapter.setNewData(list);
                        if (list.size() < pageSize) {
                            if (srl != null) {
                                srl.setNoMoreData(true);
                            }
                        } else {
                            if (srl != null) {
                                srl.setNoMoreData(false);
                            }
                        }
                    } else {
                        // Later pages append. A short page, including an empty one, ends
                        // load-more; a full page leaves the flag as it was.
                        mAdapter.addData(list);
                        if (list.size() < pageSize && srl != null) {
                            srl.setNoMoreData(true);
                        }
                    }
                }
            }

        });
    }

    /**
     * Reloads from page 1 without the refresh animation; it is public so other code can trigger a
     * reload.
     */
    public void update() {
        page = 1;
        getList();
    }
}
