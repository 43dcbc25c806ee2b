/*
 * Model for the main screen that turns a password login, a request for a verification code sent to
 * a mobile number, and a test call into requests on LoginService. It gets the service from the
 * repository manager that BaseModel keeps. Each method returns the service's Observable unchanged,
 * so subscribing, threading and error handling are left to the caller.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.MainContract;
import com.jaldavo.traveler.mvp.model.api.service.LoginService;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.LoginBean;
import com.jaldavo.traveler.mvp.model.bean.VerifyCodeBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<LoginBean>> login(String loginName, String password) {
        // loginName and password are forwarded exactly as given, with no trimming or empty check
        // here.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).doLogin(loginName, password);
    }

    @Override
    public Observable<BaseBean<VerifyCodeBean>> sendVerifyCode(String mobile) {
        // The mobile number is passed through unchecked; the service is looked up again on each
        // call rather than kept in a field.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).sendVerifyCode(mobile);
    }

    @Override
    public Observable<VerifyCodeBean> test() {
        // Unlike the other two calls, the result type is not wrapped in BaseBean.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).test();
    }
}
