/*
 * Supplies HistoryLtdPresenter instances to a Dagger graph from six providers. Each get call
 * resolves the model and view, constructs the presenter, then resolves the error handler,
 * application, image loader and app manager and writes them with
 * HistoryLtdPresenter_MembersInjector's static setters. No presenter is kept between calls, so
 * every get yields a new object unless something holding the factory caches it.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.HistoryLtdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a HistoryLtdPresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class HistoryLtdPresenter_Factory implements Factory<HistoryLtdPresenter> {
  private final Provider<HistoryLtdContract.Model> modelProvider;

  private final Provider<HistoryLtdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers without querying any of them; binding problems appear only when get is
   * first called.
   */
  public HistoryLtdPresenter_Factory(
      Provider<HistoryLtdContract.Model> modelProvider,
      Provider<HistoryLtdContract.View> rootViewProvider,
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
  public HistoryLtdPresenter get() {
    // Arguments are evaluated left to right: the model provider is asked first, then the view
    // provider, before the constructor and any setter run.
    HistoryLtdPresenter instance =
        newHistoryLtdPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of HistoryLtdPresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    HistoryLtdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HistoryLtdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HistoryLtdPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HistoryLtdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // A provider that throws ends get early, and the partly set instance is never returned.
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same six providers in the same order; nothing
   * is validated or cached.
   */
  public static HistoryLtdPresenter_Factory create(
      Provider<HistoryLtdContract.Model> modelProvider,
      Provider<HistoryLtdContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HistoryLtdPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs from plain values rather than providers; the four injected fields are left
   * unassigned, so callers using this directly must also run the injector's setters.
   */
  public static HistoryLtdPresenter newHistoryLtdPresenter(
      HistoryLtdContract.Model model, HistoryLtdContract.View rootView) {
    return new HistoryLtdPresenter(model, rootView);
  }
}
