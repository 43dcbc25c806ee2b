/*
 * Shows the penalty appeals for one apply status in a list with pull-to-refresh and load-more.
 * newInstance stores the status in the arguments, and init reads it back, shows the tip only for
 * status 6 and builds the adapter. Starting a refresh reaches getList through the listener set in
 * setListener. getList sends the push registration id, the saved phone and the status, then
 * replaces the adapter data with the result. The same reload runs when a submitted appeal posts
 * CODE_EMIT_APPEAL, and when a caller invokes update.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.jaldavo.android.base.StoFragment;
import cn.jaldavo.android.base.event.MessageEvent;
import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.refresh.SmartRefreshLayout;
import cn.jaldavo.android.base.refresh.api.RefreshLayout;
import cn.jaldavo.android.base.refresh.listener.OnRefreshLoadMoreListener;
import cn.jaldavo.android.base.utils.SPUtils;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.adapter.PenaltyAppealListAdapter;
import com.jaldavo.traveler.bean.PenaltyAppealBean;
import com.jaldavo.traveler.constant.EventBusCode;
import com.jaldavo.traveler.http.RequestParam;
import com.jaldavo.traveler.http.service.TaskApi;
import com.jaldavo.traveler.utils.DriverUtils;

import java.util.List;

import retrofit2.Call;

public class PenaltyAppealFragment extends StoFragment {
    /**
     * Apply status this list shows; it is passed to the adapter and sent as applyStatus, and the
     * value 6 also shows the tip text.
     */
    private int status;
    RecyclerView rv;
    SmartRefreshLayout srl;
    TextView tv_appeal_tip;
    private PenaltyAppealListAdapter mAdapter;

    /**
     * init reads the status from these arguments under "type", so the fragment must be created
     * through this method.
     */
    public static PenaltyAppealFragment newInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", status);
        PenaltyAppealFragment fragment = new PenaltyAppealFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        status = getArguments().getInt("type");
        tv_appeal_tip.setVisibility(status == 6 ? View.VISIBLE : View.GONE);
        initRv();
    }

    @Override
    public void eventMain(MessageEvent messageEvent) {
        // 当点击提交申诉的时候，刷新列表
        if (messageEvent.requestCode == EventBusCode.CODE_EMIT_APPEAL) {
            getList();
        }
    }

    private void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new PenaltyAppealListAdapter(getContext(), status);
        rv.setAdapter(mAdapter);
        // Starts a refresh, which loads the first list through the refresh listener.
        srl.autoRefresh();
    }

    @Override
    public boolean isUseEventBus() {
        // Returning true opts in to event delivery, which eventMain needs to hear about submitted
        // appeals.
        return true;
    }

    @Override
    public void setListener() {
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more sends the same request as refresh, with no page parameter, so the
                // adapter data is replaced rather than extended.
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getList();
            }
        });
    }

    /**
     * 获取该状态列表
     */
    private void getList() {
        String phone = SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone");
        RequestParam param = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId()) // 推送标识
                .param("phone", phone) // 司机手机号
                .param("applyStatus", status)
                .build();
        Call getPenaltyAppealList =
                ApiFactory.getApiService(TaskApi.class).getPenaltyAppealList(param);
        HttpManager.getInstance().execute(getPenaltyAppealList, this, new StoResultCallBack<List<PenaltyAppealBean>>() {
            @Override
            public void success(List<PenaltyAppealBean> penaltyAppealBeans) {
                // A response can arrive after the view is set up or torn down, so both the adapter
                // and the refresh layout are checked for null.
                if (mAdapter != null) {
                    mAdapter.setNewData(penaltyAppealBeans);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (srl != null) {
                    // Both states are ended because the same request serves both the refresh and
                    // the load-more gesture.
                    srl.finishRefresh();
                    srl.finishLoadMore();
                }
            }
        });
    }

    public void update() {
        // Lets a caller force a reload of this status's list.
        getList();
    }

    @Override
    public void visibleInitData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_penalty_appeal;
    }
}
