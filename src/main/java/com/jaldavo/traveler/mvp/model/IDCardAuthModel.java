/*
 * Uploads identity details and image references for a user. uploadCarInfo forwards nine strings in
 * order to the LoginService Retrofit interface from the repository manager and returns the
 * resulting Observable without transforming it. Gson and Application are set by field injection
 * and released in onDestroy.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.IDCardAuthContract;
import com.jaldavo.traveler.mvp.model.api.service.LoginService;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class IDCardAuthModel extends BaseModel implements IDCardAuthContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IDCardAuthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<String>> uploadCarInfo(String userId, String name, String identityCardNo,
                                                       String mobileNo, String identityCardPositiveImg,
                                                       String identityCardReverseImg, String identityCardAndPersonImg,
                                                       String drivingLicenceImg, String headImg) {
        // Every parameter is a String, so the compiler cannot catch a swapped pair; exchanging,
        // for example, identityCardPositiveImg and identityCardReverseImg would compile and send
        // each image in the other's place. The argument order here must match the service method's
        // parameter order.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .uploadCarInfo(userId,name,identityCardNo,mobileNo,identityCardPositiveImg,
                        identityCardReverseImg,identityCardAndPersonImg,drivingLicenceImg,headImg);
    }
}
