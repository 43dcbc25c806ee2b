/*
 * Exposes the fragment's view, stored in HistoryLtdModule, as a Dagger Factory. Both get() and the
 * static proxy read it through provideHistoryLtdView and reject null.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.HistoryLtdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryLtdModule_ProvideHistoryLtdViewFactory
  implements Factory<HistoryLtdContract.View>
{
  private final HistoryLtdModule module;
  
  public HistoryLtdModule_ProvideHistoryLtdViewFactory(HistoryLtdModule module)
  {
    this.module = module;
  }
  
  public static HistoryLtdModule_ProvideHistoryLtdViewFactory create(HistoryLtdModule module)
  {
    return new HistoryLtdModule_ProvideHistoryLtdViewFactory(module);
  }
  
  /**
   * Static form of get(), for code that has the module but no factory.
   */
  public static HistoryLtdContract.View proxyProvideHistoryLtdView(HistoryLtdModule module)
  {
    return Preconditions.checkNotNull(module.provideHistoryLtdView(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public HistoryLtdContract.View get()
  {
    // A module built with a null view makes this throw NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNull(this.module.provideHistoryLtdView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
