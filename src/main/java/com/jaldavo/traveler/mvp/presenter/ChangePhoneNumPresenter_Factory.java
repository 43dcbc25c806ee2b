/*
 * Supplies ChangePhoneNumPresenter objects. get() resolves the model and view, constructs the
 * presenter through newChangePhoneNumPresenter, and then sets the four remaining fields from their
 * providers. It uses the static setters of the member injector for that step. All six providers
 * are captured once at construction and reused by every get() call, while each call returns a
 * separate presenter. create() builds the same factory as the public constructor.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.ChangePhoneNumContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ChangePhoneNumPresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class ChangePhoneNumPresenter_Factory implements Factory<ChangePhoneNumPresenter> {
  /**
   * Asked for a model on every get() call, first of all six providers.
   */
  private final Provider<ChangePhoneNumContract.Model> modelProvider;

  /**
   * Asked right after the model provider; the view is handed to the presenter's constructor, not
   * set as a field.
   */
  private final Provider<ChangePhoneNumContract.View> rootViewProvider;

  /**
   * This provider and the three below it serve only the post-construction field assignments in
   * get().
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only saves the providers; none of them is called until get().
   */
  public ChangePhoneNumPresenter_Factory(
      Provider<ChangePhoneNumContract.Model> modelProvider,
      Provider<ChangePhoneNumContract.View> rootViewProvider,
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
  public ChangePhoneNumPresenter get() {
    // A fresh presenter per call with nothing cached here. An exception from any provider aborts
    // the call before the instance is returned.
    ChangePhoneNumPresenter instance =
        newChangePhoneNumPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of ChangePhoneNumPresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    ChangePhoneNumPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChangePhoneNumPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChangePhoneNumPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChangePhoneNumPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static route to the constructor with the same parameter order.
   */
  public static ChangePhoneNumPresenter_Factory create(
      Provider<ChangePhoneNumContract.Model> modelProvider,
      Provider<ChangePhoneNumContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChangePhoneNumPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls only the constructor, so the error handler, application, image loader and app manager
   * fields stay unassigned unless ChangePhoneNumPresenter_MembersInjector is applied afterwards.
   */
  public static ChangePhoneNumPresenter newChangePhoneNumPresenter(
      ChangePhoneNumContract.Model model, ChangePhoneNumContract.View rootView) {
    return new ChangePhoneNumPresenter(model, rootView);
  }
}
