/*
 * Builds MenuModel instances for Dagger: get() calls the constructor with the repository manager
 * and then sets the Gson and Application fields through MenuModel_MembersInjector's static
 * setters, so every object it returns is fully injected. create wraps three providers in a
 * factory. newMenuModel calls only the constructor and leaves both injected fields null.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuModel_Factory implements Factory<MenuModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MenuModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MenuModel get() {
    // Each call builds a new object, so any reuse of one model across calls has to happen outside
    // this method.
    MenuModel instance = new MenuModel(repositoryManagerProvider.get());
    MenuModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MenuModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MenuModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MenuModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MenuModel newMenuModel(IRepositoryManager repositoryManager) {
    return new MenuModel(repositoryManager);
  }
}
