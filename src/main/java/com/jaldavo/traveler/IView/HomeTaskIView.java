/*
 * Callbacks through which the home task screen is told what to show: the sign-in outcome, the
 * no-task, rebooked-task, policy and vehicle-state, departure-sign and on-the-way screens, the
 * face verification steps, and loaded message and oil-station lists. The interface holds no state,
 * and each method is a separate display command.
 */
package com.jaldavo.traveler.IView;

import com.jaldavo.traveler.bean.MessageBean;
import com.jaldavo.traveler.bean.OilStationlBean;
import com.jaldavo.traveler.bean.PolicyAndCarStateBean;
import com.jaldavo.traveler.bean.TaskDetailBean;
import com.jaldavo.traveler.bean.TaskShipmentStopBean;

import java.util.List;

/**
 * 展示task任务
 */
public interface HomeTaskIView {


    void showTaskSignSuccess();
    void showTaskSignFail(String msg, String mContent);


    void showNoTaskView(String msg);//无任务界面

    void showChangeTaskView(TaskDetailBean taskDetailBean);//改签任务

    void showPolicyView(PolicyAndCarStateBean policyAndCarStateBean);//超禁+车辆状态展示界面

    void showStartSignView(TaskDetailBean taskDetailBean, TaskShipmentStopBean shipmentStopModel);//发车签收
    void showOnTheWayView(TaskDetailBean taskDetailBean, TaskShipmentStopBean detailStopBean);//途中界面

    void showNeedFaceVertify( boolean isFaceResigin);//展示需要人脸验证界面

    void faceCheckSuccess(boolean faceState, int code);
    /**
     * Failure reports its response code as a String, while faceCheckSuccess takes an int code.
     */
    void faceFail(String respCode, String msg);
    void faceResigerSuccess(boolean success);

    void onGetMessage(List<MessageBean> messageBeans);

    void onGetOilStation(List<OilStationlBean> oilStationlBeanList);
}
