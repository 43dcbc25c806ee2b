/*
 * Supplies TrailerShowPresenter instances to Dagger. The six providers are stored unread when the
 * factory is created. Each get call then pulls a model and a view, builds the presenter through
 * newTrailerShowPresenter, and assigns the error handler, application, image loader and app
 * manager in that order. The class keeps no state beyond its final providers, so whether two
 * presenters share a dependency depends on how each provider is scoped.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.TrailerShowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a TrailerShowPresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class TrailerShowPresenter_Factory implements Factory<TrailerShowPresenter> {
  /**
   * The model and view providers feed the constructor, and the other four feed the field setters.
   */
  private final Provider<TrailerShowContract.Model> modelProvider;

  private final Provider<TrailerShowContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public TrailerShowPresenter_Factory(
      Provider<TrailerShowContract.Model> modelProvider,
      Provider<TrailerShowContract.View> rootViewProvider,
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
  public TrailerShowPresenter get() {
    // Java evaluates arguments left to right, so the model is requested before the view.
    TrailerShowPresenter instance =
        newTrailerShowPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of TrailerShowPresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    TrailerShowPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TrailerShowPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TrailerShowPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TrailerShowPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Each call returns a distinct object, because newTrailerShowPresenter always uses new.
    return instance;
  }

  /**
   * Gives the same result as the public constructor. Arguments must keep the same order: model,
   * view, error handler, application, image loader, app manager.
   */
  public static TrailerShowPresenter_Factory create(
      Provider<TrailerShowContract.Model> modelProvider,
      Provider<TrailerShowContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TrailerShowPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter from explicit arguments without any providers and leaves the four
   * injected fields unset.
   */
  public static TrailerShowPresenter newTrailerShowPresenter(
      TrailerShowContract.Model model, TrailerShowContract.View rootView) {
    return new TrailerShowPresenter(model, rootView);
  }
}
