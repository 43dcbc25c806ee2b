/*
 * Model for the car record screen. It lists commonly used cars, searches by plate, binds a car to
 * a user and marks a car as commonly used, each by forwarding to CarRecordService through the
 * repository manager. The only logic of its own is in the search, which picks between two service
 * overloads based on the last character of the text.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.CarRecordContract;
import com.jaldavo.traveler.mvp.model.api.service.CarRecordService;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.BindCarBean;
import com.jaldavo.traveler.mvp.model.bean.CommonlyUsedCarListBean;
import com.jaldavo.traveler.mvp.model.bean.EmptyBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CarRecordModel extends BaseModel implements CarRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the base cleanup, then clears Gson and Application, so these fields are null for any
     * later call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 查询常用车辆
     */
    @Override
    public Observable<BaseBean<CommonlyUsedCarListBean>> findCommonlyUsedCar() {
        return mRepositoryManager.obtainRetrofitService(CarRecordService.class).findCommonlyUsedCar();
    }

    /**
     * 查询搜索的车牌号
     */
    @Override
    public Observable<BaseBean<CommonlyUsedCarListBean>> findSearchCar(String name) {
        // TextUtils.isEmpty is true for null as well as for "", so the endsWith check never runs
        // on null. For example, null or "" takes the one-argument call, and so does "A123". Text
        // such as "A123挂" takes the second branch, which adds "2".
        if (TextUtils.isEmpty(name) || !name.endsWith("挂")) {
            return mRepositoryManager.obtainRetrofitService(CarRecordService.class).findSearchCar(name);
        } else {
            return mRepositoryManager.obtainRetrofitService(CarRecordService.class).findSearchCar(name, "2");
        }
    }

    /**
     * 绑定车辆
     */
    @Override
    public Observable<BaseBean<BindCarBean>> bindCar(String name, String userId) {
        // Passes the search text and the user id by position and returns a BaseBean holding a
        // BindCarBean.
        return mRepositoryManager.obtainRetrofitService(CarRecordService.class).bindCar(name, userId);
    }

    /**
     * 设置常用车辆
     */
    @Override
    public Observable<BaseBean<EmptyBean>> setCommCar(String useId) {
        // Sends only the given id, and the result carries an EmptyBean, so a caller learns the
        // outcome from the BaseBean wrapper alone.
        return mRepositoryManager.obtainRetrofitService(CarRecordService.class).setCommCar(useId);
    }
}
