/*
 * Produces UserConformModel objects. Each get() builds one with a repository manager from its
 * provider, then fills its Gson and Application fields through UserConformModel_MembersInjector's
 * static setters. The create helper wires three providers into a factory, and newUserConformModel
 * gives a model with only its constructor run.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserConformModel_Factory implements Factory<UserConformModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserConformModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserConformModel get() {
    // Construction precedes field assignment because the setters need an instance; each get()
    // builds a new model and re-queries every provider.
    UserConformModel instance = newUserConformModel(repositoryManagerProvider.get());
    UserConformModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserConformModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserConformModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserConformModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model lacks Gson and Application until something injects them.
   */
  public static UserConformModel newUserConformModel(IRepositoryManager repositoryManager) {
    return new UserConformModel(repositoryManager);
  }
}
