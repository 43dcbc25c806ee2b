/*
 * Creates SelectTrailerPresenter instances on demand: get builds one from the model and view, then
 * fills its four framework service fields before returning it. All six values come from providers
 * held since construction, and each provider is asked exactly once per get. Nothing is cached
 * here, so two get calls yield two distinct presenters.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.SelectTrailerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SelectTrailerPresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class SelectTrailerPresenter_Factory implements Factory<SelectTrailerPresenter> {
  /**
   * Used only for the constructor, together with rootViewProvider; the four later providers never
   * reach it.
   */
  private final Provider<SelectTrailerContract.Model> modelProvider;

  private final Provider<SelectTrailerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Assigns the providers as given and calls none of them, so wiring errors show up only in get.
   */
  public SelectTrailerPresenter_Factory(
      Provider<SelectTrailerContract.Model> modelProvider,
      Provider<SelectTrailerContract.View> rootViewProvider,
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
  public SelectTrailerPresenter get() {
    // The model is requested before the view because arguments are evaluated left to right; if
    // either fails, get aborts with nothing built.
    SelectTrailerPresenter instance =
        newSelectTrailerPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of SelectTrailerPresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    SelectTrailerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SelectTrailerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SelectTrailerPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SelectTrailerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // At this point all four field-injected members hold the values just requested.
    return instance;
  }

  /**
   * Takes the same parameters in the same order as the constructor and forwards them unchanged.
   */
  public static SelectTrailerPresenter_Factory create(
      Provider<SelectTrailerContract.Model> modelProvider,
      Provider<SelectTrailerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SelectTrailerPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection entirely; a presenter from here has its four service fields unset until
   * the setters are called.
   */
  public static SelectTrailerPresenter newSelectTrailerPresenter(
      SelectTrailerContract.Model model, SelectTrailerContract.View rootView) {
    return new SelectTrailerPresenter(model, rootView);
  }
}
