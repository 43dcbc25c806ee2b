/*
 * Provides TrailerShowModule's View by calling provideTrailerShowView on the stored module for
 * every get() and throwing NullPointerException with a fixed message if it is null.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.TrailerShowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrailerShowModule_ProvideTrailerShowViewFactory implements Factory<TrailerShowContract.View> {
  private final TrailerShowModule module;

  public TrailerShowModule_ProvideTrailerShowViewFactory(TrailerShowModule module) {
    this.module = module;
  }

  @Override
  public TrailerShowContract.View get() {
    // Nothing is cached here; each call reads the View again from the module.
    return Preconditions.checkNotNull(module.provideTrailerShowView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TrailerShowModule_ProvideTrailerShowViewFactory create(TrailerShowModule module) {
    return new TrailerShowModule_ProvideTrailerShowViewFactory(module);
  }

  /**
   * Static form of get() that takes the module as an argument.
   */
  public static TrailerShowContract.View proxyProvideTrailerShowView(TrailerShowModule instance) {
    return Preconditions.checkNotNull(instance.provideTrailerShowView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
