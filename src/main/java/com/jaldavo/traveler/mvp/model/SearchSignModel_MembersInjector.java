/*
 * Assigns the Gson and Application fields of an existing SearchSignModel. injectMembers reads both
 * providers on each call and forwards the values to the static setters. SearchSignModel_Factory
 * also calls those setters after it constructs a model.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSignModel_MembersInjector implements MembersInjector<SearchSignModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchSignModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchSignModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchSignModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchSignModel instance) {
    // Gson first, then Application; each write stands alone.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the given value directly, including null.
   */
  public static void injectMGson(SearchSignModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchSignModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
