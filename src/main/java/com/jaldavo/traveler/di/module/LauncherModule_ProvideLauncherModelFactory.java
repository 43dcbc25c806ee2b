package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.LauncherContract;
import com.jaldavo.traveler.mvp.model.LauncherModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Adapts LauncherModule.provideLauncherModel to Dagger's Factory. Each get() pulls a LauncherModel
 * from the provider, passes it through the module, and fails on null. The static create and proxy
 * methods give the same provision without a hand-built factory, or without a provider.
 */
public final class LauncherModule_ProvideLauncherModelFactory
  implements Factory<LauncherContract.Model>
{
  private final LauncherModule module;
  /**
   * Asked for a model on every get(). This class caches nothing, so sharing is decided by the
   * provider.
   */
  private final Provider<LauncherModel> modelProvider;
  
  public LauncherModule_ProvideLauncherModelFactory(LauncherModule module, Provider<LauncherModel> modelProvider)
  {
    this.module = module;
    this.modelProvider = modelProvider;
  }
  
  public static LauncherModule_ProvideLauncherModelFactory create(LauncherModule module, Provider<LauncherModel> provider)
  {
    return new LauncherModule_ProvideLauncherModelFactory(module, provider);
  }
  
  public static LauncherContract.Model proxyProvideLauncherModel(LauncherModule module, LauncherModel model)
  {
    // Same null check as get(), applied to a model the caller passes in.
    return Preconditions.checkNotNull(module.provideLauncherModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public LauncherContract.Model get()
  {
    // A null from the module throws NullPointerException with the message instead of reaching the
    // presenter.
    return Preconditions.checkNotNull(this.module.provideLauncherModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
