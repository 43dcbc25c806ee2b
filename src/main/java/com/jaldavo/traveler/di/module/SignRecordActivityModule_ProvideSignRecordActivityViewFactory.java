/*
 * Exposes SignRecordActivityModule's View as a Factory: get() asks the module for
 * provideSignRecordActivityView each time and throws NullPointerException with a fixed message
 * when the answer is null.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.SignRecordActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignRecordActivityModule_ProvideSignRecordActivityViewFactory implements Factory<SignRecordActivityContract.View> {
    private final SignRecordActivityModule module;

    public SignRecordActivityModule_ProvideSignRecordActivityViewFactory(
            SignRecordActivityModule module) {
        this.module = module;
    }

    @Override
    public SignRecordActivityContract.View get() {
        // Since the module returns the View it was built with, a null constructor argument is
        // first reported here.
        return Preconditions.checkNotNull(module.provideSignRecordActivityView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SignRecordActivityModule_ProvideSignRecordActivityViewFactory create(
            SignRecordActivityModule module) {
        return new SignRecordActivityModule_ProvideSignRecordActivityViewFactory(module);
    }

    /**
     * Makes the same call and check without a Factory instance.
     */
    public static SignRecordActivityContract.View proxyProvideSignRecordActivityView(
            SignRecordActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideSignRecordActivityView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
