/*
 * Creates TranCenterMapModel objects. Each get() builds the model with a repository manager from
 * its provider, then fills its Gson and Application fields with
 * TranCenterMapModel_MembersInjector's static setters. The create helper wires the three providers
 * into a factory, and newTranCenterMapModel runs only the constructor.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranCenterMapModel_Factory implements Factory<TranCenterMapModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TranCenterMapModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TranCenterMapModel get() {
    // Fields can only be assigned once the object exists, so construction precedes injection;
    // every call yields a separate instance and re-queries the providers.
    TranCenterMapModel instance = newTranCenterMapModel(repositoryManagerProvider.get());
    TranCenterMapModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TranCenterMapModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TranCenterMapModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TranCenterMapModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has no Gson or Application yet; callers that need them must inject
   * those fields themselves.
   */
  public static TranCenterMapModel newTranCenterMapModel(IRepositoryManager repositoryManager) {
    return new TranCenterMapModel(repositoryManager);
  }
}
