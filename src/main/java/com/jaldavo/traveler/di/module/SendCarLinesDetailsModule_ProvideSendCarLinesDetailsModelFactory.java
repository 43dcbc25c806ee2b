/*
 * Produces the SendCarLinesDetails Model on demand. Each get() takes a SendCarLinesDetailsModel
 * from modelProvider, passes it through the module's provideSendCarLinesDetailsModel, and fails
 * fast if that returns null. create() and the static proxy offer the same path for callers that
 * build factories or already hold the model.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.SendCarLinesDetailsContract;
import com.jaldavo.traveler.mvp.model.SendCarLinesDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendCarLinesDetailsModule_ProvideSendCarLinesDetailsModelFactory implements Factory<SendCarLinesDetailsContract.Model> {
    private final SendCarLinesDetailsModule module;

    /**
     * Resolved inside get(), not in the constructor, so no model is requested until the factory is
     * first asked.
     */
    private final Provider<SendCarLinesDetailsModel> modelProvider;

    public SendCarLinesDetailsModule_ProvideSendCarLinesDetailsModelFactory(
            SendCarLinesDetailsModule module, Provider<SendCarLinesDetailsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SendCarLinesDetailsContract.Model get() {
        // modelProvider.get() runs before the module method; a null result throws
        // NullPointerException with the message shown.
        return Preconditions.checkNotNull(module.provideSendCarLinesDetailsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SendCarLinesDetailsModule_ProvideSendCarLinesDetailsModelFactory create(
            SendCarLinesDetailsModule module, Provider<SendCarLinesDetailsModel> modelProvider) {
        return new SendCarLinesDetailsModule_ProvideSendCarLinesDetailsModelFactory(module, modelProvider);
    }

    public static SendCarLinesDetailsContract.Model proxyProvideSendCarLinesDetailsModel(
            SendCarLinesDetailsModule instance, SendCarLinesDetailsModel model) {
        return Preconditions.checkNotNull(instance.provideSendCarLinesDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
