/*
 * Supplies SearchTransitCenterModel instances to Dagger. get() constructs a model with a
 * repository manager from its provider. It then hands the model to
 * SearchTransitCenterModel_MembersInjector's static setters for the Gson and Application fields.
 * Every get() builds a fresh model and queries each provider again.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTransitCenterModel_Factory implements Factory<SearchTransitCenterModel> {
  /**
   * Stored as a provider, so resolution happens on each get() rather than once here.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchTransitCenterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchTransitCenterModel get() {
    // The model must be constructed before the setters below can assign its fields.
    SearchTransitCenterModel instance = new SearchTransitCenterModel(repositoryManagerProvider.get());
    SearchTransitCenterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchTransitCenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchTransitCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchTransitCenterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with only the repository manager; no field injection happens, so mGson and
   * mApplication remain null.
   */
  public static SearchTransitCenterModel newSearchTransitCenterModel(
      IRepositoryManager repositoryManager) {
    return new SearchTransitCenterModel(repositoryManager);
  }
}
