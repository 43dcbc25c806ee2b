package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.IDCardInfoContract;
import com.jaldavo.traveler.mvp.model.IDCardInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Adapts IDCardInfoModule.provideIDCardInfoModel to Dagger's Factory. get() fetches an
 * IDCardInfoModel from the provider, routes it through the module, and rejects null. The static
 * helpers build the factory, or call the provision directly with an existing model.
 */
public final class IDCardInfoModule_ProvideIDCardInfoModelFactory
  implements Factory<IDCardInfoContract.Model>
{
  private final IDCardInfoModule module;
  /**
   * Consulted once per get(). Whether the models are shared depends on this provider, since this
   * class keeps none.
   */
  private final Provider<IDCardInfoModel> modelProvider;
  
  public IDCardInfoModule_ProvideIDCardInfoModelFactory(IDCardInfoModule module, Provider<IDCardInfoModel> modelProvider)
  {
    this.module = module;
    this.modelProvider = modelProvider;
  }
  
  public static IDCardInfoModule_ProvideIDCardInfoModelFactory create(IDCardInfoModule module, Provider<IDCardInfoModel> provider)
  {
    return new IDCardInfoModule_ProvideIDCardInfoModelFactory(module, provider);
  }
  
  public static IDCardInfoContract.Model proxyProvideIDCardInfoModel(IDCardInfoModule module, IDCardInfoModel model)
  {
    // Bypasses the provider and applies the same null check to the module's result.
    return Preconditions.checkNotNull(module.provideIDCardInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public IDCardInfoContract.Model get()
  {
    // A null from provideIDCardInfoModel becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(this.module.provideIDCardInfoModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
