/*
 * Returns the transit-center View stored in a SearchTransitCenterModule, and throws a
 * NullPointerException with a fixed message when that view is null.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.SearchTransitCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchTransitCenterModule_ProvideSearchTransitCenterViewFactory implements Factory<SearchTransitCenterContract.View> {
  private final SearchTransitCenterModule module;

  public SearchTransitCenterModule_ProvideSearchTransitCenterViewFactory(
      SearchTransitCenterModule module) {
    this.module = module;
  }

  @Override
  public SearchTransitCenterContract.View get() {
    // Each call re-reads the module; since the module sets its view only in its constructor, every
    // call yields the same object.
    return Preconditions.checkNotNull(module.provideSearchTransitCenterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchTransitCenterModule_ProvideSearchTransitCenterViewFactory create(
      SearchTransitCenterModule module) {
    return new SearchTransitCenterModule_ProvideSearchTransitCenterViewFactory(module);
  }

  /**
   * Static path to the same lookup for callers holding only the module.
   */
  public static SearchTransitCenterContract.View proxyProvideSearchTransitCenterView(
      SearchTransitCenterModule instance) {
    return Preconditions.checkNotNull(instance.provideSearchTransitCenterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
