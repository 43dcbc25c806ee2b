/*
 * Creates OrderDispatchPresenter objects for Dagger. get() takes the model and view from their
 * providers, builds the presenter with newOrderDispatchPresenter, then assigns four framework
 * dependencies with the static setters of OrderDispatchPresenter_MembersInjector. The factory
 * stores six providers and no presenter, so each get() produces a distinct instance and repeats
 * every provider lookup.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.OrderDispatchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a OrderDispatchPresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class OrderDispatchPresenter_Factory implements Factory<OrderDispatchPresenter> {
  /**
   * The model and view providers are consumed by the constructor. The four providers below are
   * used only after the constructor returns.
   */
  private final Provider<OrderDispatchContract.Model> modelProvider;

  private final Provider<OrderDispatchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OrderDispatchPresenter_Factory(
      Provider<OrderDispatchContract.Model> modelProvider,
      Provider<OrderDispatchContract.View> rootViewProvider,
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
  public OrderDispatchPresenter get() {
    // The model is resolved before the view, because Java evaluates arguments left to right. A
    // throwing provider here stops get() before any object exists.
    OrderDispatchPresenter instance =
        newOrderDispatchPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of OrderDispatchPresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    OrderDispatchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderDispatchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OrderDispatchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OrderDispatchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Reaching here means all four setters ran. Any throwing provider in the setter calls would
    // have abandoned the instance without returning it.
    return instance;
  }

  /**
   * Keeps the providers untouched. Null or broken providers are not detected until get() runs.
   */
  public static OrderDispatchPresenter_Factory create(
      Provider<OrderDispatchContract.Model> modelProvider,
      Provider<OrderDispatchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OrderDispatchPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls the constructor directly and skips field injection. Callers using this route get a
   * presenter whose four injected fields this method never assigns, and must run the setters or
   * injectMembers themselves.
   */
  public static OrderDispatchPresenter newOrderDispatchPresenter(
      OrderDispatchContract.Model model, OrderDispatchContract.View rootView) {
    return new OrderDispatchPresenter(model, rootView);
  }
}
