/*
 * Fills the two field-injected dependencies of a SignRecordActivityModel, its Gson and its
 * Application, on an object that already exists. An instance keeps one provider per field and asks
 * both for a value on every injectMembers call. The static setters let a caller, such as a
 * factory, pass the values in directly without holding providers.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignRecordActivityModel_MembersInjector implements MembersInjector<SignRecordActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SignRecordActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SignRecordActivityModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SignRecordActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SignRecordActivityModel instance) {
    // Both providers are queried on each call, so whether repeated injections share one Gson
    // depends only on how those providers are scoped.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(SignRecordActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SignRecordActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
