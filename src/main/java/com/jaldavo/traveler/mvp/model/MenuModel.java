/*
 * Supplies data for the menu screen: each method asks the repository manager for the MenuService
 * Retrofit interface and returns that service's Observable unchanged, covering banners, the
 * version check, messages and driver orders. The constructor receives the repository manager,
 * while Gson and Application arrive afterwards by field injection. No method here subscribes, so
 * the caller decides when the requests run; onDestroy clears the injected fields.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.MenuContract;
import com.jaldavo.traveler.mvp.model.api.service.MenuService;
import com.jaldavo.traveler.mvp.model.bean.AppVersionBean;
import com.jaldavo.traveler.mvp.model.bean.BalanceCodBean;
import com.jaldavo.traveler.mvp.model.bean.BannerBean;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.MessageBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MenuModel extends BaseModel implements MenuContract.Model {
    /**
     * Set by field injection after the constructor returns; it is package-private so
     * MenuModel_MembersInjector can assign it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MenuModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(); from this point both fields are null, so the model must
        // not be used again.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BannerBean> getBanners() {
        return mRepositoryManager.obtainRetrofitService(MenuService.class)
                .getBanners();
    }

    @Override
    public Observable<BaseBean<AppVersionBean>> checkVersion() {
        return mRepositoryManager.obtainRetrofitService(MenuService.class)
                .checkVersion();
    }

    @Override
    public Observable<BaseBean<MessageBean>> findMsgs() {
        return mRepositoryManager.obtainRetrofitService(MenuService.class)
                .findMsgs();
    }

    @Override
    public Observable<BaseBean<BalanceCodBean>> findDriverOrder() {
        return mRepositoryManager.obtainRetrofitService(MenuService.class)
                .findDriverOrder();
    }
}
