/*
 * Sets the Gson and Application fields of an existing TimeTableModel. The injector form keeps a
 * provider for each field and pulls a value from both on every injectMembers call. The static
 * setters assign values a caller already holds, which is how TimeTableModel_Factory fills a
 * freshly constructed model.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeTableModel_MembersInjector implements MembersInjector<TimeTableModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TimeTableModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TimeTableModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TimeTableModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TimeTableModel instance) {
    // A fresh get() on each provider per call means repeated injection may replace earlier values,
    // depending on provider scoping.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(TimeTableModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TimeTableModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
