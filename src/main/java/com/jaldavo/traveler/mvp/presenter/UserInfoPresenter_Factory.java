/*
 * Supplies UserInfoPresenter instances to Dagger. The six providers are stored unread at creation.
 * Each get call pulls a model and a view, builds the presenter through newUserInfoPresenter, and
 * assigns the error handler, application, image loader and app manager in that order. The class
 * keeps no state beyond its final providers, so sharing of dependencies depends on how each
 * provider is scoped.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.UserInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a UserInfoPresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  /**
   * The model and view providers feed the constructor, and the other four feed the field setters.
   */
  private final Provider<UserInfoContract.Model> modelProvider;

  private final Provider<UserInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers, so no dependency is resolved until get runs.
   */
  public UserInfoPresenter_Factory(
      Provider<UserInfoContract.Model> modelProvider,
      Provider<UserInfoContract.View> rootViewProvider,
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
  public UserInfoPresenter get() {
    // Java evaluates arguments left to right, so the model is requested before the view.
    UserInfoPresenter instance =
        newUserInfoPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of UserInfoPresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    UserInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UserInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UserInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UserInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Each call returns a distinct object, because newUserInfoPresenter always uses new.
    return instance;
  }

  /**
   * Gives the same result as the public constructor. Arguments keep its order: model, view, error
   * handler, application, image loader, app manager.
   */
  public static UserInfoPresenter_Factory create(
      Provider<UserInfoContract.Model> modelProvider,
      Provider<UserInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UserInfoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter from explicit arguments without providers and leaves the four injected
   * fields unset.
   */
  public static UserInfoPresenter newUserInfoPresenter(
      UserInfoContract.Model model, UserInfoContract.View rootView) {
    return new UserInfoPresenter(model, rootView);
  }
}
