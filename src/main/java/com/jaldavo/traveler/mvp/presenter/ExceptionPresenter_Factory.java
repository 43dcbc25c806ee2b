/*
 * Supplies ExceptionPresenter objects. get() takes a model and a view from their providers and
 * constructs the presenter through newExceptionPresenter. It then fills four fields from the other
 * providers using the member injector's static setters. The providers are stored once and reused
 * by every get() call, while each call produces a separate presenter. create() builds the same
 * factory statically.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.ExceptionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ExceptionPresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class ExceptionPresenter_Factory implements Factory<ExceptionPresenter> {
  /**
   * Asked for a model once per get() call, ahead of the view provider.
   */
  private final Provider<ExceptionContract.Model> modelProvider;

  private final Provider<ExceptionContract.View> rootViewProvider;

  /**
   * This provider and the next three supply only the fields set after construction, in the order
   * error handler, application, image loader, app manager.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Saves the six providers without calling them, so resolution is deferred to get().
   */
  public ExceptionPresenter_Factory(
      Provider<ExceptionContract.Model> modelProvider,
      Provider<ExceptionContract.View> rootViewProvider,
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
  public ExceptionPresenter get() {
    // Each call creates a new presenter and nothing is kept between calls. A throwing provider
    // ends the call before the partly injected instance escapes.
    ExceptionPresenter instance =
        newExceptionPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of ExceptionPresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    ExceptionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ExceptionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ExceptionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ExceptionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor with the same argument order.
   */
  public static ExceptionPresenter_Factory create(
      Provider<ExceptionContract.Model> modelProvider,
      Provider<ExceptionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ExceptionPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Only the constructor runs here, so the four injected fields are left unassigned unless
   * ExceptionPresenter_MembersInjector is applied afterwards.
   */
  public static ExceptionPresenter newExceptionPresenter(
      ExceptionContract.Model model, ExceptionContract.View rootView) {
    return new ExceptionPresenter(model, rootView);
  }
}
