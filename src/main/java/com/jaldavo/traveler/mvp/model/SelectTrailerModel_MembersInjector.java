/*
 * Sets the injected Gson and Application fields on an existing SelectTrailerModel. injectMembers
 * takes one value from each provider and passes it to the matching static setter.
 * SelectTrailerModel_Factory reuses the same setters after construction.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTrailerModel_MembersInjector implements MembersInjector<SelectTrailerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectTrailerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectTrailerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectTrailerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectTrailerModel instance) {
    // Providers are queried on every call, so repeated injection may hand over new or shared
    // objects, depending on their scoping.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SelectTrailerModel instance, Gson mGson) {
    // Assigns the package-private field directly; making it private would break this setter.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectTrailerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
