/*
 * Fills the mGson and mApplication fields of an already built SelectCarActivityModel.
 * injectMembers pulls one value from each provider and hands it to the static setters. The model
 * factory also calls those setters directly right after construction.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCarActivityModel_MembersInjector implements MembersInjector<SelectCarActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectCarActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectCarActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectCarActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectCarActivityModel instance) {
    // Each call asks both providers again, so whether two models share a Gson or Application
    // depends on how those providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SelectCarActivityModel instance, Gson mGson) {
    // Writes the field directly, so the field must stay reachable from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectCarActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
