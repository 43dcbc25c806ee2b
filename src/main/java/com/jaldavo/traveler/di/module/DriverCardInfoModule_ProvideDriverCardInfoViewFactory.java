/*
 * Supplies DriverCardInfoContract.View by calling DriverCardInfoModule.provideDriverCardInfoView,
 * which returns the view the module was constructed with.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.DriverCardInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverCardInfoModule_ProvideDriverCardInfoViewFactory implements Factory<DriverCardInfoContract.View> {
  private final DriverCardInfoModule module;

  public DriverCardInfoModule_ProvideDriverCardInfoViewFactory(DriverCardInfoModule module) {
    this.module = module;
  }

  @Override
  public DriverCardInfoContract.View get() {
    // If the module holds a null view, each call throws NullPointerException with this message
    // rather than returning null.
    return Preconditions.checkNotNull(
        module.provideDriverCardInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DriverCardInfoModule_ProvideDriverCardInfoViewFactory create(
      DriverCardInfoModule module) {
    return new DriverCardInfoModule_ProvideDriverCardInfoViewFactory(module);
  }

  /**
   * Same null check as get(), applied to a module instance passed in by the caller.
   */
  public static DriverCardInfoContract.View proxyProvideDriverCardInfoView(
      DriverCardInfoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDriverCardInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
