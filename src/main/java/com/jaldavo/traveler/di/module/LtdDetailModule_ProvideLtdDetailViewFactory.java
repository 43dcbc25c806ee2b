/*
 * Adapts LtdDetailModule's view method to Dagger's Factory interface, so the component can obtain
 * an LtdDetailContract.View on demand. Both get() and the static proxy call provideLtdDetailView
 * and pass the result through Preconditions.checkNotNull.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.LtdDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LtdDetailModule_ProvideLtdDetailViewFactory implements Factory<LtdDetailContract.View> {
  private final LtdDetailModule module;

  public LtdDetailModule_ProvideLtdDetailViewFactory(LtdDetailModule module) {
    this.module = module;
  }

  @Override
  public LtdDetailContract.View get() {
    // A null return fails here with a NullPointerException carrying the message below, instead of
    // reaching the consumer.
    return Preconditions.checkNotNull(
        module.provideLtdDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LtdDetailModule_ProvideLtdDetailViewFactory create(LtdDetailModule module) {
    return new LtdDetailModule_ProvideLtdDetailViewFactory(module);
  }

  /**
   * A static entry point that needs no Factory instance and applies the same null check as get().
   */
  public static LtdDetailContract.View proxyProvideLtdDetailView(LtdDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLtdDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
