/*
 * Supplies RealNamePresenter instances as a Dagger Factory. Each get() resolves the model and
 * view, constructs the presenter through newRealNamePresenter, then assigns the error handler,
 * application, image loader and app manager with the static setters of
 * RealNamePresenter_MembersInjector. Six providers are held from construction and queried only
 * inside get(). No presenter is retained, so every get() returns a new object and repeats all six
 * lookups.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.RealNameContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a RealNamePresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class RealNamePresenter_Factory implements Factory<RealNamePresenter> {
  /**
   * The first two providers become constructor arguments. The other four are applied as fields
   * once the constructor returns.
   */
  private final Provider<RealNameContract.Model> modelProvider;

  private final Provider<RealNameContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RealNamePresenter_Factory(
      Provider<RealNameContract.Model> modelProvider,
      Provider<RealNameContract.View> rootViewProvider,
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
  public RealNamePresenter get() {
    // Java evaluates arguments left to right, so the model provider is queried first. If either
    // provider throws, get() ends before any presenter exists.
    RealNamePresenter instance =
        newRealNamePresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of RealNamePresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    RealNamePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RealNamePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RealNamePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RealNamePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Reached only when all four setters succeeded. A throwing provider among them would have
    // dropped the instance without returning it.
    return instance;
  }

  /**
   * Captures the providers without querying them. A null or broken provider is only detected when
   * get() first runs.
   */
  public static RealNamePresenter_Factory create(
      Provider<RealNameContract.Model> modelProvider,
      Provider<RealNameContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RealNamePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls the constructor with no field injection. A presenter obtained here has its four injected
   * fields unassigned by this method, so the caller must inject them before use.
   */
  public static RealNamePresenter newRealNamePresenter(
      RealNameContract.Model model, RealNameContract.View rootView) {
    return new RealNamePresenter(model, rootView);
  }
}
