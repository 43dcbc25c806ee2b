/*
 * Shows the driver's missions in a paged pull-to-refresh list and sends a tapped mission either to
 * a vehicle-check screen or to the map sign-in screen. Refresh resets page to 1 and load-more
 * increments it; both then call getMissionList, whose callback replaces or appends to dataList and
 * updates the refresh layout's indicators. A tap on an item's select view goes through
 * isCheckedSelf, which skips the server check for type "B" tasks and otherwise asks the server
 * whether the vehicle has been checked. openMapSignActivity requests location permissions before
 * navigating, and a MissionListActCode event closes the screen.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import cn.jaldavo.android.base.event.MessageEvent;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.refresh.SmartRefreshLayout;
import cn.jaldavo.android.base.refresh.api.RefreshLayout;
import cn.jaldavo.android.base.refresh.listener.OnRefreshLoadMoreListener;
import cn.jaldavo.android.base.utils.SPUtils;
import cn.jaldavo.android.base.utils.ViewClickUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.bean.MissionBean;
import com.jaldavo.traveler.bean.PageListBean;
import com.jaldavo.traveler.constant.EventBusCode;
import com.jaldavo.traveler.http.PageResultCallBack;
import com.jaldavo.traveler.http.engine.MissionEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 任务列表
 */
@Route(path = "/mission/list")
public class MissionListActivity extends DriverBaseActivity {

  SmartRefreshLayout refreshLayout;
  RecyclerView recyclerView;

  /**
   * One-based page number shared by both listeners and the request callback; the callback reads it
   * to choose between replacing and appending rows.
   */
  private int page = 1;
  private Integer mTotal = null;
  private BaseQuickAdapter<MissionBean, BaseViewHolder> adapter;
  /**
   * Rows accumulated across pages; the adapter is handed this same list after every successful
   * load.
   */
  private List<MissionBean> dataList = new ArrayList<>();

  @Override
  public int getLayoutId() {
    return R.layout.activity_mission_list;
  }

  @Override
  public String getRouterUrl() {
    return "/mission/list";
  }

  @Override
  public void init(Bundle savedInstanceState) {
    // initRefreshLayout starts the first load through autoRefresh; initRv creates the adapter that
    // the load's callback fills.
    initRefreshLayout();
    initRv();
  }

  @Override
  public boolean isUseEventBus() {
    return true;
  }

  @Override
  public void eventMain(MessageEvent event) {
    switch (event.requestCode) {
      // Any screen that posts this code closes the list.
      case EventBusCode.MissionListActCode:
        finish();
        break;
    }
  }

