/*
 * Builds OrderDispatchModel instances for Dagger. get() takes a repository manager from its
 * provider and passes it to the constructor. It then hands the new object to the static setters in
 * OrderDispatchModel_MembersInjector, which fill the Gson and Application fields. The three
 * providers are stored once and asked again on every get(), so whether models or their
 * dependencies are shared depends on those providers.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDispatchModel_Factory implements Factory<OrderDispatchModel> {
  /**
   * Stored as a provider rather than a resolved value, so each get() resolves it again.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderDispatchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderDispatchModel get() {
    // The constructor must run first, because the field setters below need an existing instance;
    // the providers are asked in the order repository manager, Gson, Application.
    OrderDispatchModel instance = new OrderDispatchModel(repositoryManagerProvider.get());
    OrderDispatchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderDispatchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderDispatchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderDispatchModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with the constructor argument only and skips field injection, so mGson and
   * mApplication are left for the caller to set.
   */
  public static OrderDispatchModel newOrderDispatchModel(IRepositoryManager repositoryManager) {
    return new OrderDispatchModel(repositoryManager);
  }
}
