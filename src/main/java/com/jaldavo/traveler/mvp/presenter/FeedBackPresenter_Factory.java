/*
 * Supplies FeedBackPresenter instances to a Dagger graph from six providers. get queries the model
 * and view providers, constructs the presenter, then queries the other four providers and writes
 * their values through FeedBackPresenter_MembersInjector's static setters. The factory holds only
 * providers and no presenter, so each get call builds a new one; any reuse depends on whatever
 * holds the factory.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.FeedBackContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a FeedBackPresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
  private final Provider<FeedBackContract.Model> modelProvider;

  private final Provider<FeedBackContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none is queried here, so a missing or failing binding shows up on
   * the first get call, not when the factory is built.
   */
  public FeedBackPresenter_Factory(
      Provider<FeedBackContract.Model> modelProvider,
      Provider<FeedBackContract.View> rootViewProvider,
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
  public FeedBackPresenter get() {
    // Java evaluates arguments left to right, so the model provider is queried before the view
    // provider, and both before any field setter runs.
    FeedBackPresenter instance =
        newFeedBackPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of FeedBackPresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    FeedBackPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FeedBackPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FeedBackPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FeedBackPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // If any provider throws, the exception leaves get and the partly filled instance is dropped,
    // so a caller never receives a presenter with only some fields set.
    return instance;
  }

  /**
   * Static alternative to the constructor with the same parameter order; it adds no checks or
   * caching.
   */
  public static FeedBackPresenter_Factory create(
      Provider<FeedBackContract.Model> modelProvider,
      Provider<FeedBackContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FeedBackPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter from ready values with no providers involved; the four injected fields
   * are not assigned here and must be set through the injector's setters before use.
   */
  public static FeedBackPresenter newFeedBackPresenter(
      FeedBackContract.Model model, FeedBackContract.View rootView) {
    return new FeedBackPresenter(model, rootView);
  }
}
