package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.HistoryLtdContract;
import com.jaldavo.traveler.mvp.model.HistoryLtdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Adapts HistoryLtdModule.provideHistoryLtdModel to Dagger's Factory. get() obtains a
 * HistoryLtdModel from the provider, routes it through the module, and fails fast on null. The
 * static create and proxy methods offer the same provision without building the factory by hand,
 * or without a provider at all.
 */
public final class HistoryLtdModule_ProvideHistoryLtdModelFactory
  implements Factory<HistoryLtdContract.Model>
{
  private final HistoryLtdModule module;
  /**
   * Queried once per get(). Whether the models are shared or fresh depends on this provider, not
   * on this class.
   */
  private final Provider<HistoryLtdModel> modelProvider;
  
  public HistoryLtdModule_ProvideHistoryLtdModelFactory(HistoryLtdModule module, Provider<HistoryLtdModel> modelProvider)
  {
    this.module = module;
    this.modelProvider = modelProvider;
  }
  
  public static HistoryLtdModule_ProvideHistoryLtdModelFactory create(HistoryLtdModule module, Provider<HistoryLtdModel> provider)
  {
    return new HistoryLtdModule_ProvideHistoryLtdModelFactory(module, provider);
  }
  
  public static HistoryLtdContract.Model proxyProvideHistoryLtdModel(HistoryLtdModule module, HistoryLtdModel model)
  {
    // Skips the provider and checks the module's result for the caller-supplied model.
    return Preconditions.checkNotNull(module.provideHistoryLtdModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public HistoryLtdContract.Model get()
  {
    // A null result from the module raises NullPointerException with the message instead of being
    // returned.
    return Preconditions.checkNotNull(this.module.provideHistoryLtdModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
