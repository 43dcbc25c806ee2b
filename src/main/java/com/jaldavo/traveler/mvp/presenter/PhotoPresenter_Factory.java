/*
 * Creates PhotoPresenter objects for Dagger. get() builds each one from the model and view
 * providers via newPhotoPresenter, then fills four more fields with the static setters of
 * PhotoPresenter_MembersInjector. The six providers are kept from construction and queried only in
 * get(), and no presenter is cached, so each call returns a new instance.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jaldavo.traveler.mvp.contract.PhotoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PhotoPresenter through its constructor with the model and view, then fills the four
 * field-injected members. Those fields are set only after construction, so the constructor must
 * not use them.
 */
public final class PhotoPresenter_Factory implements Factory<PhotoPresenter> {
  /**
   * The model and view providers go to the constructor. The other four are used for field
   * injection once the constructor has returned.
   */
  private final Provider<PhotoContract.Model> modelProvider;

  private final Provider<PhotoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PhotoPresenter_Factory(
      Provider<PhotoContract.Model> modelProvider,
      Provider<PhotoContract.View> rootViewProvider,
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
  public PhotoPresenter get() {
    // The model is fetched before the view, since Java evaluates arguments left to right. A throw
    // from either means no presenter is built.
    PhotoPresenter instance =
        newPhotoPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the static setters of PhotoPresenter_MembersInjector, so this path and member
    // injection assign the same fields.
    PhotoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PhotoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PhotoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PhotoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Any exception from a setter's provider before this line would have discarded the presenter
    // unreturned.
    return instance;
  }

  /**
   * Only captures the providers. A null or failing one is noticed at the first get(), not here.
   */
  public static PhotoPresenter_Factory create(
      Provider<PhotoContract.Model> modelProvider,
      Provider<PhotoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PhotoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection entirely. The caller must set the four injected fields, for example with
   * injectMembers, because this path never assigns them.
   */
  public static PhotoPresenter newPhotoPresenter(
      PhotoContract.Model model, PhotoContract.View rootView) {
    return new PhotoPresenter(model, rootView);
  }
}
