/*
 * Assigns the Gson and Application fields of an already built DriverInfoModel. injectMembers
 * fetches both from its stored providers. The static setters let DriverInfoModel_Factory apply
 * values it already has.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverInfoModel_MembersInjector implements MembersInjector<DriverInfoModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public DriverInfoModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DriverInfoModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DriverInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Replaces both fields on each call, Gson first, with fresh provider results.
     */
    @Override
    public void injectMembers(DriverInfoModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct write to a package-private field keeps this class bound to the model's package.
     */
    public static void injectMGson(DriverInfoModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(DriverInfoModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
