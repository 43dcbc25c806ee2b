/*
 * Assigns Gson and Application into an existing CarRecordDetailsModel. injectMembers reads both
 * providers on each call. The static setters take ready values, which is how
 * CarRecordDetailsModel_Factory uses them right after construction.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarRecordDetailsModel_MembersInjector
        implements MembersInjector<CarRecordDetailsModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CarRecordDetailsModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CarRecordDetailsModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CarRecordDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CarRecordDetailsModel instance) {
        // Each call asks the providers again rather than caching, so the values written are
        // whatever the providers return at this moment.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * The direct write relies on mGson having package access in the same package. If the field's
     * visibility changed, this line would stop compiling.
     */
    public static void injectMGson(CarRecordDetailsModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(CarRecordDetailsModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
