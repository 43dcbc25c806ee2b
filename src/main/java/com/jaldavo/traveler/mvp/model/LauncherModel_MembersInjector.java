/*
 * Fills the Gson and Application fields of a LauncherModel that has already been built, using
 * values from two providers. injectMembers asks each provider once and passes the results to the
 * static setters. Those setters write the package-private fields directly, so this class depends
 * on sharing the model's package. LauncherModel_Factory calls the same setters after constructing
 * a model.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherModel_MembersInjector implements MembersInjector<LauncherModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LauncherModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LauncherModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LauncherModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LauncherModel instance) {
    // Gson is set before Application, but neither assignment reads the other, so the order carries
    // no dependency.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LauncherModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LauncherModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
