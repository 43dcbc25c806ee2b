/*
 * Sets the Gson and Application fields on an existing ChangeCarSearchModel. injectMembers pulls
 * both values from the providers. The static setters take values directly, which is how
 * ChangeCarSearchModel_Factory uses them after constructing a model.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeCarSearchModel_MembersInjector
        implements MembersInjector<ChangeCarSearchModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ChangeCarSearchModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ChangeCarSearchModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ChangeCarSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ChangeCarSearchModel instance) {
        // Both values are fetched at call time. The two writes are independent, so swapping them
        // changes nothing.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Compiles only because mGson has package access and this class shares its package.
     */
    public static void injectMGson(ChangeCarSearchModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ChangeCarSearchModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
