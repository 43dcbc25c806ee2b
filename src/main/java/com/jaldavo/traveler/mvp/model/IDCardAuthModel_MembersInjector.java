/*
 * Injects Gson and Application into an IDCardAuthModel after construction. injectMembers takes one
 * value from each provider and passes it to two static setters. The factory calls the same
 * setters, so field assignment has a single path.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IDCardAuthModel_MembersInjector implements MembersInjector<IDCardAuthModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IDCardAuthModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IDCardAuthModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IDCardAuthModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IDCardAuthModel instance) {
    // Each provider is called once per injection, and its value is written as received.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(IDCardAuthModel instance, Gson mGson) {
    // The plain assignment only compiles while mGson stays non-private and in this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(IDCardAuthModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
