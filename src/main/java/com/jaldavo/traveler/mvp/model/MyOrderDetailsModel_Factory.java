/*
 * Produces fully injected MyOrderDetailsModel objects. get() reads the repository manager
 * provider, calls the constructor, then writes Gson and then Application through the static
 * setters of MyOrderDetailsModel_MembersInjector, and returns the result. create bundles the three
 * providers into a factory. newMyOrderDetailsModel skips field injection entirely, so its result
 * keeps null Gson and Application.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderDetailsModel_Factory implements Factory<MyOrderDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyOrderDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyOrderDetailsModel get() {
    // Field injection cannot happen until this constructor call has produced the object; each
    // get() yields a separate instance.
    MyOrderDetailsModel instance = new MyOrderDetailsModel(repositoryManagerProvider.get());
    MyOrderDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyOrderDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyOrderDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyOrderDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyOrderDetailsModel newMyOrderDetailsModel(IRepositoryManager repositoryManager) {
    return new MyOrderDetailsModel(repositoryManager);
  }
}
