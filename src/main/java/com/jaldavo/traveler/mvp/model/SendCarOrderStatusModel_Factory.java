/*
 * Builds SendCarOrderStatusModel objects. get constructs the model with a repository manager from
 * its provider, then sets the Gson and Application fields through the static setters of
 * SendCarOrderStatusModel_MembersInjector. create packages three providers into a factory.
 * newSendCarOrderStatusModel performs construction only.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendCarOrderStatusModel_Factory implements Factory<SendCarOrderStatusModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SendCarOrderStatusModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SendCarOrderStatusModel get() {
    // The instance must exist before the field setters can write into it, which fixes the order of
    // these three steps.
    SendCarOrderStatusModel instance =
        new SendCarOrderStatusModel(repositoryManagerProvider.get());
    SendCarOrderStatusModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SendCarOrderStatusModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SendCarOrderStatusModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SendCarOrderStatusModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are still null.
   */
  public static SendCarOrderStatusModel newSendCarOrderStatusModel(
      IRepositoryManager repositoryManager) {
    return new SendCarOrderStatusModel(repositoryManager);
  }
}
