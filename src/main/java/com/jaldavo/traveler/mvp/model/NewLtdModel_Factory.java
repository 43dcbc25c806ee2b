/*
 * Turns three providers into ready NewLtdModel objects: get() builds the model from the repository
 * manager, then sets Gson and Application through NewLtdModel_MembersInjector's static setters
 * before returning it. create just wraps the providers. newNewLtdModel calls the constructor
 * without any field injection, leaving Gson and Application null.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewLtdModel_Factory implements Factory<NewLtdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewLtdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewLtdModel get() {
    // Makes a new model on every call; if one instance is to be reused, that has to happen outside
    // this method.
    NewLtdModel instance = new NewLtdModel(repositoryManagerProvider.get());
    NewLtdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewLtdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewLtdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewLtdModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewLtdModel newNewLtdModel(IRepositoryManager repositoryManager) {
    return new NewLtdModel(repositoryManager);
  }
}
