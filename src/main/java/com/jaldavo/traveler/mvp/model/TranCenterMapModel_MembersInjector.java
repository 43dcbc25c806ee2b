/*
 * Injects Gson and Application into an existing TranCenterMapModel's fields. The provider-backed
 * injectMembers takes one value from each provider per call, while the static setters assign
 * values the caller already has. TranCenterMapModel_Factory relies on the static setters right
 * after it constructs a model.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TranCenterMapModel_MembersInjector implements MembersInjector<TranCenterMapModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TranCenterMapModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TranCenterMapModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TranCenterMapModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TranCenterMapModel instance) {
    // Each call asks both providers again, so whether injections share objects is decided by the
    // providers' scope.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(TranCenterMapModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TranCenterMapModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
