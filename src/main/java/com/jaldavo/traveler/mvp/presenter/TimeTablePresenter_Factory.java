/*
 * Supplies TimeTablePresenter instances to a Dagger graph from six providers kept for the
 * factory's lifetime. get() queries each provider once, in the order model, view, error handler,
 * application, image loader, app manager. Whether presenters share collaborators depends on how
 * the providers are bound. create matches the public constructor. newTimeTablePresenter is the
 * construction-only step that get() begins with.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.TimeTableContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a TimeTablePresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class TimeTablePresenter_Factory implements Factory<TimeTablePresenter> {
  /**
   * Read once per get() and handed, with the view, to the presenter constructor; the other four
   * providers serve field assignment.
   */
  private final Provider<TimeTableContract.Model> modelProvider;

  private final Provider<TimeTableContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TimeTablePresenter_Factory(
      Provider<TimeTableContract.Model> modelProvider,
      Provider<TimeTableContract.View> rootViewProvider,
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
  public TimeTablePresenter get() {
    TimeTablePresenter instance =
        newTimeTablePresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of TimeTablePresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    TimeTablePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TimeTablePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TimeTablePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TimeTablePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returns a new presenter on every call, because the factory caches nothing.
    return instance;
  }

  /**
   * Equivalent to the public constructor. Storing the providers calls none of them, so resolution
   * waits for get().
   */
  public static TimeTablePresenter_Factory create(
      Provider<TimeTableContract.Model> modelProvider,
      Provider<TimeTableContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TimeTablePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor only, so the presenter returned here has not had its four injected fields
   * assigned.
   */
  public static TimeTablePresenter newTimeTablePresenter(
      TimeTableContract.Model model, TimeTableContract.View rootView) {
    return new TimeTablePresenter(model, rootView);
  }
}
