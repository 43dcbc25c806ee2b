/*
 * Fetches paged messages: getMessages asks the repository manager for the MessagesService Retrofit
 * interface and returns its Observable as is, passing page and pageSize straight through with no
 * range check. Gson and Application are filled by field injection after construction and set to
 * null again in onDestroy.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.MessageContract;
import com.jaldavo.traveler.mvp.model.api.service.MessagesService;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.MessageBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MessageModel extends BaseModel implements MessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after the base class has torn down, so the model must not be reused
        // afterwards.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<MessageBean>> getMessages(int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MessagesService.class)
                .getMessages(page, pageSize);
    }
}
