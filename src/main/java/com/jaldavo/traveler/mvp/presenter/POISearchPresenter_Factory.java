/*
 * Produces POISearchPresenter instances as a Dagger Factory. get() resolves the model and view
 * providers, constructs the presenter via newPOISearchPresenter, then sets the error handler,
 * application, image loader and app manager through the static setters of
 * POISearchPresenter_MembersInjector. Nothing is cached, so every get() yields a new presenter and
 * repeats all six provider lookups.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.POISearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a POISearchPresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class POISearchPresenter_Factory implements Factory<POISearchPresenter> {
  /**
   * The first two providers supply constructor arguments. The last four supply fields injected
   * after construction.
   */
  private final Provider<POISearchContract.Model> modelProvider;

  private final Provider<POISearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public POISearchPresenter_Factory(
      Provider<POISearchContract.Model> modelProvider,
      Provider<POISearchContract.View> rootViewProvider,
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
  public POISearchPresenter get() {
    // Arguments are evaluated left to right, so the model provider runs first. If either provider
    // throws, no presenter is created.
    POISearchPresenter instance =
        newPOISearchPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of POISearchPresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    POISearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    POISearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    POISearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    POISearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // All six dependencies are in place here. An exception in any setter's provider would have
    // discarded the instance instead.
    return instance;
  }

  /**
   * Stores the providers without querying them, so failures from a null or broken provider appear
   * at the first get().
   */
  public static POISearchPresenter_Factory create(
      Provider<POISearchContract.Model> modelProvider,
      Provider<POISearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new POISearchPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor only, no field injection. A presenter built here has its four injected fields left
   * unassigned by this method until the caller injects them.
   */
  public static POISearchPresenter newPOISearchPresenter(
      POISearchContract.Model model, POISearchContract.View rootView) {
    return new POISearchPresenter(model, rootView);
  }
}
