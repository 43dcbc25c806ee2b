/*
 * Builds DriverCardInfoModel instances: get() constructs the model with a repository manager from
 * its provider, then fills Gson and Application through DriverCardInfoModel_MembersInjector's
 * static setters. Each get() call asks all three providers again. The static helpers build the
 * factory or a bare model without needing an instance.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverCardInfoModel_Factory implements Factory<DriverCardInfoModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public DriverCardInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * The constructor must run before field injection can target the object. Provider results are
     * assigned as returned, with no null checks.
     */
    @Override
    public DriverCardInfoModel get() {
        DriverCardInfoModel instance = new DriverCardInfoModel(repositoryManagerProvider.get());
        DriverCardInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        DriverCardInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Only keeps the providers; resolution waits for get().
     */
    public static DriverCardInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DriverCardInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * The returned model has null mGson and mApplication until they are injected.
     */
    public static DriverCardInfoModel newDriverCardInfoModel(IRepositoryManager repositoryManager) {
        return new DriverCardInfoModel(repositoryManager);
    }
}
