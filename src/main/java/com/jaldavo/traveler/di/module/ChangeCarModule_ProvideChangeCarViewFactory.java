/*
 * Exposes ChangeCarModule.provideChangeCarView as a Factory, so the change-car view reaches
 * dependents of ChangeCarContract.View, with a null check on every lookup.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.ChangeCarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeCarModule_ProvideChangeCarViewFactory
    implements Factory<ChangeCarContract.View> {
  private final ChangeCarModule module;

  public ChangeCarModule_ProvideChangeCarViewFactory(ChangeCarModule module) {
    this.module = module;
  }

  @Override
  public ChangeCarContract.View get() {
    // The same constructor-supplied view comes back on every call. If it was null,
    // NullPointerException is thrown here on first lookup, not earlier.
    return Preconditions.checkNotNull(
        module.provideChangeCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeCarModule_ProvideChangeCarViewFactory create(ChangeCarModule module) {
    return new ChangeCarModule_ProvideChangeCarViewFactory(module);
  }

  /** Proxies {@link ChangeCarModule#provideChangeCarView()}. */
  public static ChangeCarContract.View proxyProvideChangeCarView(ChangeCarModule instance) {
    return Preconditions.checkNotNull(
        instance.provideChangeCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
