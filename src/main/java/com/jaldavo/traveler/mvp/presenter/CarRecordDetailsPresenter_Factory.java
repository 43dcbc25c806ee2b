/*
 * Supplies CarRecordDetailsPresenter objects as a Dagger Factory, and each get call constructs a
 * fresh presenter. The model and view go to the constructor through newCarRecordDetailsPresenter.
 * The error handler, application, image loader and app manager go through the static setters of
 * CarRecordDetailsPresenter_MembersInjector. Because providers are stored instead of values, all
 * six are queried on every get call, and their scoping decides whether separate presenters share
 * an object.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.CarRecordDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CarRecordDetailsPresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class CarRecordDetailsPresenter_Factory implements Factory<CarRecordDetailsPresenter> {
  /**
   * Gives the model for the constructor, queried once per get call.
   */
  private final Provider<CarRecordDetailsContract.Model> modelProvider;

  /**
   * Gives the view for the constructor, queried once per get call.
   */
  private final Provider<CarRecordDetailsContract.View> rootViewProvider;

  /**
   * This provider and the three that follow are used only after construction, for the injected
   * fields.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers without invoking them, so resolution is deferred to get.
   */
  public CarRecordDetailsPresenter_Factory(
      Provider<CarRecordDetailsContract.Model> modelProvider,
      Provider<CarRecordDetailsContract.View> rootViewProvider,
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
  public CarRecordDetailsPresenter get() {
    // The model is obtained before the view because arguments are evaluated left to right; a
    // failure in either provider means no presenter is created and no setter runs.
    CarRecordDetailsPresenter instance =
        newCarRecordDetailsPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of CarRecordDetailsPresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    CarRecordDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    // The setters run in a fixed sequence; an exception here discards the half-filled presenter,
    // because it is returned only at the end.
    CarRecordDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CarRecordDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CarRecordDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // A null from any provider is stored as is, because the setters assign without checks.
    return instance;
  }

  /**
   * Static route to the same object the constructor builds, with parameters in the same order.
   */
  public static CarRecordDetailsPresenter_Factory create(
      Provider<CarRecordDetailsContract.Model> modelProvider,
      Provider<CarRecordDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CarRecordDetailsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Runs only the constructor, so the four injected fields stay unset unless the caller injects
   * them afterwards.
   */
  public static CarRecordDetailsPresenter newCarRecordDetailsPresenter(
      CarRecordDetailsContract.Model model, CarRecordDetailsContract.View rootView) {
    return new CarRecordDetailsPresenter(model, rootView);
  }
}
