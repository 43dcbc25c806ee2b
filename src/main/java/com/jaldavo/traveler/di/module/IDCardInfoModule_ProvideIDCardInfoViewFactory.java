/*
 * Exposes the view stored in IDCardInfoModule as a Dagger Factory. get() and the static proxy both
 * go through provideIDCardInfoView and refuse null.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.IDCardInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IDCardInfoModule_ProvideIDCardInfoViewFactory
  implements Factory<IDCardInfoContract.View>
{
  private final IDCardInfoModule module;
  
  public IDCardInfoModule_ProvideIDCardInfoViewFactory(IDCardInfoModule module)
  {
    this.module = module;
  }
  
  public static IDCardInfoModule_ProvideIDCardInfoViewFactory create(IDCardInfoModule module)
  {
    return new IDCardInfoModule_ProvideIDCardInfoViewFactory(module);
  }
  
  /**
   * Static form of get(), used when only the module is at hand.
   */
  public static IDCardInfoContract.View proxyProvideIDCardInfoView(IDCardInfoModule module)
  {
    return Preconditions.checkNotNull(module.provideIDCardInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public IDCardInfoContract.View get()
  {
    // Throws NullPointerException with the message when the module holds a null view.
    return Preconditions.checkNotNull(this.module.provideIDCardInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
