/*
 * Produces a fully wired SearchSignPresenter on every get call, combining constructor injection of
 * the model and view with field injection of four framework services. get first asks the model and
 * view providers for values and builds the presenter through newSearchSignPresenter. It then takes
 * one value from each remaining provider and hands it to the static setters of
 * SearchSignPresenter_MembersInjector. The factory holds only providers and never a presenter, so
 * each get builds a new instance and calls share only what the providers themselves return.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.SearchSignContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SearchSignPresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class SearchSignPresenter_Factory implements Factory<SearchSignPresenter> {
  /**
   * Only the model and view providers reach the constructor; the other four feed field setters
   * after construction.
   */
  private final Provider<SearchSignContract.Model> modelProvider;

  private final Provider<SearchSignContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores all six providers without calling them, so a failing provider only shows its failure
   * later, in get.
   */
  public SearchSignPresenter_Factory(
      Provider<SearchSignContract.Model> modelProvider,
      Provider<SearchSignContract.View> rootViewProvider,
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
  public SearchSignPresenter get() {
    // Java evaluates arguments left to right, so the model is obtained before the view; if either
    // provider throws, no presenter is built and no field is touched.
    SearchSignPresenter instance =
        newSearchSignPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of SearchSignPresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    SearchSignPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchSignPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchSignPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SearchSignPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returned only after all four setters have run, so this path never hands out a presenter with
    // those fields unset.
    return instance;
  }

  public static SearchSignPresenter_Factory create(
      Provider<SearchSignContract.Model> modelProvider,
      Provider<SearchSignContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchSignPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four field-injected members are still unset; get fills them right
   * after this call.
   */
  public static SearchSignPresenter newSearchSignPresenter(
      SearchSignContract.Model model, SearchSignContract.View rootView) {
    return new SearchSignPresenter(model, rootView);
  }
}
