/*
 * Supplies AddCarPresenter objects to the dependency graph as a Dagger Factory, and each call to
 * get constructs a new presenter. The model and view providers feed the constructor through
 * newAddCarPresenter. The other four providers feed the static setters on
 * AddCarPresenter_MembersInjector. The factory holds providers rather than values, so every get
 * call asks all six providers again, and whether two presenters share a dependency depends on how
 * those providers are scoped.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.AddCarContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a AddCarPresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class AddCarPresenter_Factory implements Factory<AddCarPresenter> {
  /**
   * Source of the model argument to the constructor, read once per get call.
   */
  private final Provider<AddCarContract.Model> modelProvider;

  /**
   * Source of the view argument to the constructor, read once per get call.
   */
  private final Provider<AddCarContract.View> rootViewProvider;

  /**
   * This provider and the three below feed only field injection, after the presenter exists.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public AddCarPresenter_Factory(
      Provider<AddCarContract.Model> modelProvider,
      Provider<AddCarContract.View> rootViewProvider,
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
  public AddCarPresenter get() {
    // Java evaluates arguments left to right, so the model is fetched before the view; if either
    // provider throws, no presenter is built and no field is set.
    AddCarPresenter instance =
        newAddCarPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of AddCarPresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    AddCarPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    // The fields are set in a fixed order; if a provider throws partway, the presenter is dropped,
    // because it is only returned at the end.
    AddCarPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddCarPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddCarPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // A provider that yields null leaves the matching field null, since the setters assign without
    // checking.
    return instance;
  }

  /**
   * Static counterpart of the constructor, with the same six providers in the same order.
   */
  public static AddCarPresenter_Factory create(
      Provider<AddCarContract.Model> modelProvider,
      Provider<AddCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddCarPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter from ready values and leaves its four injected fields unset, so a caller
   * that uses this alone must inject them afterwards.
   */
  public static AddCarPresenter newAddCarPresenter(
      AddCarContract.Model model, AddCarContract.View rootView) {
    return new AddCarPresenter(model, rootView);
  }
}
