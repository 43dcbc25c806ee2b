/*
 * Creates HistoryLtdModel instances for Dagger. get calls the injecting constructor with the
 * repository manager, then sets the Gson and Application fields through
 * HistoryLtdModel_MembersInjector's static setters. Each call reads every provider once and
 * returns a new model. The static helpers build either this factory or a bare model.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryLtdModel_Factory implements Factory<HistoryLtdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HistoryLtdModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HistoryLtdModel get() {
    // Field injection can only start once the instance exists, so mGson and mApplication are null
    // during the constructor.
    HistoryLtdModel instance = new HistoryLtdModel(repositoryManagerProvider.get());
    HistoryLtdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HistoryLtdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HistoryLtdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HistoryLtdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here; mGson and mApplication stay null on the returned model.
   */
  public static HistoryLtdModel newHistoryLtdModel(IRepositoryManager repositoryManager) {
    return new HistoryLtdModel(repositoryManager);
  }
}
