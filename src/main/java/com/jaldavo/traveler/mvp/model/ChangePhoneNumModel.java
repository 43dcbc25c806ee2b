/*
 * Data access for changing a user's phone number. Each method fetches a Retrofit service interface
 * from the repository manager inherited from BaseModel and returns that service's Observable
 * unchanged, so subscribing, threading and error handling fall to the caller. Profile updates use
 * UserCenterService, while sending and confirming a verification code use LoginService. Gson and
 * Application are field-injected after construction and cleared in onDestroy.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.ChangePhoneNumContract;
import com.jaldavo.traveler.mvp.model.api.service.LoginService;
import com.jaldavo.traveler.mvp.model.api.service.UserCenterService;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.ChangeUserInfoBean;
import com.jaldavo.traveler.mvp.model.bean.LoginBean;
import com.jaldavo.traveler.mvp.model.bean.VerifyCodeBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangePhoneNumModel extends BaseModel implements ChangePhoneNumContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChangePhoneNumModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then the injected references are dropped so the activity-scoped
     * model holds nothing after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * All four strings pass through in the same order with no checks here, so empty or null values
     * go to the service as given.
     */
    @Override
    public Observable<BaseBean<ChangeUserInfoBean>> updateUserInfo(String orderNo, String type, String content, String smsCode) {
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).updateUserInfo(orderNo, type, content, smsCode);
    }

    @Override
    public Observable<BaseBean<VerifyCodeBean>> sendVerifyCode(String mobile) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).sendVerifyCode(mobile);
    }

    /**
     * Unlike the other two calls, this one returns a bare LoginBean rather than one wrapped in
     * BaseBean, so callers read its result differently.
     */
    @Override
    public Observable<LoginBean> verifyCodeComform(String mobile, String verifyCode) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).verifyCodeComform(mobile, verifyCode);
    }
}
