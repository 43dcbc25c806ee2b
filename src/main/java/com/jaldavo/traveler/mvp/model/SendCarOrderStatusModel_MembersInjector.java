/*
 * Fills mGson and mApplication on an existing SendCarOrderStatusModel. injectMembers takes a value
 * from each provider and forwards it to the matching static setter.
 * SendCarOrderStatusModel_Factory invokes those setters directly after building the model.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendCarOrderStatusModel_MembersInjector implements MembersInjector<SendCarOrderStatusModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SendCarOrderStatusModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SendCarOrderStatusModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SendCarOrderStatusModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SendCarOrderStatusModel instance) {
    // Both providers are read on every call, so the injected objects depend on the providers'
    // scoping.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SendCarOrderStatusModel instance, Gson mGson) {
    // Writes the field directly, which only works while it remains accessible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SendCarOrderStatusModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
