/*
 * Produces FirstLauncherPageModel instances for Dagger. get passes the repository manager into the
 * constructor, then sets the Gson and Application fields through
 * FirstLauncherPageModel_MembersInjector's static setters, reading each provider once. Each get
 * call returns a new model. create wraps three providers in a factory, and
 * newFirstLauncherPageModel builds a model without any field injection.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstLauncherPageModel_Factory implements Factory<FirstLauncherPageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FirstLauncherPageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FirstLauncherPageModel get() {
    // Construction comes first because field injection needs an existing instance; the fields are
    // null until the next two lines run.
    FirstLauncherPageModel instance = new FirstLauncherPageModel(repositoryManagerProvider.get());
    FirstLauncherPageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FirstLauncherPageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FirstLauncherPageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FirstLauncherPageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model built here has mGson and mApplication unset, because no setter is called.
   */
  public static FirstLauncherPageModel newFirstLauncherPageModel(
      IRepositoryManager repositoryManager) {
    return new FirstLauncherPageModel(repositoryManager);
  }
}
