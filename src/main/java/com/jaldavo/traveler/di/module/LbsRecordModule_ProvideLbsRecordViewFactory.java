/*
 * Exposes the view held by LbsRecordModule as a Dagger Factory. get() and the static proxy both
 * read it through provideLbsRecordView and reject null.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.LbsRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LbsRecordModule_ProvideLbsRecordViewFactory
  implements Factory<LbsRecordContract.View>
{
  private final LbsRecordModule module;
  
  public LbsRecordModule_ProvideLbsRecordViewFactory(LbsRecordModule module)
  {
    this.module = module;
  }
  
  public static LbsRecordModule_ProvideLbsRecordViewFactory create(LbsRecordModule module)
  {
    return new LbsRecordModule_ProvideLbsRecordViewFactory(module);
  }
  
  /**
   * Static form of get(), for code holding the module but no factory.
   */
  public static LbsRecordContract.View proxyProvideLbsRecordView(LbsRecordModule module)
  {
    return Preconditions.checkNotNull(module.provideLbsRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public LbsRecordContract.View get()
  {
    // A module built with a null view makes this throw NullPointerException with the message.
    return Preconditions.checkNotNull(this.module.provideLbsRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
