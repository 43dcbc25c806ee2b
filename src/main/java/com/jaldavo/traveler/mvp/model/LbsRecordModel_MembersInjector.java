/*
 * Injects a Gson and the Application into an LbsRecordModel that is already constructed, drawing
 * both from providers held since construction. injectMembers fetches one value per provider and
 * hands each to a static setter. The setters assign the package-private fields directly, which
 * works only because this class shares the model's package; LbsRecordModel_Factory reuses them.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LbsRecordModel_MembersInjector implements MembersInjector<LbsRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LbsRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LbsRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LbsRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LbsRecordModel instance) {
    // Each injection asks the providers again; whether two models receive the same Gson depends on
    // how the provider is bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LbsRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LbsRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
