/*
 * Supplies SendCarLinesDetailsPresenter instances to a Dagger graph from six providers that the
 * factory keeps for its whole lifetime. Each get() call asks every provider once, in the order
 * model, view, error handler, application, image loader, app manager. Whether two presenters share
 * collaborators therefore depends on how those providers are bound, not on this class. The static
 * create method and the public constructor produce the same factory.
 * newSendCarLinesDetailsPresenter is the constructor-only step that get() builds on.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.SendCarLinesDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SendCarLinesDetailsPresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class SendCarLinesDetailsPresenter_Factory implements Factory<SendCarLinesDetailsPresenter> {
  /**
   * Read once per get() and passed straight to the presenter constructor together with the view;
   * the four providers below feed field assignment instead.
   */
  private final Provider<SendCarLinesDetailsContract.Model> modelProvider;

  private final Provider<SendCarLinesDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SendCarLinesDetailsPresenter_Factory(
      Provider<SendCarLinesDetailsContract.Model> modelProvider,
      Provider<SendCarLinesDetailsContract.View> rootViewProvider,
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
  public SendCarLinesDetailsPresenter get() {
    SendCarLinesDetailsPresenter instance =
        newSendCarLinesDetailsPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of SendCarLinesDetailsPresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    SendCarLinesDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SendCarLinesDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SendCarLinesDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SendCarLinesDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Each call builds a new presenter, because this factory keeps no cache of earlier results.
    return instance;
  }

  /**
   * Equivalent to the public constructor. It only stores the providers and calls none of them, so
   * no dependency is resolved until get() runs.
   */
  public static SendCarLinesDetailsPresenter_Factory create(
      Provider<SendCarLinesDetailsContract.Model> modelProvider,
      Provider<SendCarLinesDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SendCarLinesDetailsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls only the constructor, so a presenter obtained here has none of its four injected fields
   * assigned until a members injector or the static setters fill them.
   */
  public static SendCarLinesDetailsPresenter newSendCarLinesDetailsPresenter(
      SendCarLinesDetailsContract.Model model, SendCarLinesDetailsContract.View rootView) {
    return new SendCarLinesDetailsPresenter(model, rootView);
  }
}
