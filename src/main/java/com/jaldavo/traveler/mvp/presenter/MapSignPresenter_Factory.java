/*
 * Builds MapSignPresenter objects for Dagger in two stages. get passes the model and view to the
 * constructor, then sets the four remaining fields through the static setters of
 * MapSignPresenter_MembersInjector. Every call to get creates a new presenter and asks each of the
 * six providers for a value.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.MapSignContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MapSignPresenter_Factory implements Factory<MapSignPresenter> {
  /**
   * The six providers are kept as given and queried on every get, so whether a value is shared
   * between presenters depends on how each provider is scoped.
   */
  private final Provider<MapSignContract.Model> modelProvider;

  private final Provider<MapSignContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MapSignPresenter_Factory(
      Provider<MapSignContract.Model> modelProvider,
      Provider<MapSignContract.View> rootViewProvider,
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
  public MapSignPresenter get() {
    // Field injection happens only after the constructor returns, so the four @Inject fields are
    // still null while the constructor runs and it must not use them.
    MapSignPresenter instance =
        newMapSignPresenter(modelProvider.get(), rootViewProvider.get());
    MapSignPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MapSignPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MapSignPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MapSignPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched until get is called.
   */
  public static MapSignPresenter_Factory create(
      Provider<MapSignContract.Model> modelProvider,
      Provider<MapSignContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MapSignPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static MapSignPresenter newMapSignPresenter(
      MapSignContract.Model model, MapSignContract.View rootView) {
    return new MapSignPresenter(model, rootView);
  }
}
