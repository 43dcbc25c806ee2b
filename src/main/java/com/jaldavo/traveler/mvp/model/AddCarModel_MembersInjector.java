/*
 * Writes the Gson and Application dependencies straight into an existing AddCarModel.
 * injectMembers pulls fresh values from both providers. The static setters let AddCarModel_Factory
 * assign values it has already obtained, without needing an injector instance.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCarModel_MembersInjector implements MembersInjector<AddCarModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AddCarModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AddCarModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AddCarModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(AddCarModel instance) {
        // Neither setter reads the other field, so the order of these two calls carries no
        // dependency.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * A plain field write. It compiles only because mGson has package access and this class shares
     * the package, so making that field private would break this assignment.
     */
    public static void injectMGson(AddCarModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(AddCarModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