  private void initRefreshLayout() {
    refreshLayout.setBackgroundColor(getResources().getColor(R.color.white_ffffff));
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: after the first page, page is 1; a load-more sets it to 2 and requests the
        // second page of 15 rows.
        page++;
        getMissionList();
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getMissionList();
      }
    });
    refreshLayout.autoRefresh();
  }

  private void initRv() {
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    (adapter = new BaseQuickAdapter<MissionBean, BaseViewHolder>(R.layout.item_mission) {
      @Override
      protected void convert(BaseViewHolder helper, MissionBean item) {
        helper.setText(R.id.tvMissionNo, item.getShipMentNo());
        helper.setText(R.id.tvMissionLine, item.getShipMentLineName());
        helper.setText(R.id.tvCarNo, item.getVehicleNo());
        helper.setText(R.id.tvSendTime, item.getPlanDepartureTime());

        //干线或支线
        boolean main = TextUtils.equals(item.getTaskType(), "T");
        // Only task type "T" gets the main-line icon; any other value, including null, shows the
        // branch icon.
        helper.setBackgroundRes(R.id.ivLineType, main ? R.mipmap.icon_main_line : R.mipmap.icon_branch_line);

        helper.getView(R.id.rtSelect).setOnClickListener(v -> {
          // A tap that isFastClick reports as too quick is ignored, so repeated taps don't start
          // repeated check requests.
          if (ViewClickUtils.isFastClick()) return;
          isCheckedSelf(item.getShipMentNo(), item.getTaskType());
        });
      }
    }).bindToRecyclerView(recyclerView);
    adapter.setEmptyView(R.layout.layout_mission_empty);
    recyclerView.setAdapter(adapter);
  }

  /**
   * 获取任务列表
   */
  private void getMissionList() {
    // Sends the phone number saved under the "phone" key; 15 is the page size.
    String phone = SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone");
    MissionEngine.getTaskList(getRequestId(), page, 15, phone, new PageResultCallBack<PageListBean<MissionBean>>() {
      @Override
      public void success(PageListBean<MissionBean> bean, Integer total) {
        if (refreshLayout == null) {
          return;
        }
        // A null bean leaves both the rows and the refresh indicators unchanged.
        if (bean != null) {
          List<MissionBean> list = bean.getList();
          mTotal = total;
          // On the first page the rows are replaced, and load-more is enabled only when rows came
          // back. An empty first page therefore shows the empty view with no load-more footer.
          if (page == 1) {
            refreshLayout.finishRefresh();
            refreshLayout.setNoMoreData(false);
            dataList.clear();
            if (list != null && list.size() > 0) {
              refreshLayout.setEnableLoadMore(true);
              dataList.addAll(list);
            } else {
              refreshLayout.setEnableLoadMore(false);
            }
          } else {
            // Later pages are appended. An empty or null page marks the end, so load-more stops
            // offering more.
            if (list != null && list.size() > 0) {
              refreshLayout.finishLoadMore();
              dataList.addAll(list);
            } else {
              refreshLayout.finishLoadMoreWithNoMoreData();
            }
          }
          // setNewData always receives the same dataList, so the adapter shows all pages loaded so
          // far.
          adapter.setNewData(dataList);
        }
      }

      @Override
      public void onFailure(String errorCode, String errorMessage) {
        super.onFailure(errorCode, errorMessage);
        if (refreshLayout == null) {
          return;
        }
        // After a failed load-more, the footer stays in its no-more-data state until a refresh
        // calls setNoMoreData(false).
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
      }

      @Override
      public void onFailure(int code, String message) {
        super.onFailure(code, message);
        if (refreshLayout == null) {
          return;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
      }
    });

  }

  /**
   * 支线任务直接签到,干线任务先查询检查状态
   */
  private void isCheckedSelf(String shipMentNo ,String taskType) {
    // Only "B" skips the server check; every other type, including null, is checked first.
    if(TextUtils.equals(taskType, "B")) {
      //支线
      openMapSignActivity(shipMentNo,taskType);
      return;
    }

    MissionEngine.isCheckedSelf(getRequestId(), shipMentNo, new StoResultCallBack<Map<String, String>>() {
      @Override
      public void success(Map<String, String> result) {
        // A null result or one without the isChecked key does nothing. The value "0" opens the
        // check screen with the mission number and type, and any other value opens the sign-in
        // map.
        if (result != null && result.containsKey("isChecked")) {
          String type = result.get("isChecked");
          if ("0".equals(type)) {
            ARouter.getInstance().build("/mission/car/checked")
                .withString("shipMentNo", shipMentNo)
                .withString("taskType", taskType)
                .navigation();
          } else {
            openMapSignActivity(shipMentNo,taskType);
          }
        }
      }
    });
  }

  private void openMapSignActivity(String shipMentNo,String taskType){
    // Navigation is passed to checkAndReqPermission as the callback, together with a
    // location-permission message and four location and Wi-Fi permissions; the map screen gets the
    // mission number and type under the MISSION_ keys.
    checkAndReqPermission(permissions -> {
      ARouter.getInstance().build("/map/sign")
          .withString("MISSION_NO", shipMentNo)
          .withString("MISSION_TASK_TYPE", taskType)
          .navigation();
    }, "请打开定位权限,否则无法进行打卡签到任务",
        "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS", "android.permission.CHANGE_WIFI_STATE");
  }
}
