/*
 * Activity-scoped model that submits a send-car request. save passes its eight strings to
 * CarRecordService.sendCarSave and adds one fixed value. Gson and the Application are
 * field-injected and nulled in onDestroy.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.SendCarContract;
import com.jaldavo.traveler.mvp.model.api.service.CarRecordService;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.EmptyBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SendCarModel extends BaseModel implements SendCarContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SendCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields read null after destroy.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<EmptyBean>> save(String cartype,String phone,String dst,String dstcode, String Weight, String Volume, String DstArrayYardCode, String BillType) {
        // The constant "1" goes in as the seventh argument, between Volume and DstArrayYardCode.
        // sendCarSave therefore takes nine values while save takes eight, and changing either
        // signature means re-checking this ordering.
        return mRepositoryManager.obtainRetrofitService(CarRecordService.class)
                .sendCarSave(cartype,phone,dst,dstcode,Weight,Volume,"1",DstArrayYardCode,BillType);
    }
}
