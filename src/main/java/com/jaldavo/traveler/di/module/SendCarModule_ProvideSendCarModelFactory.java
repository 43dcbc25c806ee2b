/*
 * Turns SendCarModule's Model binding into a Factory. get() asks modelProvider for a SendCarModel,
 * runs it through provideSendCarModel, and null-checks the outcome before returning it as
 * SendCarContract.Model.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.SendCarContract;
import com.jaldavo.traveler.mvp.model.SendCarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendCarModule_ProvideSendCarModelFactory implements Factory<SendCarContract.Model> {
    private final SendCarModule module;

    /**
     * Held as a Provider so the SendCarModel is obtained per get() call rather than once at
     * construction.
     */
    private final Provider<SendCarModel> modelProvider;

    public SendCarModule_ProvideSendCarModelFactory(
            SendCarModule module,
            Provider<SendCarModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SendCarContract.Model get() {
        return Preconditions.checkNotNull(module.provideSendCarModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SendCarModule_ProvideSendCarModelFactory create(
            SendCarModule module,
            Provider<SendCarModel> modelProvider) {
        return new SendCarModule_ProvideSendCarModelFactory(module, modelProvider);
    }

    public static SendCarContract.Model proxyProvideSendCarModel(SendCarModule instance, SendCarModel model) {
        // Skips the Provider: the caller supplies the model, and this only applies the module
        // method and the null check.
        return Preconditions.checkNotNull(instance.provideSendCarModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
