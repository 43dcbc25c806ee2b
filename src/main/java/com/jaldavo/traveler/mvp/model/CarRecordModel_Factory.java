/*
 * Builds CarRecordModel instances for the dependency graph. get() creates a new model with the
 * repository manager and then sets Gson and Application through CarRecordModel_MembersInjector's
 * static setters. Every get() call produces a separate instance and reads all three providers
 * again.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarRecordModel_Factory implements Factory<CarRecordModel> {
    /**
     * Supplies the constructor argument; the other providers serve only the field writes that
     * follow.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CarRecordModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CarRecordModel get() {
        // Constructing first is required because the inject calls below need a live instance to
        // write into.
        CarRecordModel instance = new CarRecordModel(repositoryManagerProvider.get());
        CarRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CarRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static CarRecordModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new CarRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns a model with only its constructor dependency, so mGson and mApplication are null
     * until injected.
     */
    public static CarRecordModel newCarRecordModel(IRepositoryManager repositoryManager) {
        return new CarRecordModel(repositoryManager);
    }
}
