/*
 * Creates SelectTrailerModel objects. get builds the model from the repository manager provider,
 * then sets its Gson and Application fields through the static setters of
 * SelectTrailerModel_MembersInjector. create bundles the three providers into a factory.
 * newSelectTrailerModel only runs the constructor.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectTrailerModel_Factory implements Factory<SelectTrailerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectTrailerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectTrailerModel get() {
    // The constructor needs only the repository manager; the two fields are set afterwards because
    // they do not exist until the object does.
    SelectTrailerModel instance = new SelectTrailerModel(repositoryManagerProvider.get());
    SelectTrailerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectTrailerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectTrailerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectTrailerModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null until something injects them.
   */
  public static SelectTrailerModel newSelectTrailerModel(IRepositoryManager repositoryManager) {
    return new SelectTrailerModel(repositoryManager);
  }
}
