/*
 * Fills the Gson and Application fields of a MapSendCarModel that already exists, from two
 * providers. injectMembers requests one value from each and hands it to a static setter. The
 * setters assign the package-private fields directly, so this class and the model must share a
 * package; MapSendCarModel_Factory calls the same setters.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapSendCarModel_MembersInjector implements MembersInjector<MapSendCarModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapSendCarModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MapSendCarModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MapSendCarModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MapSendCarModel instance) {
    // Providers are queried on every injection, so whether models share a Gson follows from the
    // binding.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MapSendCarModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MapSendCarModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
