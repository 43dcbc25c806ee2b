/*
 * Produces CarRecordPresenter objects for the dependency graph as a Dagger Factory, and each get
 * call constructs a new one. The constructor receives the model and view through
 * newCarRecordPresenter. The remaining four dependencies are applied with the static setters on
 * CarRecordPresenter_MembersInjector. Since the factory stores providers, every get call consults
 * all six again, and provider scoping decides whether presenters share instances.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.CarRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CarRecordPresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class CarRecordPresenter_Factory implements Factory<CarRecordPresenter> {
  /**
   * Model for the constructor, obtained once per get call.
   */
  private final Provider<CarRecordContract.Model> modelProvider;

  /**
   * View for the constructor, obtained once per get call.
   */
  private final Provider<CarRecordContract.View> rootViewProvider;

  /**
   * This provider and the next three serve only field injection, after construction.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Saves the providers without calling them, so nothing is resolved until get.
   */
  public CarRecordPresenter_Factory(
      Provider<CarRecordContract.Model> modelProvider,
      Provider<CarRecordContract.View> rootViewProvider,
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
  public CarRecordPresenter get() {
    // Left-to-right argument evaluation fetches the model before the view; if either throws, no
    // presenter exists and no field is set.
    CarRecordPresenter instance =
        newCarRecordPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of CarRecordPresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    CarRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    // The fields follow a fixed order; an exception partway means the presenter is never returned.
    CarRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CarRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CarRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Any null supplied by a provider ends up in its field, since the setters do not check.
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in order.
   */
  public static CarRecordPresenter_Factory create(
      Provider<CarRecordContract.Model> modelProvider,
      Provider<CarRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CarRecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Only constructs the presenter; its four injected fields remain unset unless injected
   * afterwards.
   */
  public static CarRecordPresenter newCarRecordPresenter(
      CarRecordContract.Model model, CarRecordContract.View rootView) {
    return new CarRecordPresenter(model, rootView);
  }
}
