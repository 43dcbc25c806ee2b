/*
 * Supplies ExceptionUpLoadPresenter objects. get() obtains a model and a view, constructs the
 * presenter through newExceptionUpLoadPresenter, and then assigns four more fields via the member
 * injector's static setters. The six providers are captured at construction and shared by all
 * get() calls, while each call returns a distinct presenter. create() offers a static way to build
 * the same factory.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.ExceptionUpLoadContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ExceptionUpLoadPresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class ExceptionUpLoadPresenter_Factory implements Factory<ExceptionUpLoadPresenter> {
  /**
   * Called once per get(), first among the providers. Whether presenters end up sharing a model is
   * up to this provider, not this class.
   */
  private final Provider<ExceptionUpLoadContract.Model> modelProvider;

  private final Provider<ExceptionUpLoadContract.View> rootViewProvider;

  /**
   * This provider and the three below it serve only the field assignments made after construction
   * in get().
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers only; none is invoked before get().
   */
  public ExceptionUpLoadPresenter_Factory(
      Provider<ExceptionUpLoadContract.Model> modelProvider,
      Provider<ExceptionUpLoadContract.View> rootViewProvider,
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
  public ExceptionUpLoadPresenter get() {
    // A new presenter for every call with no caching. If any provider throws, the call aborts and
    // the incomplete instance is discarded.
    ExceptionUpLoadPresenter instance =
        newExceptionUpLoadPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of ExceptionUpLoadPresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    ExceptionUpLoadPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ExceptionUpLoadPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ExceptionUpLoadPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ExceptionUpLoadPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor with identical parameter order.
   */
  public static ExceptionUpLoadPresenter_Factory create(
      Provider<ExceptionUpLoadContract.Model> modelProvider,
      Provider<ExceptionUpLoadContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ExceptionUpLoadPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Executes only the constructor. The error handler, application, image loader and app manager
   * fields stay unassigned until ExceptionUpLoadPresenter_MembersInjector is applied.
   */
  public static ExceptionUpLoadPresenter newExceptionUpLoadPresenter(
      ExceptionUpLoadContract.Model model, ExceptionUpLoadContract.View rootView) {
    return new ExceptionUpLoadPresenter(model, rootView);
  }
}
