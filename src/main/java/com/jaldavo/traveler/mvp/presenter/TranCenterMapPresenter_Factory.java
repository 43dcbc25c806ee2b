/*
 * Supplies TranCenterMapPresenter instances to Dagger. Creating the factory only keeps the six
 * providers. Each get call pulls a model and a view, builds the presenter through
 * newTranCenterMapPresenter, and assigns the error handler, application, image loader and app
 * manager in that order. The class has no state besides its final providers, so whether two
 * presenters share a dependency is decided by how each provider is scoped.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.TranCenterMapContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a TranCenterMapPresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class TranCenterMapPresenter_Factory implements Factory<TranCenterMapPresenter> {
  /**
   * The model and view providers are used for construction, and the remaining four for the field
   * setters.
   */
  private final Provider<TranCenterMapContract.Model> modelProvider;

  private final Provider<TranCenterMapContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers and resolves nothing, so a failing provider surfaces in get, not
   * here.
   */
  public TranCenterMapPresenter_Factory(
      Provider<TranCenterMapContract.Model> modelProvider,
      Provider<TranCenterMapContract.View> rootViewProvider,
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
  public TranCenterMapPresenter get() {
    // Arguments are evaluated left to right, so the model provider is called before the view
    // provider.
    TranCenterMapPresenter instance =
        newTranCenterMapPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of TranCenterMapPresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    TranCenterMapPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TranCenterMapPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TranCenterMapPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TranCenterMapPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Each call returns a new object, since newTranCenterMapPresenter always uses new.
    return instance;
  }

  /**
   * Gives the same result as the public constructor. Argument order must match it: model, view,
   * error handler, application, image loader, app manager.
   */
  public static TranCenterMapPresenter_Factory create(
      Provider<TranCenterMapContract.Model> modelProvider,
      Provider<TranCenterMapContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TranCenterMapPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter from explicit arguments with no providers involved and leaves the four
   * injected fields unset.
   */
  public static TranCenterMapPresenter newTranCenterMapPresenter(
      TranCenterMapContract.Model model, TranCenterMapContract.View rootView) {
    return new TranCenterMapPresenter(model, rootView);
  }
}
