/*
 * Fills task-progress views and builds request objects from a TaskDetailBean. The current stop
 * comes from getAppStoShipmentStop(). Both setThirdNodeContent and getProgressRightText read the
 * entry of getAppStoShipmentStops() at the index equal to that stop's sort number, so the list
 * must be longer than that number. getProgressRightText relies on TimeUtil to format durations.
 * getKeepOnRecordRequestParam starts from KeepOnRecordHelper.putTaskInfo and adds the location
 * fields.
 */
package com.jaldavo.traveler.utils;

import android.text.TextUtils;
import android.widget.TextView;

import cn.jaldavo.android.base.utils.LogUtils;

import com.amap.api.location.AMapLocation;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.KeepOnRecordRequest;
import com.jaldavo.traveler.bean.TaskDetailBean;
import com.jaldavo.traveler.bean.TaskShipmentStopBean;
import com.jaldavo.traveler.location.KeepOnRecordHelper;
import com.jaldavo.traveler.ui.StringUtil;

public class TaskUtil {
  /**
   * Maps the current node status to the label of the following node and writes it into
   * defaultContent. rightContent is cleared for every status except 在途中, where it shows a terminal
   * or waypoint tag. The status must not be null, since a String switch throws on null. A status
   * with no matching case leaves both views untouched. Only the 在途中 branch sets a text colour, so
   * an earlier colour persists after rightContent is cleared.
   */
  public static void setThirdNodeContent(TextView defaultContent, TextView rightContent, TaskDetailBean taskDetailBean, TaskShipmentStopBean currentSwitchNodeBean) {
    // 显示当前节点状态的下一个节点，在途中时显示下一个站点名称
    String shipmentStopNodeStatus = taskDetailBean.getAppStoShipmentStop().getShipmentStopNodeStatus();
    switch (shipmentStopNodeStatus) {
      // The cases form a cycle: 卸货后称重 maps back to 出站待装货.
      case "出站待装货":
        defaultContent.setText("出站装货中");
        rightContent.setText("");
        break;
      case "出站装货中":
        defaultContent.setText("出站待过磅");
        rightContent.setText("");
        break;
      case "出站待过磅":
        defaultContent.setText("发车待签到");
        rightContent.setText("");
        break;
      case "发车待签到":
        defaultContent.setText("进站待签到");
        rightContent.setText("");
        break;
      case "进站待签到":
        defaultContent.setText("进站待过磅");
        rightContent.setText("");
        break;
      case "进站待过磅":
        defaultContent.setText("待卸货");
        rightContent.setText("");
        break;
      case "待卸货":
        defaultContent.setText("卸货中");
        rightContent.setText("");
        break;
      case "卸货中":
        defaultContent.setText("卸货后称重");
        rightContent.setText("");
        break;
      case "卸货后称重":
        defaultContent.setText("出站待装货");
        rightContent.setText("");
        break;
      case "在途中":
        // A stop whose locationMark equals "DEST" is labelled as the terminal and shown in yellow;
        // any other mark counts as a waypoint and is shown in green.
        if (TextUtils.equals("DEST", taskDetailBean.getAppStoShipmentStops().get(taskDetailBean.getAppStoShipmentStop().getSortNum()).getLocationMark())) {
          rightContent.setText("(终点)");
          rightContent.setTextColor(rightContent.getContext().getResources().getColor(R.color.yellow_progress));
        } else {
          rightContent.setText("(途径点)");
          rightContent.setTextColor(rightContent.getContext().getResources().getColor(R.color.green_progress));
        }
        String nextLocationName = taskDetailBean.getAppStoShipmentStops().get(taskDetailBean.getAppStoShipmentStop().getSortNum()).getLocationName();
        defaultContent.setText(nextLocationName);
        break;
    }
  }


  /**
   * Builds "规定时效 <duration>(<distance>km)" from the stop at index sortNum, with the distance
   * passed through StringUtil.Double2Int; currentSwichBean is not read. For a planDrivingTime of
   * 90 the duration part is "1小时30分钟".
   */
  public static String getProgressRightText(TaskDetailBean bean, TaskShipmentStopBean currentSwichBean) {
    TaskShipmentStopBean shipmentStopBean = bean.getAppStoShipmentStops().get(bean.getAppStoShipmentStop().getSortNum());
    StringBuilder sb = new StringBuilder();
    String timer = TimeUtil.turnDayHourMinuteString(shipmentStopBean.getPlanDrivingTime());
    sb.append("规定时效");
    sb.append(" ");
    sb.append(timer);
    sb.append("(");
    sb.append(StringUtil.Double2Int(shipmentStopBean.getDistance()));
    sb.append("km");
    sb.append(")");
    return sb.toString();
  }

  /**
   * @Description 是否是发车到车签到的操作
   **/

  public static boolean isStartSign(TaskDetailBean taskDetailBean) {
    LogUtils.print("fgq 发车到车判断originWhetherToSignIn:" + taskDetailBean.getOriginWhetherToSignIn() + "  viaWhetherToSignIn:" + taskDetailBean.getViaWhetherToSignIn());
    // True when the origin sign-in flag is anything other than "1" (including null), or when the
    // via sign-in flag is "1". The only combination that gives false is an origin flag of "1" with
    // a via flag that is not "1".
    return !TextUtils.equals(taskDetailBean.getOriginWhetherToSignIn(), "1") || TextUtils.equals(taskDetailBean.getViaWhetherToSignIn(), "1");
  }


  /**
   * A null location yields empty strings for address, longitude and latitude, and each value then
   * passes through CommonUtils.checkIsEmpty. Coordinates are the location's double values turned
   * into decimal strings by concatenation.
   */
  public static com.jaldavo.traveler.bean.KeepOnRecordRequest getKeepOnRecordRequestParam(AMapLocation location, TaskDetailBean taskDetailBean) {
    String currentLatitude = null;
    String currentLongitude = null;
    String currentLocation = null;
    currentLatitude = location == null ? "" : location.getLatitude() + "";
    currentLongitude = location == null ? "" : location.getLongitude() + "";
    currentLocation = location == null ? "" : location.getAddress();
    KeepOnRecordRequest keepOnRecordRequest = KeepOnRecordHelper.putTaskInfo(taskDetailBean);
    keepOnRecordRequest.setAddress(CommonUtils.checkIsEmpty(currentLocation));
    keepOnRecordRequest.setLongitude(CommonUtils.checkIsEmpty(currentLongitude));
    keepOnRecordRequest.setLatitude(CommonUtils.checkIsEmpty(currentLatitude));
    // Marks the request as coming from the home page.
    keepOnRecordRequest.setFromHomePage(true);
    return keepOnRecordRequest;

  }


}
