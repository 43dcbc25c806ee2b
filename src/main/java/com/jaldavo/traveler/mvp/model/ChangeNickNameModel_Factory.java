/*
 * Creates ChangeNickNameModel objects for the dependency graph: get() calls the constructor with a
 * repository manager from its provider, then fills the Gson and Application fields through
 * ChangeNickNameModel_MembersInjector's static setters. Each get() call asks all three providers
 * again. The static helpers build a factory or a bare model without needing an instance.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeNickNameModel_Factory implements Factory<ChangeNickNameModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ChangeNickNameModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * The constructor has to run first because the fields can only be set on an existing object; a
     * null from any provider is stored as is, since nothing here checks it.
     */
    @Override
    public ChangeNickNameModel get() {
        ChangeNickNameModel instance = new ChangeNickNameModel(repositoryManagerProvider.get());
        ChangeNickNameModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ChangeNickNameModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; nothing is resolved until get() runs.
     */
    public static ChangeNickNameModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ChangeNickNameModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * The returned model still has mGson and mApplication null until something injects them.
     */
    public static ChangeNickNameModel newChangeNickNameModel(IRepositoryManager repositoryManager) {
        return new ChangeNickNameModel(repositoryManager);
    }
}
