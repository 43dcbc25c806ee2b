/*
 * Supplies ChangeNickNamePresenter objects on request. get() asks the model and view providers for
 * arguments and passes them to the constructor through newChangeNickNamePresenter. It then asks
 * the four remaining providers and assigns their values with the member injector's static setters.
 * The six providers are fixed when the factory is built and are shared by every get() call, while
 * each call returns a distinct presenter.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.ChangeNickNameContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ChangeNickNamePresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class ChangeNickNamePresenter_Factory implements Factory<ChangeNickNamePresenter> {
  /**
   * Queried once per get() call, before the view provider. Whether presenters share one model
   * depends on this provider, not on this class.
   */
  private final Provider<ChangeNickNameContract.Model> modelProvider;

  private final Provider<ChangeNickNameContract.View> rootViewProvider;

  /**
   * This provider and the three below it feed only the field assignments in get(), in the order
   * error handler, application, image loader, app manager.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public ChangeNickNamePresenter_Factory(
      Provider<ChangeNickNameContract.Model> modelProvider,
      Provider<ChangeNickNameContract.View> rootViewProvider,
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
  public ChangeNickNamePresenter get() {
    // No caching, so every call builds a new presenter. If any provider throws, the partly filled
    // instance is dropped and nothing is returned.
    ChangeNickNamePresenter instance =
        newChangeNickNamePresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of ChangeNickNamePresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    ChangeNickNamePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChangeNickNamePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChangeNickNamePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChangeNickNamePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the public constructor, taking the providers in the same order.
   */
  public static ChangeNickNamePresenter_Factory create(
      Provider<ChangeNickNameContract.Model> modelProvider,
      Provider<ChangeNickNameContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChangeNickNamePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Runs only the constructor and leaves the four injected fields unassigned. A caller that needs
   * them must apply ChangeNickNamePresenter_MembersInjector afterwards.
   */
  public static ChangeNickNamePresenter newChangeNickNamePresenter(
      ChangeNickNameContract.Model model, ChangeNickNameContract.View rootView) {
    return new ChangeNickNamePresenter(model, rootView);
  }
}
