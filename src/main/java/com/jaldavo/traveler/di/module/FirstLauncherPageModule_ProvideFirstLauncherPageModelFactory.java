/*
 * Adapts FirstLauncherPageModule.provideFirstLauncherPageModel to Dagger's Factory interface.
 * get() takes a FirstLauncherPageModel from the injected provider, passes it through the module,
 * and rejects a null result. The static create and proxy methods let a caller build the factory,
 * or run the provision directly with a model it already holds.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.FirstLauncherPageContract;
import com.jaldavo.traveler.mvp.model.FirstLauncherPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirstLauncherPageModule_ProvideFirstLauncherPageModelFactory
  implements Factory<FirstLauncherPageContract.Model>
{
  private final FirstLauncherPageModule module;
  /**
   * Source of the concrete model. This class keeps no instance of its own, so any reuse of the
   * model comes from whatever provider is passed in.
   */
  private final Provider<FirstLauncherPageModel> modelProvider;
  
  public FirstLauncherPageModule_ProvideFirstLauncherPageModelFactory(FirstLauncherPageModule module, Provider<FirstLauncherPageModel> modelProvider)
  {
    this.module = module;
    this.modelProvider = modelProvider;
  }
  
  public static FirstLauncherPageModule_ProvideFirstLauncherPageModelFactory create(FirstLauncherPageModule module, Provider<FirstLauncherPageModel> provider)
  {
    return new FirstLauncherPageModule_ProvideFirstLauncherPageModelFactory(module, provider);
  }
  
  public static FirstLauncherPageContract.Model proxyProvideFirstLauncherPageModel(FirstLauncherPageModule module, FirstLauncherPageModel model)
  {
    // Does the same null check as get(), but takes the model from the caller instead of asking
    // modelProvider.
    return Preconditions.checkNotNull(module.provideFirstLauncherPageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public FirstLauncherPageContract.Model get()
  {
    // Calls modelProvider.get() on every invocation. If the module returns null, checkNotNull
    // throws NullPointerException with the given message rather than handing null to the
    // presenter.
    return Preconditions.checkNotNull(this.module.provideFirstLauncherPageModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
