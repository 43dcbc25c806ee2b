/*
 * Supplies SendCarOrderStatusPresenter instances to a Dagger graph from six stored providers. Each
 * get() call queries every provider exactly once, in the order model, view, error handler,
 * application, image loader, app manager. Whether separate presenters receive the same
 * collaborators depends on the providers' bindings, not on this class. create and the public
 * constructor are interchangeable ways to build the factory. newSendCarOrderStatusPresenter
 * performs only the construction step that get() starts with.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.SendCarOrderStatusContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SendCarOrderStatusPresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class SendCarOrderStatusPresenter_Factory implements Factory<SendCarOrderStatusPresenter> {
  /**
   * Queried once per get() and handed to the presenter constructor along with the view; the
   * remaining four providers are used only for field assignment.
   */
  private final Provider<SendCarOrderStatusContract.Model> modelProvider;

  private final Provider<SendCarOrderStatusContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SendCarOrderStatusPresenter_Factory(
      Provider<SendCarOrderStatusContract.Model> modelProvider,
      Provider<SendCarOrderStatusContract.View> rootViewProvider,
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
  public SendCarOrderStatusPresenter get() {
    SendCarOrderStatusPresenter instance =
        newSendCarOrderStatusPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of SendCarOrderStatusPresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    SendCarOrderStatusPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SendCarOrderStatusPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SendCarOrderStatusPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SendCarOrderStatusPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Every call returns a newly constructed presenter, because nothing is cached between calls.
    return instance;
  }

  /**
   * Same effect as the public constructor. Storing the providers triggers none of them, so
   * resolution waits until get().
   */
  public static SendCarOrderStatusPresenter_Factory create(
      Provider<SendCarOrderStatusContract.Model> modelProvider,
      Provider<SendCarOrderStatusContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SendCarOrderStatusPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Runs the constructor alone, so none of the four injected fields of the returned presenter has
   * been assigned by this path.
   */
  public static SendCarOrderStatusPresenter newSendCarOrderStatusPresenter(
      SendCarOrderStatusContract.Model model, SendCarOrderStatusContract.View rootView) {
    return new SendCarOrderStatusPresenter(model, rootView);
  }
}
