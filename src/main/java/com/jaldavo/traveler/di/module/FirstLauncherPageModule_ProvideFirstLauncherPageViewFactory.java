/*
 * Wraps provideFirstLauncherPageView as a Dagger Factory, so the view passed into
 * FirstLauncherPageModule's constructor can be injected. Every call returns that stored view after
 * a non-null check.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.FirstLauncherPageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirstLauncherPageModule_ProvideFirstLauncherPageViewFactory
  implements Factory<FirstLauncherPageContract.View>
{
  /**
   * The only source of the view. No other state is kept, so each get() reads the module's current
   * field.
   */
  private final FirstLauncherPageModule module;
  
  public FirstLauncherPageModule_ProvideFirstLauncherPageViewFactory(FirstLauncherPageModule module)
  {
    this.module = module;
  }
  
  public static FirstLauncherPageModule_ProvideFirstLauncherPageViewFactory create(FirstLauncherPageModule module)
  {
    return new FirstLauncherPageModule_ProvideFirstLauncherPageViewFactory(module);
  }
  
  public static FirstLauncherPageContract.View proxyProvideFirstLauncherPageView(FirstLauncherPageModule module)
  {
    // Static form of get() for callers that hold the module but no factory instance.
    return Preconditions.checkNotNull(module.provideFirstLauncherPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public FirstLauncherPageContract.View get()
  {
    // If the module was built with a null view, this throws NullPointerException carrying the
    // message instead of returning null.
    return Preconditions.checkNotNull(this.module.provideFirstLauncherPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
