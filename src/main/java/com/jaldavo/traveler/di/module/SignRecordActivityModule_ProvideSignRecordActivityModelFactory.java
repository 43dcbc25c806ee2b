/*
 * Builds the SignRecordActivity Model for injection. get() takes a SignRecordActivityModel from
 * modelProvider, passes it to the module's provideSignRecordActivityModel, and checks that the
 * result is non-null before returning it as the contract interface.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.SignRecordActivityContract;
import com.jaldavo.traveler.mvp.model.SignRecordActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignRecordActivityModule_ProvideSignRecordActivityModelFactory implements Factory<SignRecordActivityContract.Model> {
    private final SignRecordActivityModule module;

    /**
     * Read inside get(), so each request goes back to this Provider for the model.
     */
    private final Provider<SignRecordActivityModel> modelProvider;

    public SignRecordActivityModule_ProvideSignRecordActivityModelFactory(
            SignRecordActivityModule module, Provider<SignRecordActivityModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SignRecordActivityContract.Model get() {
        // If the module yields null, this throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideSignRecordActivityModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SignRecordActivityModule_ProvideSignRecordActivityModelFactory create(
            SignRecordActivityModule module, Provider<SignRecordActivityModel> modelProvider) {
        return new SignRecordActivityModule_ProvideSignRecordActivityModelFactory(module, modelProvider);
    }

    /**
     * Equivalent to get(), with the module and model supplied directly instead of through fields
     * and a Provider.
     */
    public static SignRecordActivityContract.Model proxyProvideSignRecordActivityModel(
            SignRecordActivityModule instance, SignRecordActivityModel model) {
        return Preconditions.checkNotNull(instance.provideSignRecordActivityModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
