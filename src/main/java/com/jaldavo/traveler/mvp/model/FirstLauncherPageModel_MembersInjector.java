/*
 * Assigns the injected Gson and Application to a FirstLauncherPageModel after it has been built.
 * injectMembers pulls one value from each provider and routes it through the static setters. Those
 * setters are also what the factory calls, so injection behaves the same from either entry point.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstLauncherPageModel_MembersInjector implements MembersInjector<FirstLauncherPageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FirstLauncherPageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FirstLauncherPageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FirstLauncherPageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FirstLauncherPageModel instance) {
    // Both providers are queried on every call, so a second call may assign new values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FirstLauncherPageModel instance, Gson mGson) {
    // Writes the package-private field directly, which needs this class in the same package as the
    // model.
    instance.mGson = mGson;
  }

  public static void injectMApplication(FirstLauncherPageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
