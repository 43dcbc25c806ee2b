/*
 * Sets the Gson and Application fields on an existing LtdDetailModel from a pair of providers.
 * injectMembers takes one value from each provider and forwards it to the matching static setter.
 * The setters write the package-private fields straight away, so this class relies on being in the
 * model's package; LtdDetailModel_Factory calls the same setters after construction.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LtdDetailModel_MembersInjector implements MembersInjector<LtdDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LtdDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LtdDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LtdDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LtdDetailModel instance) {
    // The providers are consulted on every injection, so repeated calls get whatever the bindings
    // return each time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LtdDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LtdDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
