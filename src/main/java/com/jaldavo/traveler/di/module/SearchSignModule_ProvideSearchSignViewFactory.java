/*
 * Gives out the search-sign View held by a SearchSignModule, converting a null view into a
 * NullPointerException with a fixed message.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.SearchSignContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchSignModule_ProvideSearchSignViewFactory implements Factory<SearchSignContract.View> {
  private final SearchSignModule module;

  public SearchSignModule_ProvideSearchSignViewFactory(SearchSignModule module) {
    this.module = module;
  }

  @Override
  public SearchSignContract.View get() {
    // The module's view never changes after construction, so each call returns the same object.
    return Preconditions.checkNotNull(module.provideSearchSignView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchSignModule_ProvideSearchSignViewFactory create(SearchSignModule module) {
    return new SearchSignModule_ProvideSearchSignViewFactory(module);
  }

  /**
   * Static equivalent of get() for a caller with only the module.
   */
  public static SearchSignContract.View proxyProvideSearchSignView(SearchSignModule instance) {
    return Preconditions.checkNotNull(instance.provideSearchSignView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
