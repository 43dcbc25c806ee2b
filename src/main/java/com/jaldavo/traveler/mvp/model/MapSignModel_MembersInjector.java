/*
 * Fills the two injected fields of a MapSignModel that already exists, using a Gson and an
 * Application taken from the supplied providers. injectMembers asks each provider once per call
 * and passes the values to the static setters, which write the fields directly. Code that builds
 * the model itself can also call those setters on their own.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapSignModel_MembersInjector implements MembersInjector<MapSignModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapSignModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MapSignModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MapSignModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MapSignModel instance) {
    // Gson is set before Application; each get() may return a new or a shared object, depending on
    // the provider behind it.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MapSignModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MapSignModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
