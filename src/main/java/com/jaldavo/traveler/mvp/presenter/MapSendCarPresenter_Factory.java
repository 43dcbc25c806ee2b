/*
 * Builds MapSendCarPresenter instances for Dagger from six providers. The model and view go to the
 * constructor, and the error handler, application, image loader and app manager are then assigned
 * to the presenter's fields. Each get call yields a new presenter with fresh provider values, and
 * create simply wraps the providers in a new factory.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.MapSendCarContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MapSendCarPresenter_Factory implements Factory<MapSendCarPresenter> {
  private final Provider<MapSendCarContract.Model> modelProvider;

  private final Provider<MapSendCarContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MapSendCarPresenter_Factory(
      Provider<MapSendCarContract.Model> modelProvider,
      Provider<MapSendCarContract.View> rootViewProvider,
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
  public MapSendCarPresenter get() {
    // Construction happens before any field is set, so the constructor cannot rely on the injected
    // services.
    MapSendCarPresenter instance =
        new MapSendCarPresenter(modelProvider.get(), rootViewProvider.get());
    // The four fields are filled through the members injector's static setters, in the same order
    // used for MainPresenter.
    MapSendCarPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MapSendCarPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MapSendCarPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MapSendCarPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MapSendCarPresenter_Factory create(
      Provider<MapSendCarContract.Model> modelProvider,
      Provider<MapSendCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MapSendCarPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Creates a presenter with only the model and view; its injected fields remain null until
   * something assigns them.
   */
  public static MapSendCarPresenter newMapSendCarPresenter(
      MapSendCarContract.Model model, MapSendCarContract.View rootView) {
    return new MapSendCarPresenter(model, rootView);
  }
}
