/*
 * Builds ChangeCarSearchModel instances for the dependency graph. get() creates a new model from
 * the repository manager, then writes Gson and Application into it through
 * ChangeCarSearchModel_MembersInjector. Every get() call asks each of the three providers again
 * and returns a separate instance.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeCarSearchModel_Factory implements Factory<ChangeCarSearchModel> {
    /**
     * Feeds the constructor; the remaining providers are used for the field writes after
     * construction.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ChangeCarSearchModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ChangeCarSearchModel get() {
        // The instance has to exist before the inject calls below can assign its fields.
        ChangeCarSearchModel instance = new ChangeCarSearchModel(repositoryManagerProvider.get());
        ChangeCarSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ChangeCarSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ChangeCarSearchModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ChangeCarSearchModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds the model from the repository manager only, leaving mGson and mApplication null until
     * something injects them.
     */
    public static ChangeCarSearchModel newChangeCarSearchModel(IRepositoryManager repositoryManager) {
        return new ChangeCarSearchModel(repositoryManager);
    }
}
