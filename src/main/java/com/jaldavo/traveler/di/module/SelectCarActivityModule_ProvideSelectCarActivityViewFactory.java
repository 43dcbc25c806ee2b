/*
 * Returns the car-selection View held by a SelectCarActivityModule, throwing a
 * NullPointerException with a fixed message if that view is null.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.SelectCarActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCarActivityModule_ProvideSelectCarActivityViewFactory implements Factory<SelectCarActivityContract.View> {
  private final SelectCarActivityModule module;

  public SelectCarActivityModule_ProvideSelectCarActivityViewFactory(
      SelectCarActivityModule module) {
    this.module = module;
  }

  @Override
  public SelectCarActivityContract.View get() {
    // A module built with a null view gets past construction and fails only here, on lookup.
    return Preconditions.checkNotNull(module.provideSelectCarActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelectCarActivityModule_ProvideSelectCarActivityViewFactory create(
      SelectCarActivityModule module) {
    return new SelectCarActivityModule_ProvideSelectCarActivityViewFactory(module);
  }

  /**
   * Static version of get() for a caller that holds the module but no factory.
   */
  public static SelectCarActivityContract.View proxyProvideSelectCarActivityView(
      SelectCarActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideSelectCarActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
