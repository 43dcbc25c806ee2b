/*
 * Builds ChangeCarModel instances for the dependency graph. get() constructs a new model from the
 * repository manager on each call, then sets Gson and Application through
 * ChangeCarModel_MembersInjector. Every call reads all three providers again and creates a fresh
 * instance.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeCarModel_Factory implements Factory<ChangeCarModel> {
    /**
     * The constructor's dependency; Gson and Application come from the other two providers once
     * the instance exists.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ChangeCarModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ChangeCarModel get() {
        // Construction precedes the field writes because they target this instance.
        ChangeCarModel instance = new ChangeCarModel(repositoryManagerProvider.get());
        ChangeCarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ChangeCarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ChangeCarModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ChangeCarModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns a model without its field dependencies, so mGson and mApplication stay null unless
     * assigned later.
     */
    public static ChangeCarModel newChangeCarModel(IRepositoryManager repositoryManager) {
        return new ChangeCarModel(repositoryManager);
    }
}
