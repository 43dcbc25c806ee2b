/*
 * Builds a fully injected MyOrderDetailsPresenter for Dagger. get first constructs the presenter
 * from the model and view providers, then sets the error handler, application, image loader and
 * app manager through MyOrderDetailsPresenter_MembersInjector. Providers are asked on every call,
 * so any sharing of instances comes from their own scoping.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.MyOrderDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only providers; no presenter is created until get is called.
 */
public final class MyOrderDetailsPresenter_Factory implements Factory<MyOrderDetailsPresenter> {
    private final Provider<MyOrderDetailsContract.Model> modelProvider;
    private final Provider<MyOrderDetailsContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores the six providers as given; none of them is called here.
     */
    public MyOrderDetailsPresenter_Factory(Provider<MyOrderDetailsContract.Model> modelProvider, Provider<MyOrderDetailsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public MyOrderDetailsPresenter get() {
        // Constructor injection happens before field injection, so the four fields stay null until
        // the calls below run.
        MyOrderDetailsPresenter instance = new MyOrderDetailsPresenter(modelProvider.get(), rootViewProvider.get());
        MyOrderDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MyOrderDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        MyOrderDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        MyOrderDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor, taking the same six providers in the same order.
     */
    public static MyOrderDetailsPresenter_Factory create(Provider<MyOrderDetailsContract.Model> modelProvider, Provider<MyOrderDetailsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new MyOrderDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds a presenter with no field injection, so its error handler, application, image loader
     * and app manager stay null unless they are set separately.
     */
    public static MyOrderDetailsPresenter newMyOrderDetailsPresenter(MyOrderDetailsContract.Model model, MyOrderDetailsContract.View rootView) {
        return new MyOrderDetailsPresenter(model, rootView);
    }
}
