/*
 * Sends an exception report to the server. doSend passes its arguments to the CarRecordService
 * Retrofit interface, obtained from the repository manager, and returns that call's Observable
 * unchanged. The Gson and Application fields are filled by field injection after construction and
 * cleared in onDestroy.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.ExceptionUpLoadContract;
import com.jaldavo.traveler.mvp.model.api.service.CarRecordService;
import com.jaldavo.traveler.mvp.model.bean.EmptyBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ExceptionUpLoadModel extends BaseModel implements ExceptionUpLoadContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExceptionUpLoadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then both references are dropped; after onDestroy the
        // fields are null, so nothing may read them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<EmptyBean> doSend(String exceptionNo, String exceptionType, String waybillNo, String videoPath,
                                        String audioPath, String imgPath, String sysTime, String Latitude, String Longitude, String description) {

        // Latitude and longitude travel as one pipe-joined string: "30.5" and "114.3" are sent as
        // "30.5|114.3". A null coordinate becomes the text "null" through string concatenation.
        return mRepositoryManager.obtainRetrofitService(CarRecordService.class)
                .doSendException(exceptionNo, exceptionType, waybillNo,
                        videoPath, audioPath, imgPath, sysTime, Latitude + "|" + Longitude, description);
    }
}
