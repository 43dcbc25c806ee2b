/*
 * Completes a MenuModel after construction by assigning its Gson and Application fields from the
 * held providers. injectMembers reads each provider once per call, Gson first, and passes the
 * values to the static setters. MenuModel_Factory calls those same setters directly right after it
 * constructs the model, so both paths leave the fields set the same way.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuModel_MembersInjector implements MembersInjector<MenuModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MenuModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MenuModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MenuModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MenuModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MenuModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MenuModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
