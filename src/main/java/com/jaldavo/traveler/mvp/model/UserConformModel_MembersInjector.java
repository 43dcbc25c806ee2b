/*
 * Injects Gson and Application into an existing UserConformModel. The provider-backed
 * injectMembers draws one value from each provider per call, and the static setters assign values
 * the caller already holds. UserConformModel_Factory uses the static setters right after
 * constructing a model.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserConformModel_MembersInjector implements MembersInjector<UserConformModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserConformModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserConformModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserConformModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserConformModel instance) {
    // Since both providers are asked on each call, repeated injection shares objects only if the
    // providers are scoped to do so.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(UserConformModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserConformModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
