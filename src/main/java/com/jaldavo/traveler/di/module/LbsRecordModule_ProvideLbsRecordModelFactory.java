package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.LbsRecordContract;
import com.jaldavo.traveler.mvp.model.LbsRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Adapts LbsRecordModule.provideLbsRecordModel to Dagger's Factory. get() takes an LbsRecordModel
 * from the provider, routes it through the module, and rejects a null result. The static create
 * and proxy methods let a caller build the factory, or run the provision with a model it already
 * has.
 */
public final class LbsRecordModule_ProvideLbsRecordModelFactory
  implements Factory<LbsRecordContract.Model>
{
  private final LbsRecordModule module;
  /**
   * Queried on each get(). Any reuse of the model comes from this provider, because this class
   * stores none.
   */
  private final Provider<LbsRecordModel> modelProvider;
  
  public LbsRecordModule_ProvideLbsRecordModelFactory(LbsRecordModule module, Provider<LbsRecordModel> modelProvider)
  {
    this.module = module;
    this.modelProvider = modelProvider;
  }
  
  public static LbsRecordModule_ProvideLbsRecordModelFactory create(LbsRecordModule module, Provider<LbsRecordModel> provider)
  {
    return new LbsRecordModule_ProvideLbsRecordModelFactory(module, provider);
  }
  
  public static LbsRecordContract.Model proxyProvideLbsRecordModel(LbsRecordModule module, LbsRecordModel model)
  {
    // Skips the provider and applies the null check to the module's result for the given model.
    return Preconditions.checkNotNull(module.provideLbsRecordModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public LbsRecordContract.Model get()
  {
    // checkNotNull throws NullPointerException with the message if the module returns null.
    return Preconditions.checkNotNull(this.module.provideLbsRecordModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
