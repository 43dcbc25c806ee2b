/*
 * Hands the SelectTrailer screen's View to the injection graph by asking the supplied module for
 * it on each get() and rejecting a null result.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.SelectTrailerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectTrailerModule_ProvideSelectTrailerViewFactory implements Factory<SelectTrailerContract.View> {
    private final SelectTrailerModule module;

    public SelectTrailerModule_ProvideSelectTrailerViewFactory(SelectTrailerModule module) {
        this.module = module;
    }

    @Override
    public SelectTrailerContract.View get() {
        // The module is consulted on every call, so callers receive whatever it returns at that
        // moment; null throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideSelectTrailerView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SelectTrailerModule_ProvideSelectTrailerViewFactory create(
            SelectTrailerModule module) {
        return new SelectTrailerModule_ProvideSelectTrailerViewFactory(module);
    }

    public static SelectTrailerContract.View proxyProvideSelectTrailerView(
            SelectTrailerModule instance) {
        return Preconditions.checkNotNull(instance.provideSelectTrailerView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
