/*
 * Creates POISearchModel objects for Dagger. get() builds each model through its constructor with
 * a repository manager from the first provider, then sets its Gson and Application fields through
 * POISearchModel_MembersInjector. Every get() call creates a new instance and queries all three
 * providers again.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class POISearchModel_Factory implements Factory<POISearchModel> {
  /**
   * Held as a provider so the dependency is looked up at get() time, not when the factory is
   * built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public POISearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public POISearchModel get() {
    // Field injection needs a constructed object, so the constructor call has to come before the
    // two setters.
    POISearchModel instance = new POISearchModel(repositoryManagerProvider.get());
    POISearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    POISearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static POISearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new POISearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model with only the repository manager set; mGson and mApplication stay null until
   * something injects them.
   */
  public static POISearchModel newPOISearchModel(IRepositoryManager repositoryManager) {
    return new POISearchModel(repositoryManager);
  }
}
