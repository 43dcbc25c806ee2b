/*
 * Sets the two field dependencies of an IDCardInfoModel that already exists: a Gson and the
 * Application. The values come from providers given at construction. injectMembers takes one value
 * from each provider and passes it to the static setters. The setters assign the package-private
 * fields directly, so this class has to sit in the same package as the model; they can also be
 * called alone with values already in hand.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IDCardInfoModel_MembersInjector implements MembersInjector<IDCardInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IDCardInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IDCardInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new IDCardInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IDCardInfoModel instance) {
    // Both providers are asked again on every call, so whether repeated injections share objects
    // depends on how those providers are bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(IDCardInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(IDCardInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
