/*
 * Loads home task data for a fixed status of "0", "1" or "2" and reports it through
 * OnStatusListener. getInfoFromService first picks the MissionEngine call for the status. It then
 * posts a prebuilt HomeCommonBean of type "0" to the listener after 1500 ms, and sends the request
 * through HttpManager. On success the body is wrapped in a HomeCommonBean typed by status. The
 * listener must be set before getInfoFromService runs, and the context must be a StoActivity to
 * supply the request id.
 */
package com.jaldavo.traveler.ui.home;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import cn.jaldavo.android.base.StoActivity;
import cn.jaldavo.android.base.http.StoResultCallBack;

import com.jaldavo.traveler.bean.CurrentMsgBean;
import com.jaldavo.traveler.bean.HomeCommonBean;
import com.jaldavo.traveler.bean.MissionBean;
import com.jaldavo.traveler.bean.PageListBean;
import com.jaldavo.traveler.http.engine.MissionEngine;
import com.jaldavo.traveler.old_sign.http.HttpManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * desc： 首页列表中任务类型以及排队信息的Model
 */
public class HomeTaskModel {

    Call call;
    private String status;
    private Context context;



    /**
     * The status stays fixed for the model's life and selects both the request and how its
     * response is cast.
     */
    public HomeTaskModel(Context context, String status) {
        this.context = context;
        this.status = status;
    }

    public void getInfoFromService() {
        //先判断状态，再去调用不同的接口
        if (TextUtils.equals("0", status)) {
            //未执行任务
            call = MissionEngine.getUnExecutedTask();

        } else if (TextUtils.equals("1", status)) {
            //当前任务
            call = MissionEngine.getCurrentTask();

        } else if (TextUtils.equals("2", status)) {
            //排队任务
            call = MissionEngine.getLineUpTask();

        }

        //这里返回的数据为了方便 我们只传一个对象
        HomeCommonBean homeCommonBean=new HomeCommonBean();
        // The same bean is added four times, so the list holds four references to one object.
        List<MissionBean> missionBeans=new ArrayList<>();
        MissionBean bean=new MissionBean();
        bean.setPlanDepartureTime("2021.04.12 13:00:00");
        bean.setVehicleNo("豫C3CU30");
        bean.setShipMentLineName("保定-长春-哈尔滨(一班车)");
        bean.setShipMentNo("842100063452");
        homeCommonBean.type = "0";
        homeCommonBean.missionBean = bean;
        missionBeans.add(bean);
        missionBeans.add(bean);
        missionBeans.add(bean);
        missionBeans.add(bean);
        homeCommonBean.missionBeans=missionBeans;
        // Handler() binds to the calling thread's looper, so the caller needs one. The fixed bean
        // reaches the listener 1500 ms later, whatever the request returns.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onStatusListener.showUI(homeCommonBean);
            }
        },1500);


        HttpManager.getInstance().execute(call, ((StoActivity) context).getRequestId(), new StoResultCallBack<Object>() {

            @Override
            public void onFailure(String respCode, String msg) {
                super.onFailure(respCode, msg);
                onStatusListener.showUI(null);
            }

            @Override
            public void success(Object o) {
                // A null body reports null, the same as a failure.
                if (o == null) {
                    onStatusListener.showUI(null);
                    return;
                }
                HomeCommonBean commonBean = new HomeCommonBean();
                // The status is copied so the listener can branch on type; an unknown status
                // leaves all three data fields empty.
                commonBean.type = status;
                if (TextUtils.equals("0", status)) {
                    PageListBean bean = (PageListBean) o;
                    //未执行任务
                    if (bean != null) {
                        commonBean.missionBeans = bean.getList();
                    }

                } else if (TextUtils.equals("1", status)) {
                    //当前任务
                    MissionBean bean = (MissionBean) o;
                    commonBean.missionBean = bean;
                } else if (TextUtils.equals("2", status)) {
                    //排队任务
                    CurrentMsgBean bean = (CurrentMsgBean) o;
                    commonBean.currentMsgBean = bean;
                }

                onStatusListener.showUI(commonBean);

            }

            // super.onFailure hands on to onFailure(String, String), which passes null to the
            // listener.
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });

    }


    //对外提供一个方法让页面更新UI
    public OnStatusListener onStatusListener;

    //定义一个接口用于监听状态
    public interface OnStatusListener {
        void showUI(HomeCommonBean commonBean);
    }


    /**
     * Replaces any earlier listener. Callbacks read the field when they fire, so the last one set
     * receives them.
     */
    public void setOnStatusListener(OnStatusListener onStatusListener) {
        this.onStatusListener = onStatusListener;
    }
}
