/*
 * Injects Gson and Application into a NewLtdModel that already exists. Both providers are held
 * from construction and queried once each per injectMembers call, Gson first. The results go to
 * static setters that assign the package-private fields directly. NewLtdModel_Factory calls those
 * setters itself after constructing a model, so either route leaves the fields in the same state.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewLtdModel_MembersInjector implements MembersInjector<NewLtdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewLtdModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewLtdModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewLtdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewLtdModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewLtdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewLtdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
