/*
 * Injects the Gson and Application fields into an existing SearchTransitCenterModel. injectMembers
 * pulls one value from each provider per call and passes it to the matching static setter.
 * SearchTransitCenterModel_Factory calls the same setters after construction, so both routes fill
 * the fields identically.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTransitCenterModel_MembersInjector
    implements MembersInjector<SearchTransitCenterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchTransitCenterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchTransitCenterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchTransitCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchTransitCenterModel instance) {
    // Gson is assigned before Application; the two writes are independent.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so whatever the provider gave is kept.
   */
  public static void injectMGson(SearchTransitCenterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchTransitCenterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
