/*
 * Builds SelectCarActivityModel objects from three providers. get first constructs the model with
 * a repository manager, then fills its Gson and Application fields through the static setters of
 * SelectCarActivityModel_MembersInjector. The static create method wraps a set of providers in a
 * new factory. newSelectCarActivityModel constructs a bare model and leaves both fields unset.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCarActivityModel_Factory implements Factory<SelectCarActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectCarActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectCarActivityModel get() {
    // Fields can only be injected once the object exists, so the constructor call comes first and
    // the two setters follow it.
    SelectCarActivityModel instance = new SelectCarActivityModel(repositoryManagerProvider.get());
    SelectCarActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectCarActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectCarActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectCarActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets neither mGson nor mApplication, so a caller using this path must inject those fields
   * separately before the model relies on them.
   */
  public static SelectCarActivityModel newSelectCarActivityModel(
      IRepositoryManager repositoryManager) {
    return new SelectCarActivityModel(repositoryManager);
  }
}
