/*
 * Supplies PhotoModel instances to Dagger. Each get() constructs a new PhotoModel with a
 * repository manager from its provider. It then fills the Gson and Application fields through
 * PhotoModel_MembersInjector's static setters. The providers are read on every call rather than
 * cached here.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoModel_Factory implements Factory<PhotoModel> {
  /**
   * Kept as a provider so every get() asks for the repository manager afresh.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhotoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PhotoModel get() {
    // Built before injection, since the field setters below operate on an existing object.
    PhotoModel instance = new PhotoModel(repositoryManagerProvider.get());
    PhotoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PhotoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PhotoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhotoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, so mGson and mApplication remain null unless set
   * afterwards.
   */
  public static PhotoModel newPhotoModel(IRepositoryManager repositoryManager) {
    return new PhotoModel(repositoryManager);
  }
}
