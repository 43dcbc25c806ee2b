/*
 * Creates SearchSignModel instances for Dagger. get() constructs a model with a repository manager
 * from the first provider. It then sets the Gson and Application fields through
 * SearchSignModel_MembersInjector's static setters. Each get() makes a new model and reads every
 * provider again.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSignModel_Factory implements Factory<SearchSignModel> {
  /**
   * Held as a provider so the repository manager is resolved when get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchSignModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchSignModel get() {
    // Construction has to precede the field setters, which need the object to exist.
    SearchSignModel instance = new SearchSignModel(repositoryManagerProvider.get());
    SearchSignModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchSignModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchSignModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchSignModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from the repository manager only; mGson and mApplication stay null unless
   * injected later.
   */
  public static SearchSignModel newSearchSignModel(IRepositoryManager repositoryManager) {
    return new SearchSignModel(repositoryManager);
  }
}
