/*
 * Assigns the Gson and Application fields of an existing SendCarLinesDetailsModel. injectMembers
 * reads each provider once per call and routes the value through the static setters.
 * SendCarLinesDetailsModel_Factory also calls those setters directly after it constructs the
 * model.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendCarLinesDetailsModel_MembersInjector implements MembersInjector<SendCarLinesDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SendCarLinesDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SendCarLinesDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SendCarLinesDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SendCarLinesDetailsModel instance) {
    // A fresh get on each provider per call means the injected objects follow whatever scoping
    // those providers have.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SendCarLinesDetailsModel instance, Gson mGson) {
    // Direct field write; it depends on the field staying visible within this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SendCarLinesDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
