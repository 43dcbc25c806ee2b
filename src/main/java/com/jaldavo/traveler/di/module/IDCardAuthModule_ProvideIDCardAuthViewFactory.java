/*
 * Wraps provideIDCardAuthView as a Dagger Factory, so the view held by IDCardAuthModule can be
 * injected. Each call returns that view after a non-null check.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.IDCardAuthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IDCardAuthModule_ProvideIDCardAuthViewFactory
  implements Factory<IDCardAuthContract.View>
{
  private final IDCardAuthModule module;
  
  public IDCardAuthModule_ProvideIDCardAuthViewFactory(IDCardAuthModule module)
  {
    this.module = module;
  }
  
  public static IDCardAuthModule_ProvideIDCardAuthViewFactory create(IDCardAuthModule module)
  {
    return new IDCardAuthModule_ProvideIDCardAuthViewFactory(module);
  }
  
  /**
   * Static form of get(), for callers holding only the module.
   */
  public static IDCardAuthContract.View proxyProvideIDCardAuthView(IDCardAuthModule module)
  {
    return Preconditions.checkNotNull(module.provideIDCardAuthView(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public IDCardAuthContract.View get()
  {
    // Throws NullPointerException with the message if the module's view is null, rather than
    // injecting null.
    return Preconditions.checkNotNull(this.module.provideIDCardAuthView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
