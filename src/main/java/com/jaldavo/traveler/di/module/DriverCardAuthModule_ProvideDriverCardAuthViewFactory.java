/*
 * Supplies DriverCardAuthContract.View by calling DriverCardAuthModule.provideDriverCardAuthView,
 * which returns the view stored when the module was constructed.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.DriverCardAuthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverCardAuthModule_ProvideDriverCardAuthViewFactory implements Factory<DriverCardAuthContract.View> {
  private final DriverCardAuthModule module;

  public DriverCardAuthModule_ProvideDriverCardAuthViewFactory(DriverCardAuthModule module) {
    this.module = module;
  }

  @Override
  public DriverCardAuthContract.View get() {
    // A module built with a null view makes every call here throw NullPointerException with this
    // message instead of handing out null.
    return Preconditions.checkNotNull(
        module.provideDriverCardAuthView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DriverCardAuthModule_ProvideDriverCardAuthViewFactory create(
      DriverCardAuthModule module) {
    return new DriverCardAuthModule_ProvideDriverCardAuthViewFactory(module);
  }

  /**
   * Same check as get(), against a module instance passed in directly.
   */
  public static DriverCardAuthContract.View proxyProvideDriverCardAuthView(
      DriverCardAuthModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDriverCardAuthView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
