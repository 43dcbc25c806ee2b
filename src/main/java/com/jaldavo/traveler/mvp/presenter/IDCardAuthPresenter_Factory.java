/*
 * Supplies IDCardAuthPresenter instances to a Dagger graph from six providers. get resolves the
 * model and view, passes them to the constructor, then resolves four more dependencies and stores
 * them via IDCardAuthPresenter_MembersInjector's static setters. Since the factory holds no
 * presenter, each get call returns a freshly built one; any sharing is decided by whatever holds
 * this factory.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.IDCardAuthContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a IDCardAuthPresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class IDCardAuthPresenter_Factory implements Factory<IDCardAuthPresenter> {
  private final Provider<IDCardAuthContract.Model> modelProvider;

  private final Provider<IDCardAuthContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only records the providers; nothing is resolved until get, so a broken binding fails there
   * rather than here.
   */
  public IDCardAuthPresenter_Factory(
      Provider<IDCardAuthContract.Model> modelProvider,
      Provider<IDCardAuthContract.View> rootViewProvider,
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
  public IDCardAuthPresenter get() {
    // Left-to-right evaluation means the model provider is queried before the view provider, and
    // both precede the field setters below.
    IDCardAuthPresenter instance =
        newIDCardAuthPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of IDCardAuthPresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    IDCardAuthPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IDCardAuthPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    IDCardAuthPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    IDCardAuthPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Reached only if every provider succeeded; an exception from any of them propagates and the
    // incomplete instance is discarded.
    return instance;
  }

  /**
   * Static counterpart of the constructor taking the providers in the same order; it performs no
   * extra work.
   */
  public static IDCardAuthPresenter_Factory create(
      Provider<IDCardAuthContract.Model> modelProvider,
      Provider<IDCardAuthContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IDCardAuthPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Creates the presenter from already resolved values; the four injected fields are not touched
   * and stay unset until the injector's setters are applied.
   */
  public static IDCardAuthPresenter newIDCardAuthPresenter(
      IDCardAuthContract.Model model, IDCardAuthContract.View rootView) {
    return new IDCardAuthPresenter(model, rootView);
  }
}
