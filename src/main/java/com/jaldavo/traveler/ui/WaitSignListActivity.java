/*
 * Shows the driver's sign-in history from one unpaged request. init turns off pull-to-refresh and
 * load-more, binds each row's time, status, location and driver details, then calls
 * getWaitSignList once. getWaitSignList shows a new loading dialog and sends the registration id
 * and the stored phone through TaskApi. On success it sets tvContent and replaces the adapter
 * data. Each callback path closes the dialog only while the activity is not destroyed.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.jaldavo.android.base.dialog.CommonLoadingDialog;
import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.refresh.SmartRefreshLayout;
import cn.jaldavo.android.base.refresh.api.RefreshLayout;
import cn.jaldavo.android.base.refresh.listener.OnRefreshLoadMoreListener;
import cn.jaldavo.android.base.utils.SPUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.bean.WaitSignHistroyBean;
import com.jaldavo.traveler.http.RequestParam;
import com.jaldavo.traveler.http.service.TaskApi;
import com.jaldavo.traveler.utils.DriverUtils;
import com.jaldavo.traveler.utils.ListUtils;

import retrofit2.Call;

/**
 * 签到历史列表
 */
@Route(path = "/ui/waitsignlist")
public class WaitSignListActivity extends DriverBaseActivity {

    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    TextView tvContent;
    private BaseQuickAdapter<WaitSignHistroyBean.WaitSignHistroyItmBean, BaseViewHolder> adapter;
    /**
     * Replaced by every call to getWaitSignList; the callbacks close whatever dialog the field
     * holds when they run.
     */
    CommonLoadingDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_waitsign_list;
    }

    @Override
    public String getRouterUrl() {
        return "/ui/waitsignlist";
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Both gestures start off, so the listener below only fires if they are turned back on; it
        // runs the same full request either way.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.white_f6f6f6));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new BaseQuickAdapter<WaitSignHistroyBean.WaitSignHistroyItmBean, BaseViewHolder>(
                R.layout.item_waitsign) {
            @Override
            protected void convert(BaseViewHolder helper,
                                   WaitSignHistroyBean.WaitSignHistroyItmBean item) {
                helper.setText(R.id.tvTime, item.getDriverSignInDate());
                // Only status "1" counts as signed in, shown in green. Any other value, null
                // included, shows as not signed in, in red.
                boolean isSignInStatus = TextUtils.equals(item.getSignInStatus(), "1");
                helper.setText(R.id.tvSignState,
                        isSignInStatus ? "已签到" : "未签到");
                helper.setTextColor(R.id.tvSignState, getResources().getColor(isSignInStatus ?
                        R.color.color_00AD45 : R.color.color_fa3c3c));

                String location = item.getSignInLocation();
                helper.setText(R.id.tvLocation, location);
                // The location line is hidden when the location is null or empty, so no blank gap
                // is left.
                helper.getView(R.id.tvLocation).setVisibility(
                        TextUtils.isEmpty(location) ? View.GONE : View.VISIBLE);
                helper.setText(R.id.tvUserInfo, item.getDriverName() + " " + item.getDriverNumber());
            }
        };
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getWaitSignList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getWaitSignList();
            }
        });

        getWaitSignList();
    }

    public void getWaitSignList() {
        // A new dialog on every call, so repeated calls each show their own.
        dialog = new CommonLoadingDialog(this);
        dialog.show();

        String driverTel = SPUtils.getInstance(TravelerApplication.getInstance())
                .getString("phone");
        RequestParam params = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("driverTel", driverTel)
                .build();

        Call call = ApiFactory.getApiService(TaskApi.class)
                .getWaitSignList(params);
        HttpManager.getInstance().execute(call, this, new StoResultCallBack<WaitSignHistroyBean>() {
            @Override
            public void success(WaitSignHistroyBean result) {
                // Dismissing a dialog after its activity is destroyed can fail, so each path
                // checks isDestroyed first.
                if (null != dialog && !WaitSignListActivity.this.isDestroyed())
                    dialog.dismiss();
                // A null result leaves the header text and the list unchanged.
                if (null == result) return;
                tvContent.setText(result.getDriverSignInContent());
                // tvContent is always updated, but an empty or null list keeps the rows already
                // shown instead of clearing them.
                if (ListUtils.isNotEmpty(result.getDriverSignInList())) {
                    adapter.setNewData(result.getDriverSignInList());
                }
            }

            // Two failure overloads, one with an int error code and one with a string response
            // code; both only close the dialog.
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                if (null != dialog && !WaitSignListActivity.this.isDestroyed())
                    dialog.dismiss();
            }

            @Override
            public void onFailure(String respCode, String msg) {
                super.onFailure(respCode, msg);
                if (null != dialog && !WaitSignListActivity.this.isDestroyed())
                    dialog.dismiss();
            }

            // Closes the dialog here as well, in case an outcome skips both the success and
            // failure paths.
            @Override
            public void onFinish() {
                super.onFinish();
                if (null != dialog && !WaitSignListActivity.this.isDestroyed())
                    dialog.dismiss();
            }
        });
    }
}
