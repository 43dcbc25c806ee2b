/*
 * Provides the SendCarLinesDetails View by delegating each get() to the stored module's
 * provideSendCarLinesDetailsView and refusing a null answer; the static proxy does the same for a
 * module passed in directly.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.SendCarLinesDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendCarLinesDetailsModule_ProvideSendCarLinesDetailsViewFactory implements Factory<SendCarLinesDetailsContract.View> {
    private final SendCarLinesDetailsModule module;

    public SendCarLinesDetailsModule_ProvideSendCarLinesDetailsViewFactory(
            SendCarLinesDetailsModule module) {
        this.module = module;
    }

    @Override
    public SendCarLinesDetailsContract.View get() {
        // With the module shown in this package, this returns the View given to the module's
        // constructor, so passing null there surfaces here as a NullPointerException.
        return Preconditions.checkNotNull(module.provideSendCarLinesDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SendCarLinesDetailsModule_ProvideSendCarLinesDetailsViewFactory create(
            SendCarLinesDetailsModule module) {
        return new SendCarLinesDetailsModule_ProvideSendCarLinesDetailsViewFactory(module);
    }

    public static SendCarLinesDetailsContract.View proxyProvideSendCarLinesDetailsView(
            SendCarLinesDetailsModule instance) {
        return Preconditions.checkNotNull(instance.provideSendCarLinesDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
