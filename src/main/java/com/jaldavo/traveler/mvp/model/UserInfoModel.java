/*
 * Sends user-profile edits for the user-info screen. It passes the job number, user name, avatar
 * and card id to UserCenterService.updateUserInfo, with the service obtained from the inherited
 * repository manager. The injected Gson and Application are released in onDestroy.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.UserInfoContract;
import com.jaldavo.traveler.mvp.model.api.service.UserCenterService;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.ChangeUserInfoBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UserInfoModel extends BaseModel implements UserInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Clearing these references keeps the destroyed activity-scoped model from holding the
        // Application.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<ChangeUserInfoBean>> updateUserInfo(String jobNumber, String userName, String avatar,String cardId) {
        // The four strings are forwarded in the same order with no checks, so swapping arguments
        // at the call site would send the wrong fields; the Observable is returned for the caller
        // to subscribe to.
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).updateUserInfo(jobNumber, userName, avatar,cardId);
    }

}
