/*
 * Injects Gson and the Application into an existing SendCarModel. injectMembers fetches one value
 * per provider and passes each to its static setter. SendCarModel_Factory calls the same setters
 * after construction.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendCarModel_MembersInjector implements MembersInjector<SendCarModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SendCarModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SendCarModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SendCarModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SendCarModel instance) {
    // Providers are asked again on each call, so their scoping decides whether the values are
    // shared.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SendCarModel instance, Gson mGson) {
    // Direct assignment requires the field to stay package-visible.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SendCarModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
