/*
 * Supplies DriverInfoPresenter objects. get() fetches the model and view, constructs the presenter
 * through newDriverInfoPresenter, and then assigns the four remaining fields through the member
 * injector's static setters. The six providers are set once at construction and shared by every
 * get() call, while each call yields its own presenter. create() is a static path to the same
 * constructor.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.DriverInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a DriverInfoPresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class DriverInfoPresenter_Factory implements Factory<DriverInfoPresenter> {
  /**
   * Called once per get(), before the view provider. Sharing of the model across presenters is
   * decided by this provider, not by this class.
   */
  private final Provider<DriverInfoContract.Model> modelProvider;

  private final Provider<DriverInfoContract.View> rootViewProvider;

  /**
   * This provider and the three after it are used only for the field assignments that follow
   * construction in get().
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers only; no dependency is resolved until get() runs.
   */
  public DriverInfoPresenter_Factory(
      Provider<DriverInfoContract.Model> modelProvider,
      Provider<DriverInfoContract.View> rootViewProvider,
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
  public DriverInfoPresenter get() {
    // Nothing is cached, so every call constructs a new presenter. If a provider throws partway,
    // the incomplete instance is never returned.
    DriverInfoPresenter instance =
        newDriverInfoPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of DriverInfoPresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    DriverInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DriverInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DriverInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DriverInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor with the providers in the same order.
   */
  public static DriverInfoPresenter_Factory create(
      Provider<DriverInfoContract.Model> modelProvider,
      Provider<DriverInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DriverInfoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Runs the constructor alone. The four injected fields remain unassigned until
   * DriverInfoPresenter_MembersInjector is applied.
   */
  public static DriverInfoPresenter newDriverInfoPresenter(
      DriverInfoContract.Model model, DriverInfoContract.View rootView) {
    return new DriverInfoPresenter(model, rootView);
  }
}
