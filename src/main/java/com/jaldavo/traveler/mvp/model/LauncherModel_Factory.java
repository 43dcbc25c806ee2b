/*
 * Builds complete LauncherModel objects for the injection graph. get() first calls the constructor
 * with a repository manager from its provider, then sets the Gson and Application fields through
 * the static setters of LauncherModel_MembersInjector. The constructor has to run first because
 * field injection needs an existing instance.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherModel_Factory implements Factory<LauncherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LauncherModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LauncherModel get() {
    // Every get() call makes a new object; this class caches nothing, so any sharing under the
    // activity scope has to happen outside it.
    LauncherModel instance = new LauncherModel(repositoryManagerProvider.get());
    LauncherModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LauncherModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LauncherModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LauncherModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication stay null until the caller injects them,
   * for example with the LauncherModel_MembersInjector setters.
   */
  public static LauncherModel newLauncherModel(IRepositoryManager repositoryManager) {
    return new LauncherModel(repositoryManager);
  }
}
