/*
 * Supplies UserConformPresenter instances to Dagger. Creating the factory only stores the six
 * providers. Each get call pulls a model and a view, builds the presenter through
 * newUserConformPresenter, and assigns the error handler, application, image loader and app
 * manager in that order. The class keeps no state beyond its final providers, so whether
 * presenters share a dependency depends on how each provider is scoped.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.UserConformContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a UserConformPresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class UserConformPresenter_Factory implements Factory<UserConformPresenter> {
  /**
   * The model and view providers feed the constructor, and the remaining four feed the field
   * setters.
   */
  private final Provider<UserConformContract.Model> modelProvider;

  private final Provider<UserConformContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers and calls none, so no dependency is resolved until get runs.
   */
  public UserConformPresenter_Factory(
      Provider<UserConformContract.Model> modelProvider,
      Provider<UserConformContract.View> rootViewProvider,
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
  public UserConformPresenter get() {
    // Java evaluates the arguments left to right, so the model is requested before the view.
    UserConformPresenter instance =
        newUserConformPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of UserConformPresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    UserConformPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UserConformPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UserConformPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UserConformPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Each call returns a distinct object, because newUserConformPresenter always uses new.
    return instance;
  }

  /**
   * Gives the same result as the public constructor. Arguments must keep the order model, view,
   * error handler, application, image loader, app manager.
   */
  public static UserConformPresenter_Factory create(
      Provider<UserConformContract.Model> modelProvider,
      Provider<UserConformContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UserConformPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter from explicit arguments without any providers and leaves the four
   * injected fields unset.
   */
  public static UserConformPresenter newUserConformPresenter(
      UserConformContract.Model model, UserConformContract.View rootView) {
    return new UserConformPresenter(model, rootView);
  }
}
