/*
 * Supplies FeedBackContract.View by calling FeedBackModule.provideFeedBackView, which returns the
 * view stored at construction.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.FeedBackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedBackModule_ProvideFeedBackViewFactory implements Factory<FeedBackContract.View> {
  private final FeedBackModule module;

  public FeedBackModule_ProvideFeedBackViewFactory(FeedBackModule module) {
    this.module = module;
  }

  @Override
  public FeedBackContract.View get() {
    // A null view in the module makes each call throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFeedBackView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedBackModule_ProvideFeedBackViewFactory create(FeedBackModule module) {
    return new FeedBackModule_ProvideFeedBackViewFactory(module);
  }

  /**
   * Same null check as get(), for a module instance passed in directly.
   */
  public static FeedBackContract.View proxyProvideFeedBackView(FeedBackModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFeedBackView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
