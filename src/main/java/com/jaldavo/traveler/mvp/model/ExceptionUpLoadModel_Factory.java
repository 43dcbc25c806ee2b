/*
 * Builds ExceptionUpLoadModel instances for Dagger. get constructs the model through its injecting
 * constructor with the repository manager, then fills its Gson and Application fields through the
 * members injector's static setters. Each of the three providers is read once per get call, and
 * every call yields a new model. The static create and newExceptionUpLoadModel helpers build the
 * factory or a bare model.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExceptionUpLoadModel_Factory implements Factory<ExceptionUpLoadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExceptionUpLoadModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExceptionUpLoadModel get() {
    // Constructor injection comes before field injection, so inside the constructor mGson and
    // mApplication are still null.
    ExceptionUpLoadModel instance = new ExceptionUpLoadModel(repositoryManagerProvider.get());
    ExceptionUpLoadModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExceptionUpLoadModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ExceptionUpLoadModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExceptionUpLoadModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so its mGson and mApplication stay null unless a
   * caller injects them afterwards.
   */
  public static ExceptionUpLoadModel newExceptionUpLoadModel(
      IRepositoryManager repositoryManager) {
    return new ExceptionUpLoadModel(repositoryManager);
  }
}
