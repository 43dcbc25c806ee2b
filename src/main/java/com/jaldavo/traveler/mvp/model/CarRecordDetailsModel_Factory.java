/*
 * Builds CarRecordDetailsModel instances for the dependency graph. get() constructs a new model
 * from the repository manager on every call, then writes Gson and Application into its fields
 * through CarRecordDetailsModel_MembersInjector. The providers are stored once, and each is
 * queried again per get() call.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarRecordDetailsModel_Factory implements Factory<CarRecordDetailsModel> {
    /**
     * Feeds the constructor. The Gson and Application providers are used only after the instance
     * exists.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CarRecordDetailsModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CarRecordDetailsModel get() {
        // Construction must come first, because the two inject calls write into the instance it
        // returns.
        CarRecordDetailsModel instance = new CarRecordDetailsModel(repositoryManagerProvider.get());
        CarRecordDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CarRecordDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static CarRecordDetailsModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new CarRecordDetailsModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Creates the model from the repository manager alone, leaving both injected fields null until
     * something else assigns them.
     */
    public static CarRecordDetailsModel newCarRecordDetailsModel(
            IRepositoryManager repositoryManager) {
        return new CarRecordDetailsModel(repositoryManager);
    }
}
