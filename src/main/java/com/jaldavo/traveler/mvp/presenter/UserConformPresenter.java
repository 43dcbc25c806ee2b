/*
 * Presenter for the user confirmation screen. BasePresenter keeps the model and view passed to the
 * constructor, and the four framework services arrive by field injection after construction.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldavo.traveler.mvp.contract.UserConformContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the user confirmation screen, which makes no request.
 */
@ActivityScope
public class UserConformPresenter extends BasePresenter<UserConformContract.Model, UserConformContract.View> {
    /**
     * These fields stay null until the factory or members injector runs, which happens only after
     * the constructor returns.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserConformPresenter(UserConformContract.Model model, UserConformContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Super runs first, then the four injected references are dropped so the destroyed
        // presenter keeps none of them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
