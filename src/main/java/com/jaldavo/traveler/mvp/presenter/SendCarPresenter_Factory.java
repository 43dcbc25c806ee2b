/*
 * Supplies SendCarPresenter instances to a Dagger graph from six providers held for the factory's
 * lifetime. get() asks each provider once, in the order model, view, error handler, application,
 * image loader, app manager. Whether presenters share collaborators depends on the providers'
 * bindings. create is equivalent to the public constructor. newSendCarPresenter is the
 * construction-only step that get() begins with.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.SendCarContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SendCarPresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class SendCarPresenter_Factory implements Factory<SendCarPresenter> {
  /**
   * Read once per get() and passed, with the view, to the presenter constructor; the other four
   * providers serve field assignment only.
   */
  private final Provider<SendCarContract.Model> modelProvider;

  private final Provider<SendCarContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SendCarPresenter_Factory(
      Provider<SendCarContract.Model> modelProvider,
      Provider<SendCarContract.View> rootViewProvider,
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
  public SendCarPresenter get() {
    SendCarPresenter instance =
        newSendCarPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of SendCarPresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    SendCarPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SendCarPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SendCarPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SendCarPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // A new presenter on every call, because the factory holds no cache.
    return instance;
  }

  /**
   * Same as the public constructor. No provider is called here, so resolution happens only in
   * get().
   */
  public static SendCarPresenter_Factory create(
      Provider<SendCarContract.Model> modelProvider,
      Provider<SendCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SendCarPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor only, so a presenter taken from here has had none of its four injected fields
   * assigned.
   */
  public static SendCarPresenter newSendCarPresenter(
      SendCarContract.Model model, SendCarContract.View rootView) {
    return new SendCarPresenter(model, rootView);
  }
}
