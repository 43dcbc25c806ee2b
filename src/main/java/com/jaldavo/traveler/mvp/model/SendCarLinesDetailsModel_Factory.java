/*
 * Produces SendCarLinesDetailsModel objects. get constructs the model with the repository manager,
 * then injects Gson and the Application through the static setters of
 * SendCarLinesDetailsModel_MembersInjector. create stores three providers in a new factory.
 * newSendCarLinesDetailsModel builds the model without touching either injected field.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendCarLinesDetailsModel_Factory implements Factory<SendCarLinesDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SendCarLinesDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SendCarLinesDetailsModel get() {
    // Construction has to come before the setters, since they write into this instance.
    SendCarLinesDetailsModel instance =
        new SendCarLinesDetailsModel(repositoryManagerProvider.get());
    SendCarLinesDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SendCarLinesDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SendCarLinesDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SendCarLinesDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has mGson and mApplication unset until a members injector runs on it.
   */
  public static SendCarLinesDetailsModel newSendCarLinesDetailsModel(
      IRepositoryManager repositoryManager) {
    return new SendCarLinesDetailsModel(repositoryManager);
  }
}
