/*
 * Injects Gson and Application into the fields of an already-built TrailerShowModel. With a
 * provider pair, injectMembers pulls one value from each provider per call. The static setters
 * assign given values directly; TrailerShowModel_Factory uses them after construction.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrailerShowModel_MembersInjector implements MembersInjector<TrailerShowModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrailerShowModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TrailerShowModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TrailerShowModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TrailerShowModel instance) {
    // Values come from the providers on every call, so re-injecting may swap in new objects unless
    // the providers are scoped to return the same ones.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(TrailerShowModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TrailerShowModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
