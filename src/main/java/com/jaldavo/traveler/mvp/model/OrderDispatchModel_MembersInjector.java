/*
 * Fills the Gson and Application fields of an OrderDispatchModel that already exists.
 * injectMembers reads both providers on each call and delegates to the two static setters.
 * OrderDispatchModel_Factory calls the same setters directly after construction, so both paths
 * assign the fields the same way.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDispatchModel_MembersInjector
    implements MembersInjector<OrderDispatchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderDispatchModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderDispatchModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderDispatchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderDispatchModel instance) {
    // The Gson field is set before the Application field; the two writes do not depend on each
    // other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the given value as is, so a null argument leaves the field null.
   */
  public static void injectMGson(OrderDispatchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderDispatchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
