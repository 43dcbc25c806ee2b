/*
 * Creates IDCardInfoModel instances for Dagger. get constructs the model with the repository
 * manager, then passes the new model and the Gson and Application provider values to
 * IDCardInfoModel_MembersInjector's static setters. Every get call reads each provider once and
 * returns a new model. The static helpers build either the factory or a model that has no field
 * injection.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IDCardInfoModel_Factory implements Factory<IDCardInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IDCardInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IDCardInfoModel get() {
    // The model must exist before field injection, so mGson and mApplication are still null while
    // the constructor runs.
    IDCardInfoModel instance = new IDCardInfoModel(repositoryManagerProvider.get());
    IDCardInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IDCardInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IDCardInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IDCardInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has no injected Gson or Application, because no setter is invoked.
   */
  public static IDCardInfoModel newIDCardInfoModel(IRepositoryManager repositoryManager) {
    return new IDCardInfoModel(repositoryManager);
  }
}
