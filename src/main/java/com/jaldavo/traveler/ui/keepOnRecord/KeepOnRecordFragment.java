/*
 * Pages filing records from KOnRecordEngine into one list that backs the adapter.
 * loadRecords(page) picks the trunk or branch endpoint from type. On success it replaces the list
 * for page 1 and appends to it for later pages. pageIndex changes only on success, so a failed
 * load-more retries the same page. Refresh, the first init and a KeepOnRecordActCode event all
 * start from page 1. Views are built in onCreateView and nulled in onDestroyView, and responses
 * that arrive after that are dropped.
 */
package com.jaldavo.traveler.ui.keepOnRecord;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.jaldavo.android.base.event.MessageEvent;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.refresh.SmartRefreshLayout;
import cn.jaldavo.android.base.refresh.api.RefreshLayout;
import cn.jaldavo.android.base.refresh.listener.OnRefreshLoadMoreListener;
import cn.jaldavo.android.base.utils.SPUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.KOnDetailBean;
import com.jaldavo.traveler.constant.EventBusCode;
import com.jaldavo.traveler.http.engine.KOnRecordEngine;
import com.jaldavo.traveler.ui.KOnRecordDetailActivity;
import com.jaldavo.traveler.ui.base.DriverBaseFragment;
import com.jaldavo.traveler.utils.GetEmptyViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 备案记录列表（KOnRecordListActivity 的一页）。type 为 "1" 时是干线备案，其余为支线备案（按手机号查询）。
 * 下拉刷新从第 1 页重新加载，上拉加载下一页；点击打开备案详情。视图在代码中创建。
 */
public class KeepOnRecordFragment extends DriverBaseFragment {

    /**
     * Argument key under which newInstance stores the filing type.
     */
    private static final String KEY_TYPE = "type";
    /**
     * 干线
     */
    private static final String TYPE_TRUNK = "1";

    /**
     * Falls back to TYPE_TRUNK when the arguments or the key are missing.
     */
    private String type;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private BaseQuickAdapter<KOnDetailBean, BaseViewHolder> adapter;
    /**
     * Every call that gives data to the adapter passes this same list instance, so the fragment
     * and the adapter share it.
     */
    private final List<KOnDetailBean> datas = new ArrayList<>();
    /**
     * The last page that loaded successfully; it starts at 1 and is set only in success.
     */
    private int pageIndex = 1;

    /**
     * Storing the type in the arguments lets it survive fragment re-creation.
     */
    public static KeepOnRecordFragment newInstance(String type) {
        KeepOnRecordFragment fragment = new KeepOnRecordFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // 视图在 onCreateView 中用代码创建
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both views are built from the inflater's context, and the recycler view fills the
        // refresh layout.
        refreshLayout = new SmartRefreshLayout(inflater.getContext());
        recyclerView = new RecyclerView(inflater.getContext());
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 视图不经父类创建，这里自己注册；父类在 onDestroyView 中注销
        EventBus.getDefault().register(this);
        return refreshLayout;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        type = getArguments() == null ? TYPE_TRUNK : getArguments().getString(KEY_TYPE, TYPE_TRUNK);
        adapter = new BaseQuickAdapter<KOnDetailBean, BaseViewHolder>(R.layout.layout_keep_on_record_item, datas) {
            @Override
            protected void convert(BaseViewHolder helper, KOnDetailBean item) {
                helper.setText(R.id.tvTime, item.getRecordDate());
                helper.setText(R.id.tvTaskNo, item.getShipmentNo());
                helper.setText(R.id.tvType, item.getSecondCategoryId());
                helper.setText(R.id.tvRemark, item.getDescription());
                ImageView imageView = helper.getView(R.id.ivStatus);
                // Maps a null status to "", since a switch on a null String would throw.
                String status = item.getRegistStatus() == null ? "" : item.getRegistStatus();
                // Both failure statuses share one icon. An unknown status clears the image so that
                // a reused row does not keep the previous record's icon.
                switch (status) {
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
                    default:
                        imageView.setImageDrawable(null);
                        break;
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The clicked record is passed as a parcelable under K_ON_RECORD_DETAIL.
            bundle.putParcelable(KOnRecordDetailActivity.K_ON_RECORD_DETAIL, datas.get(position));
            // 支线备案的详情走 BlOnRecordEngine
            bundle.putBoolean(KOnRecordDetailActivity.IS_BL, !isTrunk());
            ARouter.getInstance().build("/keepOnRecord/detail").with(bundle).navigation();
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Asks for the page after the last successful one; for example, after pages 1 and
                // 2 have loaded, pageIndex is 2 and this requests 3.
                loadRecords(pageIndex + 1);
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                loadRecords(1);
            }
        });
        // The first load starts from page 1.
        loadRecords(1);
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public void eventMain(MessageEvent event) {
        // 新增备案成功（code 2）后从第 1 页重新加载
        if (event.requestCode == EventBusCode.KeepOnRecordActCode) {
            loadRecords(1);
        }
    }

    /**
     * Only the exact string "1" counts as trunk; any other type uses the branch endpoint.
     */
    private boolean isTrunk() {
        return TYPE_TRUNK.equals(type);
    }

    private void loadRecords(final int page) {
        StoResultCallBack<List<KOnDetailBean>> callBack = new StoResultCallBack<List<KOnDetailBean>>() {
            @Override
            public void success(List<KOnDetailBean> records) {
                // The view was destroyed before the response arrived, so the result is dropped and
                // pageIndex stays unchanged.
                if (refreshLayout == null) {
                    return;
                }
                // Set only here, so a failed or dropped page is requested again next time.
                pageIndex = page;
                boolean empty = records == null || records.isEmpty();
                if (page == 1) {
                    refreshLayout.finishRefresh();
                    // A refresh resets any no-more-data state left by an earlier empty load-more.
                    refreshLayout.setNoMoreData(false);
                    datas.clear();
                    // An empty first page turns off load-more and shows the "暂无备案" empty view over
                    // the cleared list.
                    if (empty) {
                        refreshLayout.setEnableLoadMore(false);
                        adapter.setEmptyView(GetEmptyViewUtil.getEmptyView(getContext(), "暂无备案"));
                    } else {
                        datas.addAll(records);
                        refreshLayout.setEnableLoadMore(true);
                    }
                    // Handing the same list back makes the adapter redraw from datas.
                    adapter.setNewData(datas);
                } else if (empty) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                    // Adds the new records after the existing rows; for example, 10 rows plus a
                    // page of 10 gives 20.
                    datas.addAll(records);
                    adapter.setNewData(datas);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Both failure overloads stop any running refresh or load-more animation after the
                // base handling, leaving the list and pageIndex untouched.
                finishLoading();
            }

            @Override
            public void onFailure(String respCode, String msg) {
                super.onFailure(respCode, msg);
                finishLoading();
            }
        };
        // The trunk endpoint is called with the request id and page only; the branch endpoint also
        // sends the phone number stored in SPUtils under "phone".
        if (isTrunk()) {
            KOnRecordEngine.getTransportRecords(getRequestId(), String.valueOf(page), callBack);
        } else {
            String phone = SPUtils.getInstance(getContext()).getString("phone");
            KOnRecordEngine.getTransportBlrecord(phone, getRequestId(), String.valueOf(page), callBack);
        }
    }

    private void finishLoading() {
        // Guards against a failure that arrives after onDestroyView has nulled the layout.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the views is how late callbacks detect that the view is gone.
        refreshLayout = null;
        recyclerView = null;
    }
}
