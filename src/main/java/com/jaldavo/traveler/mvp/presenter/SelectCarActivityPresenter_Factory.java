/*
 * Delivers a newly built SelectCarActivityPresenter from get, with its model and view given to the
 * constructor and four service fields set straight after. Each get resolves all six providers once
 * and constructs the presenter through newSelectCarActivityPresenter. It then passes the field
 * writes to the static setters of SelectCarActivityPresenter_MembersInjector. Apart from the
 * providers the factory keeps no state, so repeated get calls produce independent presenters that
 * differ only in what the providers return.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.SelectCarActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SelectCarActivityPresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class SelectCarActivityPresenter_Factory implements Factory<SelectCarActivityPresenter> {
  /**
   * Model and view are the constructor's two arguments; the remaining providers are used only
   * after construction.
   */
  private final Provider<SelectCarActivityContract.Model> modelProvider;

  private final Provider<SelectCarActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores references; no provider is called until get.
   */
  public SelectCarActivityPresenter_Factory(
      Provider<SelectCarActivityContract.Model> modelProvider,
      Provider<SelectCarActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SelectCarActivityPresenter get() {
    // A throw from the model or view provider stops get before construction, so no presenter is
    // created and no field setter runs.
    SelectCarActivityPresenter instance =
        newSelectCarActivityPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of SelectCarActivityPresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    SelectCarActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    // Each setter receives a freshly requested value, so this presenter shares services with
    // others only when the provider returns a shared instance.
    SelectCarActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SelectCarActivityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SelectCarActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SelectCarActivityPresenter_Factory create(
      Provider<SelectCarActivityContract.Model> modelProvider,
      Provider<SelectCarActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SelectCarActivityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * This is the constructor-only path: the result has the model and view but not yet the four
   * injected fields.
   */
  public static SelectCarActivityPresenter newSelectCarActivityPresenter(
      SelectCarActivityContract.Model model, SelectCarActivityContract.View rootView) {
    return new SelectCarActivityPresenter(model, rootView);
  }
}
