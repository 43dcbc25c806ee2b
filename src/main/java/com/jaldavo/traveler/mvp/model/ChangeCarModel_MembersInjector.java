/*
 * Writes Gson and Application into an existing ChangeCarModel. injectMembers obtains both values
 * from the providers. The static setters take the values directly, which is how
 * ChangeCarModel_Factory fills a model it has just built.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeCarModel_MembersInjector implements MembersInjector<ChangeCarModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ChangeCarModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ChangeCarModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ChangeCarModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ChangeCarModel instance) {
        // Each call queries the providers anew, so nothing is cached between injections.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Relies on mGson having package access and this class sharing the package.
     */
    public static void injectMGson(ChangeCarModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ChangeCarModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
