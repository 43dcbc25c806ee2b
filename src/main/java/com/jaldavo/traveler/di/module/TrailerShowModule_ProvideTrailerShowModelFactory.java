/*
 * Provides the TrailerShow Model: get() draws a TrailerShowModel from modelProvider, sends it
 * through the module's provideTrailerShowModel, and null-checks the returned contract object.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.TrailerShowContract;
import com.jaldavo.traveler.mvp.model.TrailerShowModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrailerShowModule_ProvideTrailerShowModelFactory implements Factory<TrailerShowContract.Model> {
  private final TrailerShowModule module;

  /**
   * Used only inside get(), so the model is not requested until the factory is first asked.
   */
  private final Provider<TrailerShowModel> modelProvider;

  public TrailerShowModule_ProvideTrailerShowModelFactory(TrailerShowModule module,
      Provider<TrailerShowModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TrailerShowContract.Model get() {
    // modelProvider.get() runs first; a null result from the module then throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideTrailerShowModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TrailerShowModule_ProvideTrailerShowModelFactory create(TrailerShowModule module,
      Provider<TrailerShowModel> modelProvider) {
    return new TrailerShowModule_ProvideTrailerShowModelFactory(module, modelProvider);
  }

  /**
   * Makes the same module call and check as get(), for a model the caller already holds.
   */
  public static TrailerShowContract.Model proxyProvideTrailerShowModel(TrailerShowModule instance,
      TrailerShowModel model) {
    return Preconditions.checkNotNull(instance.provideTrailerShowModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
