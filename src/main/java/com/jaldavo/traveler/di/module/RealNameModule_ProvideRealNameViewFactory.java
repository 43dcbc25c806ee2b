/*
 * Returns the real-name View stored in a RealNameModule, throwing a NullPointerException if that
 * view is null.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.RealNameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealNameModule_ProvideRealNameViewFactory implements Factory<RealNameContract.View> {
  private final RealNameModule module;

  public RealNameModule_ProvideRealNameViewFactory(RealNameModule module) {
    this.module = module;
  }

  @Override
  public RealNameContract.View get() {
    // A module constructed with a null view only fails here, at lookup time.
    return Preconditions.checkNotNull(module.provideRealNameView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RealNameModule_ProvideRealNameViewFactory create(RealNameModule module) {
    return new RealNameModule_ProvideRealNameViewFactory(module);
  }

  /**
   * Static form of get() for callers holding just the module.
   */
  public static RealNameContract.View proxyProvideRealNameView(RealNameModule instance) {
    return Preconditions.checkNotNull(instance.provideRealNameView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
