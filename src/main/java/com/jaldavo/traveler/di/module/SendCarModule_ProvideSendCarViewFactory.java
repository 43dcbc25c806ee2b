/*
 * Exposes SendCarModule's View through a Factory whose get() re-reads the module each time and
 * throws NullPointerException with a fixed message if the View is null; create() and the static
 * proxy build or bypass the factory.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.SendCarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendCarModule_ProvideSendCarViewFactory implements Factory<SendCarContract.View> {
    private final SendCarModule module;

    public SendCarModule_ProvideSendCarViewFactory(SendCarModule module) {
        this.module = module;
    }

    @Override
    public SendCarContract.View get() {
        // A module constructed with a null View fails here rather than when the module is
        // constructed.
        return Preconditions.checkNotNull(module.provideSendCarView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SendCarModule_ProvideSendCarViewFactory create(SendCarModule module) {
        return new SendCarModule_ProvideSendCarViewFactory(module);
    }

    public static SendCarContract.View proxyProvideSendCarView(SendCarModule instance) {
        return Preconditions.checkNotNull(instance.provideSendCarView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
