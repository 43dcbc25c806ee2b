/*
 * Creates SignRecordActivityModel objects. get constructs the model with a repository manager,
 * then sets its Gson and Application fields through the static setters of
 * SignRecordActivityModel_MembersInjector. create stores three providers in a new factory.
 * newSignRecordActivityModel only runs the constructor.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignRecordActivityModel_Factory implements Factory<SignRecordActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SignRecordActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SignRecordActivityModel get() {
    // Construction precedes injection because the setters need the finished instance.
    SignRecordActivityModel instance =
        new SignRecordActivityModel(repositoryManagerProvider.get());
    // Each get call pulls fresh values from the providers, so sharing depends on their scoping.
    SignRecordActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SignRecordActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SignRecordActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SignRecordActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has both injected fields unset; a caller must inject them before use.
   */
  public static SignRecordActivityModel newSignRecordActivityModel(
      IRepositoryManager repositoryManager) {
    return new SignRecordActivityModel(repositoryManager);
  }
}
