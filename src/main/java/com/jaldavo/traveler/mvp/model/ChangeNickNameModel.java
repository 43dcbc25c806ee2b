/*
 * Model for the change-nickname screen. It sends a user-info update to UserCenterService rather
 * than CarRecordService, obtaining the service through the repository manager. Gson and
 * Application are field-injected after construction and set to null in onDestroy.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.ChangeNickNameContract;
import com.jaldavo.traveler.mvp.model.api.service.UserCenterService;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.ChangeUserInfoBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangeNickNameModel extends BaseModel implements ChangeNickNameContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChangeNickNameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown, then clears both injected fields, so later reads of them see null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 更新用户信息
     */
    @Override
    public Observable<BaseBean<ChangeUserInfoBean>> updateUserInfo(String cstNo, String name, String headPath, String lineCode) {
        // The four strings go to the service by position, so keep the cstNo, name, headPath,
        // lineCode order in step with UserCenterService.updateUserInfo. The response comes back as
        // a BaseBean holding a ChangeUserInfoBean.
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).updateUserInfo(cstNo, name, headPath, lineCode);
    }
}
