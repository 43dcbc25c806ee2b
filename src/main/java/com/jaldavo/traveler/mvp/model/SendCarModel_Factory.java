/*
 * Supplies SendCarModel objects. get runs the constructor with the repository manager, then fills
 * Gson and the Application via SendCarModel_MembersInjector's static setters. create wraps three
 * providers. newSendCarModel constructs without any field injection.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendCarModel_Factory implements Factory<SendCarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SendCarModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SendCarModel get() {
    // Fields are set only after this, since the setters need an instance to write into.
    SendCarModel instance = new SendCarModel(repositoryManagerProvider.get());
    SendCarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SendCarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SendCarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SendCarModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves both injected fields null until injected separately.
   */
  public static SendCarModel newSendCarModel(IRepositoryManager repositoryManager) {
    return new SendCarModel(repositoryManager);
  }
}
