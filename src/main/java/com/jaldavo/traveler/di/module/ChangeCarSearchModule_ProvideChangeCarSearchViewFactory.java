/*
 * Wraps ChangeCarSearchModule.provideChangeCarSearchView as a Factory so Dagger can inject the
 * search screen's view. Both get() and the static proxy return the module's stored view after a
 * null check.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.ChangeCarSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeCarSearchModule_ProvideChangeCarSearchViewFactory
    implements Factory<ChangeCarSearchContract.View> {
  private final ChangeCarSearchModule module;

  public ChangeCarSearchModule_ProvideChangeCarSearchViewFactory(
      ChangeCarSearchModule module) {
    this.module = module;
  }

  @Override
  public ChangeCarSearchContract.View get() {
    // The module returns the object it was built with, so repeated calls give the same view. A
    // null one throws NullPointerException here rather than when the module is constructed.
    return Preconditions.checkNotNull(
        module.provideChangeCarSearchView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeCarSearchModule_ProvideChangeCarSearchViewFactory create(
      ChangeCarSearchModule module) {
    return new ChangeCarSearchModule_ProvideChangeCarSearchViewFactory(module);
  }

  /** Proxies {@link ChangeCarSearchModule#provideChangeCarSearchView()}. */
  public static ChangeCarSearchContract.View proxyProvideChangeCarSearchView(
      ChangeCarSearchModule instance) {
    return Preconditions.checkNotNull(
        instance.provideChangeCarSearchView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
