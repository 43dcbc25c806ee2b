/*
 * Wraps each OldSignApi endpoint in a static method that builds the Retrofit call and hands it to
 * HttpManager.execute along with the caller's requestId and callback. POST endpoints take a map or
 * bean that ReqBodyWrapper turns into the request body, and GET endpoints pass their strings
 * straight through as query values. Each callback is a SubscriberResultCallback<T>, which is a
 * BaseResultCallBack<BaseBean<T>>, so the BaseBean<T> type of every call matches what execute
 * expects, and subclasses receive only the unwrapped data.
 */
package com.jaldavo.traveler.old_sign.http;

import cn.jaldavo.android.base.http.ReqBodyWrapper;

import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.old_sign.CarBean;
import com.jaldavo.traveler.old_sign.CarRouterInfoBean;
import com.jaldavo.traveler.old_sign.CarRouterStatusBean;
import com.jaldavo.traveler.old_sign.ChangeLineBean;
import com.jaldavo.traveler.old_sign.MyCarBean;
import com.jaldavo.traveler.old_sign.NetNameBean;
import com.jaldavo.traveler.old_sign.SendCarTwoBean;
import com.jaldavo.traveler.old_sign.SignCarTwoBean;
import com.jaldavo.traveler.old_sign.SiteNearBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class OldSignEngine {

    /**
     * Created once, when the class is first initialized. HttpManager.init must have run by then,
     * or getRetrofit returns null and the create call throws.
     */
    private static OldSignApi oldSignApi = HttpManager.getInstance().getRetrofit().create(OldSignApi.class);

    public static void supplementSign(Object requestId, Map<String, Object> map, SubscriberResultCallback<Object> callback) {

        // The map is serialized by ReqBodyWrapper into the POST body, so its keys become the
        // body's field names.
        Call<BaseBean<Object>> call = oldSignApi.supplementSign(ReqBodyWrapper.getReqBody(map));
        // requestId groups this call in HttpManager's in-flight map. If an Activity is passed,
        // results are dropped once that Activity is finishing.
        HttpManager.getInstance().execute(call, requestId, callback);
    }

    //根据车牌号查询所有需要签到的线路信息
    public static void getCarRouterInfo(Object requestId, String carNo, SubscriberResultCallback<List<CarRouterInfoBean>> callback) {

        // carNo is sent as the carNum query parameter.
        Call<BaseBean<List<CarRouterInfoBean>>> call = oldSignApi.getCarRouterInfo(carNo);
        HttpManager.getInstance().execute(call, requestId, callback);
    }

    //根据车牌号查询当前所选线路所有网点信息
    public static void getCarRouterStatus(Object requestId, String carNum, SubscriberResultCallback<CarRouterStatusBean> callback) {

        Call<BaseBean<CarRouterStatusBean>> call = oldSignApi.getCarRouterStatus(carNum);
        HttpManager.getInstance().execute(call, requestId, callback);
    }

    //发车
    public static void postSendCar(Object requestId, SendCarTwoBean sendCarBean, SubscriberResultCallback<Object> callback) {

        // The bean, not a map, is turned into the body here, so its fields decide what is posted.
        Call<BaseBean<Object>> call = oldSignApi.postSendCar(ReqBodyWrapper.getReqBody(sendCarBean));
        HttpManager.getInstance().execute(call, requestId, callback);
    }

    //签到
    public static void postSignCar(Object requestId, SignCarTwoBean signCarBean, SubscriberResultCallback<Object> callback) {

        Call<BaseBean<Object>> call = oldSignApi.postSignCar(ReqBodyWrapper.getReqBody(signCarBean));
        HttpManager.getInstance().execute(call, requestId, callback);
    }

    //查询签到次数
    public static void getSignTimes(Object requestId, String carNum, SubscriberResultCallback<Object> callback) {

        // Goes to the getTimes endpoint. The payload is untyped Object, so the callback gets
        // whatever the JSON parser produced.
        Call<BaseBean<Object>> call = oldSignApi.getTimes(carNum);
        HttpManager.getInstance().execute(call, requestId, callback);
    }

    //重置当前线路所有签到次数 （始发初始化）
    public static void resetLine(Object requestId, String carNum, SubscriberResultCallback<Object> callback) {

        Call<BaseBean<Object>> call = oldSignApi.resetLine(carNum);
        HttpManager.getInstance().execute(call, requestId, callback);
    }

    //附近网点
    public static void getNearSiteList(Object requestId, String lon, String lat, SubscriberResultCallback<List<SiteNearBean>> callback) {

        // Argument order matters: lon becomes longitude and lat becomes latitude.
        Call<BaseBean<List<SiteNearBean>>> call = oldSignApi.getNearSiteList(lon, lat);
        HttpManager.getInstance().execute(call, requestId, callback);
    }

    //修改线路
    public static void changeLine(Object requestId, ChangeLineBean changeLineBean, SubscriberResultCallback<Object> callback) {

        Call<BaseBean<Object>> call = oldSignApi.changeLine(ReqBodyWrapper.getReqBody(changeLineBean));
        HttpManager.getInstance().execute(call, requestId, callback);
    }

    //根据名称查询网点信息
    public static void getNetName(Object requestId, String name, SubscriberResultCallback<List<NetNameBean>> callback) {

        // name is sent as the name query parameter.
        Call<BaseBean<List<NetNameBean>>> call = oldSignApi.getNetName(name);
        HttpManager.getInstance().execute(call, requestId, callback);
    }

    //获取个人车牌信息
    public static void getMyCarInfo(Object requestId, SubscriberResultCallback<MyCarBean> callback) {

        // Sends no parameters, only the common headers.
        Call<BaseBean<MyCarBean>> call = oldSignApi.getMyCarInfo();
        HttpManager.getInstance().execute(call, requestId, callback);
    }

    //查询维护车牌
    public static void maintainCarNum(Object requestId, String data, SubscriberResultCallback<CarBean> callBack) {

        // data is sent as the carNum query parameter.
        Call<BaseBean<CarBean>> call = oldSignApi.maintainCarNum(data);
        HttpManager.getInstance().execute(call, requestId, callBack);
    }

    //查询维护车牌（双挂）
    public static void maintainCarNumTwo(Object requestId, String carNum, String carNumGua, SubscriberResultCallback<Object> callBack) {

        // carNum is sent as carNum and carNumGua as trailerCarnum.
        Call<BaseBean<Object>> call = oldSignApi.maintainCarNumTwo(carNum, carNumGua);
        HttpManager.getInstance().execute(call, requestId, callBack);
    }

    //维护车牌
    public static void changeCarNum(Object requestId, Map<String, Object> map, SubscriberResultCallback<Object> callBack) {

        // Like supplementSign, the map's keys become the body fields.
        Call<BaseBean<Object>> call = oldSignApi.changeCarNum(ReqBodyWrapper.getReqBody(map));
        HttpManager.getInstance().execute(call, requestId, callBack);
    }

}
