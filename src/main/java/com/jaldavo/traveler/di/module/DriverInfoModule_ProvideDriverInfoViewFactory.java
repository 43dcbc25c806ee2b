/*
 * Supplies DriverInfoContract.View by calling DriverInfoModule.provideDriverInfoView, which
 * returns the view stored at construction.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.DriverInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverInfoModule_ProvideDriverInfoViewFactory implements Factory<DriverInfoContract.View> {
  private final DriverInfoModule module;

  public DriverInfoModule_ProvideDriverInfoViewFactory(DriverInfoModule module) {
    this.module = module;
  }

  @Override
  public DriverInfoContract.View get() {
    // A null view in the module makes each call throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDriverInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DriverInfoModule_ProvideDriverInfoViewFactory create(DriverInfoModule module) {
    return new DriverInfoModule_ProvideDriverInfoViewFactory(module);
  }

  /**
   * Same null check as get(), run against a module instance passed in directly.
   */
  public static DriverInfoContract.View proxyProvideDriverInfoView(DriverInfoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDriverInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
