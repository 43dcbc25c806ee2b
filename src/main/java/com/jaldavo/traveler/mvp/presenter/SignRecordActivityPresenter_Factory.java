/*
 * Supplies SignRecordActivityPresenter instances to a Dagger graph from six stored providers. Each
 * get() queries every provider once, in the order model, view, error handler, application, image
 * loader, app manager. Whether two presenters share collaborators is decided by the providers'
 * bindings, not by this factory. create and the public constructor build the same factory.
 * newSignRecordActivityPresenter is the constructor-only step that get() starts from.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.SignRecordActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SignRecordActivityPresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class SignRecordActivityPresenter_Factory implements Factory<SignRecordActivityPresenter> {
  /**
   * Queried once per get() and passed, together with the view, into the presenter constructor; the
   * other four providers are used for field assignment.
   */
  private final Provider<SignRecordActivityContract.Model> modelProvider;

  private final Provider<SignRecordActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SignRecordActivityPresenter_Factory(
      Provider<SignRecordActivityContract.Model> modelProvider,
      Provider<SignRecordActivityContract.View> rootViewProvider,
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
  public SignRecordActivityPresenter get() {
    SignRecordActivityPresenter instance =
        newSignRecordActivityPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of SignRecordActivityPresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    SignRecordActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SignRecordActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SignRecordActivityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SignRecordActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Each call yields a freshly constructed presenter, because nothing is cached between calls.
    return instance;
  }

  /**
   * Interchangeable with the public constructor. It stores the providers without calling them, so
   * no dependency resolves before get().
   */
  public static SignRecordActivityPresenter_Factory create(
      Provider<SignRecordActivityContract.Model> modelProvider,
      Provider<SignRecordActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SignRecordActivityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor only, so the returned presenter's four injected fields have not been assigned by
   * this path.
   */
  public static SignRecordActivityPresenter newSignRecordActivityPresenter(
      SignRecordActivityContract.Model model, SignRecordActivityContract.View rootView) {
    return new SignRecordActivityPresenter(model, rootView);
  }
}
