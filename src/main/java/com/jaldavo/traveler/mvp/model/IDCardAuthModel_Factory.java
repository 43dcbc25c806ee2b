/*
 * Supplies IDCardAuthModel instances to Dagger. get builds the model from the repository manager
 * provider, then sets mGson and mApplication through IDCardAuthModel_MembersInjector's static
 * setters. Each call reads each provider once and returns a distinct model. create builds the
 * factory from three providers, and newIDCardAuthModel returns a model without field injection.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IDCardAuthModel_Factory implements Factory<IDCardAuthModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IDCardAuthModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IDCardAuthModel get() {
    // The constructor sees only the repository manager; the two fields are assigned afterwards, in
    // this order.
    IDCardAuthModel instance = new IDCardAuthModel(repositoryManagerProvider.get());
    IDCardAuthModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IDCardAuthModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IDCardAuthModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IDCardAuthModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Because no setter runs, mGson and mApplication stay null on this model.
   */
  public static IDCardAuthModel newIDCardAuthModel(IRepositoryManager repositoryManager) {
    return new IDCardAuthModel(repositoryManager);
  }
}
