/*
 * Supplies ChangeCarSearchPresenter objects as a Dagger Factory, and each get call constructs a
 * fresh presenter. The model and view pass into the constructor through
 * newChangeCarSearchPresenter. The error handler, application, image loader and app manager are
 * assigned afterwards through the static setters of ChangeCarSearchPresenter_MembersInjector.
 * Because providers rather than values are kept, every get call asks all six providers again, and
 * their scoping decides whether separate presenters share a dependency.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.ChangeCarSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ChangeCarSearchPresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class ChangeCarSearchPresenter_Factory implements Factory<ChangeCarSearchPresenter> {
  /**
   * Provides the model for the constructor, queried once per get call.
   */
  private final Provider<ChangeCarSearchContract.Model> modelProvider;

  /**
   * Provides the view for the constructor, queried once per get call.
   */
  private final Provider<ChangeCarSearchContract.View> rootViewProvider;

  /**
   * This and the following three providers serve only the field injection that happens after
   * construction.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling any of them, so nothing is resolved before get runs.
   */
  public ChangeCarSearchPresenter_Factory(
      Provider<ChangeCarSearchContract.Model> modelProvider,
      Provider<ChangeCarSearchContract.View> rootViewProvider,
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
  public ChangeCarSearchPresenter get() {
    // Arguments evaluate left to right, so the model comes before the view; if either provider
    // throws, no presenter is created and none of the setters run.
    ChangeCarSearchPresenter instance =
        newChangeCarSearchPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of ChangeCarSearchPresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    ChangeCarSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    // The setters run in a fixed order; if one throws, the partly filled presenter is discarded,
    // because it is returned only at the end.
    ChangeCarSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChangeCarSearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChangeCarSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Nulls from providers are stored as they are, because the setters perform no checks.
    return instance;
  }

  /**
   * Static route to the constructor, with the same providers in the same order.
   */
  public static ChangeCarSearchPresenter_Factory create(
      Provider<ChangeCarSearchContract.Model> modelProvider,
      Provider<ChangeCarSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChangeCarSearchPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls only the constructor, leaving the four injected fields unset unless the caller injects
   * them.
   */
  public static ChangeCarSearchPresenter newChangeCarSearchPresenter(
      ChangeCarSearchContract.Model model, ChangeCarSearchContract.View rootView) {
    return new ChangeCarSearchPresenter(model, rootView);
  }
}
