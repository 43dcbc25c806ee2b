/*
 * Supplies MenuPresenter instances to a Dagger graph from six providers. get takes the model and
 * view from their providers, constructs the presenter, then takes the remaining four values and
 * writes them with MenuPresenter_MembersInjector's static setters. The factory stores providers
 * only, so each get call makes a new presenter unless the holder of the factory caches results.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.MenuContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MenuPresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class MenuPresenter_Factory implements Factory<MenuPresenter> {
  private final Provider<MenuContract.Model> modelProvider;

  private final Provider<MenuContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Just keeps the providers; none is queried, so resolution errors surface on the first get call.
   */
  public MenuPresenter_Factory(
      Provider<MenuContract.Model> modelProvider,
      Provider<MenuContract.View> rootViewProvider,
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
  public MenuPresenter get() {
    // The model provider is queried before the view provider because Java evaluates arguments left
    // to right; both happen before any setter.
    MenuPresenter instance =
        newMenuPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of MenuPresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    MenuPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MenuPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MenuPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MenuPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returned only after all four setters ran; if a provider throws, the partly built presenter
    // is dropped.
    return instance;
  }

  /**
   * Same as the constructor with the same parameter order; no checks or caching are added.
   */
  public static MenuPresenter_Factory create(
      Provider<MenuContract.Model> modelProvider,
      Provider<MenuContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MenuPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds from resolved values; the injected fields are not assigned here and need the injector's
   * setters before the presenter is used.
   */
  public static MenuPresenter newMenuPresenter(
      MenuContract.Model model, MenuContract.View rootView) {
    return new MenuPresenter(model, rootView);
  }
}
