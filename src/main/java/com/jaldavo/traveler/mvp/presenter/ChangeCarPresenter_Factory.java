/*
 * Provides ChangeCarPresenter objects to the dependency graph as a Dagger Factory, and each get
 * call constructs a new presenter. The model and view reach the constructor through
 * newChangeCarPresenter. The error handler, application, image loader and app manager reach the
 * fields through the static setters of ChangeCarPresenter_MembersInjector. All six providers are
 * consulted again on every get call, so sharing between presenters depends on how each provider is
 * scoped.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.ChangeCarContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ChangeCarPresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class ChangeCarPresenter_Factory implements Factory<ChangeCarPresenter> {
  /**
   * Model for the constructor, read once per get call.
   */
  private final Provider<ChangeCarContract.Model> modelProvider;

  /**
   * View for the constructor, read once per get call.
   */
  private final Provider<ChangeCarContract.View> rootViewProvider;

  /**
   * Used with the three providers below only for field injection after construction.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds the providers without invoking them; resolution waits until get.
   */
  public ChangeCarPresenter_Factory(
      Provider<ChangeCarContract.Model> modelProvider,
      Provider<ChangeCarContract.View> rootViewProvider,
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
  public ChangeCarPresenter get() {
    // The model is fetched before the view by left-to-right evaluation; a failure in either means
    // no presenter and no field writes.
    ChangeCarPresenter instance =
        newChangeCarPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of ChangeCarPresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    ChangeCarPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    // Setters run in a fixed order; an exception partway drops the presenter before it is
    // returned.
    ChangeCarPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChangeCarPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChangeCarPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // A null from any provider is stored unchecked in the matching field.
    return instance;
  }

  /**
   * Static form of the constructor with identical parameters and order.
   */
  public static ChangeCarPresenter_Factory create(
      Provider<ChangeCarContract.Model> modelProvider,
      Provider<ChangeCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChangeCarPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs without injecting fields, so the four field dependencies stay unset until a caller
   * injects them.
   */
  public static ChangeCarPresenter newChangeCarPresenter(
      ChangeCarContract.Model model, ChangeCarContract.View rootView) {
    return new ChangeCarPresenter(model, rootView);
  }
}
