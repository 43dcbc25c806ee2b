/*
 * Fills the Gson and Application fields of an existing CarRecordModel. injectMembers draws both
 * values from the providers. The static setters accept values directly, which
 * CarRecordModel_Factory uses right after it constructs the model.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarRecordModel_MembersInjector implements MembersInjector<CarRecordModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CarRecordModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CarRecordModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CarRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CarRecordModel instance) {
        // Gson is written before Application, but neither write depends on the other.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Works only because the field has package access and this class sits in the same package.
     */
    public static void injectMGson(CarRecordModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(CarRecordModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
