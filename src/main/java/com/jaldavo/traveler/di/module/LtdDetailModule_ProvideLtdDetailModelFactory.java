package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.LtdDetailContract;
import com.jaldavo.traveler.mvp.model.LtdDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Adapts LtdDetailModule.provideLtdDetailModel to Dagger's Factory. Each get() draws an
 * LtdDetailModel from the provider, passes it through the module, and fails fast on null. The
 * static helpers create the factory, or invoke the provision directly with a model the caller
 * supplies.
 */
public final class LtdDetailModule_ProvideLtdDetailModelFactory
  implements Factory<LtdDetailContract.Model>
{
  private final LtdDetailModule module;
  /**
   * Called on every get(). Whether the models are shared depends on this provider, since the
   * factory keeps no instance.
   */
  private final Provider<LtdDetailModel> modelProvider;
  
  public LtdDetailModule_ProvideLtdDetailModelFactory(LtdDetailModule module, Provider<LtdDetailModel> modelProvider)
  {
    this.module = module;
    this.modelProvider = modelProvider;
  }
  
  public static LtdDetailModule_ProvideLtdDetailModelFactory create(LtdDetailModule module, Provider<LtdDetailModel> provider)
  {
    return new LtdDetailModule_ProvideLtdDetailModelFactory(module, provider);
  }
  
  public static LtdDetailContract.Model proxyProvideLtdDetailModel(LtdDetailModule module, LtdDetailModel model)
  {
    // Same null check as get(), for a model passed in by the caller instead of the provider.
    return Preconditions.checkNotNull(module.provideLtdDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public LtdDetailContract.Model get()
  {
    // A null from provideLtdDetailModel becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(this.module.provideLtdDetailModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
