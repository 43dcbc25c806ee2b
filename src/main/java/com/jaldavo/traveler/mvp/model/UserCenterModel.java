/*
 * Fetches new-message data for the user-center screen. It gets a UserCenterService from the
 * repository manager inherited from BaseModel and returns its findNewMsg Observable. The injected
 * Gson and Application are held until onDestroy clears them.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.UserCenterContract;
import com.jaldavo.traveler.mvp.model.api.service.UserCenterService;
import com.jaldavo.traveler.mvp.model.bean.UserNewMsgBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UserCenterModel extends BaseModel implements UserCenterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<UserNewMsgBean> findNewMsg() {
        // Unlike the BaseBean-wrapped results of the other models here, this stream emits
        // UserNewMsgBean directly, so callers read it without unwrapping.
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).findNewMsg();
    }
}
