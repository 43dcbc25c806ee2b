/*
 * Builds AddCarModel instances for the dependency graph. Each get() call creates a new model from
 * the repository manager and then fills its Gson and Application fields through
 * AddCarModel_MembersInjector. The three providers are held from construction and asked again on
 * every get(), so the model receives whatever they supply at that moment.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCarModel_Factory implements Factory<AddCarModel> {
    /**
     * Supplies the only constructor argument; the other two providers feed the field assignments
     * that follow construction.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AddCarModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public AddCarModel get() {
        // The model must exist before its fields can be written, so construction comes before both
        // inject calls.
        AddCarModel instance = new AddCarModel(repositoryManagerProvider.get());
        AddCarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        AddCarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static AddCarModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new AddCarModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds a model with only the constructor argument, so mGson and mApplication stay null
     * unless something injects them afterwards.
     */
    public static AddCarModel newAddCarModel(IRepositoryManager repositoryManager) {
        return new AddCarModel(repositoryManager);
    }
}
