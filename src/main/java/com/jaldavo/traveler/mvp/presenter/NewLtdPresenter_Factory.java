/*
 * Supplies NewLtdPresenter instances as a Dagger Factory. Each get() resolves the model and view,
 * calls the constructor through newNewLtdPresenter, then sets four more fields with the static
 * setters of NewLtdPresenter_MembersInjector. Six providers are stored at construction and queried
 * only inside get(). The factory caches nothing, so every get() returns a new presenter and
 * repeats all six lookups.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.NewLtdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a NewLtdPresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class NewLtdPresenter_Factory implements Factory<NewLtdPresenter> {
  /**
   * The first two providers feed the constructor. The other four feed field injection after the
   * constructor returns.
   */
  private final Provider<NewLtdContract.Model> modelProvider;

  private final Provider<NewLtdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public NewLtdPresenter_Factory(
      Provider<NewLtdContract.Model> modelProvider,
      Provider<NewLtdContract.View> rootViewProvider,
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
  public NewLtdPresenter get() {
    // Java evaluates arguments left to right, so the model provider is queried before the view
    // provider. If either throws, no presenter is built.
    NewLtdPresenter instance =
        newNewLtdPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of NewLtdPresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    NewLtdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NewLtdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NewLtdPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NewLtdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // If any setter's provider throws before this point, the partly filled presenter is dropped
    // and never returned.
    return instance;
  }

  /**
   * Only stores the providers. None is queried here, so a null or failing provider shows up at the
   * first get().
   */
  public static NewLtdPresenter_Factory create(
      Provider<NewLtdContract.Model> modelProvider,
      Provider<NewLtdContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new NewLtdPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Runs the plain constructor with no field injection. The four injected fields are not assigned
   * on this path until a caller fills them, for example with injectMembers.
   */
  public static NewLtdPresenter newNewLtdPresenter(
      NewLtdContract.Model model, NewLtdContract.View rootView) {
    return new NewLtdPresenter(model, rootView);
  }
}
