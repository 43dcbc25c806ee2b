/*
 * Wraps provideLauncherView as a Dagger Factory, so the view stored in LauncherModule can be
 * injected. Every call returns that view after checking it is not null.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.LauncherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LauncherModule_ProvideLauncherViewFactory
  implements Factory<LauncherContract.View>
{
  private final LauncherModule module;
  
  public LauncherModule_ProvideLauncherViewFactory(LauncherModule module)
  {
    this.module = module;
  }
  
  public static LauncherModule_ProvideLauncherViewFactory create(LauncherModule module)
  {
    return new LauncherModule_ProvideLauncherViewFactory(module);
  }
  
  /**
   * Static form of get(), for callers with only the module.
   */
  public static LauncherContract.View proxyProvideLauncherView(LauncherModule module)
  {
    return Preconditions.checkNotNull(module.provideLauncherView(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public LauncherContract.View get()
  {
    // If the module's view is null, this throws NullPointerException with the message.
    return Preconditions.checkNotNull(this.module.provideLauncherView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
