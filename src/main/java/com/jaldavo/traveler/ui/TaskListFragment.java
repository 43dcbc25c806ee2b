/*
 * Shows one page-by-page list of tasks for the status given to newInstance. init reads the
 * arguments, builds the adapter over mList and starts autoRefresh. The refresh listener resets
 * page to 1, the load-more listener advances it, and both call getList. getList sends page,
 * pageSize and the status, then either replaces or appends the returned tasks and sets the
 * no-more-data state. When showChange is set, a two-tap change mode lets the user pick a single
 * task with a checkbox. That task is then posted over EventBus before the host activity is closed.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jaldavo.android.base.StoFragment;
import cn.jaldavo.android.base.event.MessageEvent;
import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.refresh.SmartRefreshLayout;
import cn.jaldavo.android.base.refresh.api.RefreshLayout;
import cn.jaldavo.android.base.refresh.listener.OnRefreshLoadMoreListener;
import cn.jaldavo.android.base.utils.MyToastUtils;
import cn.jaldavo.android.base.utils.SPUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.adapter.TaskListAdapter;
import com.jaldavo.traveler.bean.HttpListBean;
import com.jaldavo.traveler.bean.TaskBean;
import com.jaldavo.traveler.constant.EventBusCode;
import com.jaldavo.traveler.http.RequestParam;
import com.jaldavo.traveler.http.service.TaskApi;
import com.jaldavo.traveler.utils.DriverUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class TaskListFragment extends StoFragment implements BaseQuickAdapter.OnItemClickListener, TaskListAdapter.onItemSelectListener{

    /**
     * The "type" argument is sent to the server as "sign" and is also written into every returned
     * task's shipmentStatus.
     */
    private int status = 0;
    SmartRefreshLayout srl;
    /**
     * The page number starts at 1; page 1 replaces the list and any higher page appends to it.
     */
    private int page = 1;
    /**
     * pageSize also serves as the threshold for the end of the data: a reply with fewer items ends
     * load-more.
     */
    private int pageSize = 20;

    RecyclerView rv;
    private TaskListAdapter mAdapter;
    private List<TaskBean> mList = new ArrayList<>();
    private Boolean showChange = false;
    /**
     * A value of 0 means the next onClick turns on the checkboxes; 1 means the next onClick
     * submits the selection.
     */
    private int mChangeStatus = 0;
    LinearLayout mLLChangeTask;
    TextView mTvChangeTask;
    /**
     * Stays null until onSelect picks a row; onClick refuses to submit while it is null.
     */
    private TaskBean mSelectBean;

    public static TaskListFragment newInstance(int shipmentStatus,Boolean showChange) {
        Bundle args = new Bundle();
        args.putInt("type", shipmentStatus);
        args.putBoolean("showChange", showChange);
        TaskListFragment instance = new TaskListFragment();
        instance.setArguments(args);
        return instance;
    }

    /**
     * Left empty because loading starts from initRv through autoRefresh instead.
     */
    @Override
    public void visibleInitData() {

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
        // The arguments are expected to come from newInstance; the fallbacks are 0 for "type" and
        // false for "showChange".
        status = getArguments().getInt("type");
        showChange = getArguments().getBoolean("showChange");
        initRv();
        // The change-task bar is shown only when the fragment was created with showChange true.
        mLLChangeTask.setVisibility(showChange ? View.VISIBLE : View.GONE);
    }

    private void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new TaskListAdapter(mList, getContext());
        rv.setAdapter(mAdapter);
        // The first load goes through the refresh listener's onRefresh, which resets page to 1
        // before calling getList.
        srl.autoRefresh();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemSelectedListener(this);
    }

    /**
     * The first tap shows the checkboxes and relabels the button. Each later tap posts the
     * selected task, or shows an error toast when nothing is selected.
     */
    public void onClick(View v){
        if (mChangeStatus == 0){
            mAdapter.setShowCheckbox(true);
            mAdapter.notifyDataSetChanged();
            mTvChangeTask.setText("确认提交");
            mChangeStatus = 1;
        }else {
            if (mSelectBean!=null){
                // The event carries the selected TaskBean under HOME_CHANGE_TASK. The host
                // activity is finished right after posting.
                MessageEvent messageEvent=new MessageEvent(EventBusCode.HOME_CHANGE_TASK,mSelectBean);
                EventBus.getDefault().post(messageEvent);
                getActivity().finish();
            }else {
                MyToastUtils.showErrorToast("请选择首发任务");
            }
        }
    }

    @Override
    public void setListener() {
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request and stepped back if the request fails.
                page ++;
                //请求接口
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page, so the data already loaded is
                // replaced by the reply.
                page =1;
                //请求接口
                getList();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped task is opened in TaskDetailActivity under the key "HomeTaskBean", which is
        // the key that activity's init reads.
        TaskBean taskBean = (TaskBean) adapter.getData().get(position);
        ARouter.getInstance().build("/task/detail").withParcelable("HomeTaskBean",taskBean).navigation();
    }

    @Override
    public void onSelect(int position) {
        // Tapping a row that is already selected does nothing. Otherwise every flag is cleared
        // before one is set, so only one row is ever selected. For example, picking row 2 after
        // row 0 clears row 0 and marks row 2.
        if (!mAdapter.getData().get(position).getHasSelect()){
            List<TaskBean> list = mAdapter.getData();
            for (TaskBean taskBean : list){
                taskBean.setHasSelect(false);
            }
            mSelectBean = list.get(position);
            list.get(position).setHasSelect(true);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void getList() {
        // The phone number is read from the shared preferences under "phone" and sent with the
        // device's registration id.
        String phone = SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone");
        RequestParam requestParam = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("phone", phone)
                .param("pageIndex", page)
                .param("pageSize", pageSize)
                .param("sign", status)
                .build();
        Call call = ApiFactory.getApiService(TaskApi.class).getAllTaskList(requestParam);
        HttpManager.getInstance().execute(call, this, new StoResultCallBack<HttpListBean<TaskBean>>() {
            @Override
            public void success(HttpListBean<TaskBean> result) {
                // A null result changes nothing, and onFinish still stops the refresh and
                // load-more indicators.
                if (result != null) {
                    List<TaskBean> list = result.getList();
                    if (list != null) {
                        for (TaskBean taskBean : list) {
                            // The status of each returned task is overwritten with this list's
                            // status.
                            taskBean.setShipmentStatus(String.valueOf(status));
                        }
                    }
                    // The first page replaces the adapter data, even when the list is null.
                    if (page == 1) {
                        if (mAdapter != null) {
                            mAdapter.setNewData(list);
                        }
                    } else {
                        // Later pages append only a non-null list.
                        if (list != null) {
                            mAdapter.addData(list);
                        }
                    }
                    if (srl != null) {
                        // A short or empty page marks load-more as ended.
                        srl.setNoMoreData(list == null || list.size() < pageSize);
                    }
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                // A failed load-more rolls the page back. If loading page 3 fails, page returns to
                // 2, so the next load-more asks for 3 again.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                // Both indicators are stopped whatever the result was, so the spinner never stays
                // running after a reply or a failure.
                super.onFinish();
                if (srl != null) {
                    srl.finishRefresh();
                    srl.finishLoadMore();
                }
            }
        });
    }

    /**
     * Reloads from the first page without running the refresh animation, and replaces the list
     * with the reply.
     */
    public void update() {
        page = 1;
        getList();
    }
}
