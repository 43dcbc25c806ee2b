/*
 * Builds a fully injected MyOrderPresenter for Dagger. get constructs the presenter from the model
 * and view providers, then sets the error handler, application, image loader and app manager
 * through MyOrderPresenter_MembersInjector's static setters. Each call to get asks every provider
 * again.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.MyOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only providers; a presenter is created only when get is called.
 */
public final class MyOrderPresenter_Factory implements Factory<MyOrderPresenter> {
    private final Provider<MyOrderContract.Model> modelProvider;
    private final Provider<MyOrderContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores the six providers as given without calling any of them.
     */
    public MyOrderPresenter_Factory(Provider<MyOrderContract.Model> modelProvider, Provider<MyOrderContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public MyOrderPresenter get() {
        // The constructor receives only the model and view; the other four dependencies are
        // written into fields afterwards, so they are null until the next four lines run.
        MyOrderPresenter instance = new MyOrderPresenter(modelProvider.get(), rootViewProvider.get());
        MyOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MyOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        MyOrderPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        MyOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor, taking the same six providers in the same order.
     */
    public static MyOrderPresenter_Factory create(Provider<MyOrderContract.Model> modelProvider, Provider<MyOrderContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new MyOrderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds a presenter without field injection, so its error handler, application, image loader
     * and app manager stay null unless they are set separately.
     */
    public static MyOrderPresenter newMyOrderPresenter(MyOrderContract.Model model, MyOrderContract.View rootView) {
        return new MyOrderPresenter(model, rootView);
    }
}
