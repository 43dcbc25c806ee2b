package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.IDCardAuthContract;
import com.jaldavo.traveler.mvp.model.IDCardAuthModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Adapts IDCardAuthModule.provideIDCardAuthModel to Dagger's Factory. Each get() asks
 * modelProvider for a fresh lookup, passes the result through the module, and throws if null comes
 * back. The static create and proxy methods build the factory or run the same provision with a
 * model already in hand.
 */
public final class IDCardAuthModule_ProvideIDCardAuthModelFactory
  implements Factory<IDCardAuthContract.Model>
{
  private final IDCardAuthModule module;
  /**
   * Provides the concrete model on each get(). This factory stores no result, so any reuse of the
   * model comes from the provider.
   */
  private final Provider<IDCardAuthModel> modelProvider;
  
  public IDCardAuthModule_ProvideIDCardAuthModelFactory(IDCardAuthModule module, Provider<IDCardAuthModel> modelProvider)
  {
    this.module = module;
    this.modelProvider = modelProvider;
  }
  
  public static IDCardAuthModule_ProvideIDCardAuthModelFactory create(IDCardAuthModule module, Provider<IDCardAuthModel> provider)
  {
    return new IDCardAuthModule_ProvideIDCardAuthModelFactory(module, provider);
  }
  
  public static IDCardAuthContract.Model proxyProvideIDCardAuthModel(IDCardAuthModule module, IDCardAuthModel model)
  {
    // Same check as get(), with the model supplied by the caller instead of the provider.
    return Preconditions.checkNotNull(module.provideIDCardAuthModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public IDCardAuthContract.Model get()
  {
    // checkNotNull turns a null from the module into a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(this.module.provideIDCardAuthModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
