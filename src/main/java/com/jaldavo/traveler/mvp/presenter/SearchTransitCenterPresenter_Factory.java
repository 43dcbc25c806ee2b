/*
 * Builds a new SearchTransitCenterPresenter each time get is called, passing the model and view
 * into the constructor and then setting four service fields. The six providers are stored once and
 * asked for values only inside get. They are read in the order model, view, error handler,
 * application, image loader, app manager. Fields are assigned through the static setters on
 * SearchTransitCenterPresenter_MembersInjector rather than by direct writes, so a change to how a
 * field is set is made in that one place.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.SearchTransitCenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SearchTransitCenterPresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class SearchTransitCenterPresenter_Factory implements Factory<SearchTransitCenterPresenter> {
  /**
   * Passed to newSearchTransitCenterPresenter together with the view; these two are the only
   * constructor arguments.
   */
  private final Provider<SearchTransitCenterContract.Model> modelProvider;

  private final Provider<SearchTransitCenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers without resolving them, so building this factory cannot fail because of a
   * provider.
   */
  public SearchTransitCenterPresenter_Factory(
      Provider<SearchTransitCenterContract.Model> modelProvider,
      Provider<SearchTransitCenterContract.View> rootViewProvider,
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
  public SearchTransitCenterPresenter get() {
    // If the model or view provider throws, get exits before any presenter exists, so no
    // half-built object escapes.
    SearchTransitCenterPresenter instance =
        newSearchTransitCenterPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of SearchTransitCenterPresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    SearchTransitCenterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchTransitCenterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchTransitCenterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SearchTransitCenterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Every call returns a separate presenter, since newSearchTransitCenterPresenter always uses
    // new.
    return instance;
  }

  /**
   * Passes the six providers straight to the constructor in the same order.
   */
  public static SearchTransitCenterPresenter_Factory create(
      Provider<SearchTransitCenterContract.Model> modelProvider,
      Provider<SearchTransitCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchTransitCenterPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves the four field-injected members unset; get fills them afterwards.
   */
  public static SearchTransitCenterPresenter newSearchTransitCenterPresenter(
      SearchTransitCenterContract.Model model, SearchTransitCenterContract.View rootView) {
    return new SearchTransitCenterPresenter(model, rootView);
  }
}
