/*
 * Injects the Gson and Application fields into an existing POISearchModel. injectMembers pulls a
 * value from each provider per call and routes it through the static setters.
 * POISearchModel_Factory also uses those setters right after construction.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class POISearchModel_MembersInjector implements MembersInjector<POISearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public POISearchModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<POISearchModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new POISearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(POISearchModel instance) {
    // Gson is injected first, then Application; neither setter reads the other field.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, with no null check on the value.
   */
  public static void injectMGson(POISearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(POISearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
