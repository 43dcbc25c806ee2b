/*
 * Supplies TranCenterMapContract.Model. It pulls a TranCenterMapModel from the injected provider,
 * passes it to TranCenterMapModule.provideTranCenterMapModel, and returns the module's non-null
 * result as the contract type.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.TranCenterMapContract;
import com.jaldavo.traveler.mvp.model.TranCenterMapModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TranCenterMapModule_ProvideTranCenterMapModelFactory implements Factory<TranCenterMapContract.Model> {
  private final TranCenterMapModule module;

  /**
   * The provider is asked once per get() call, so whether each Model is a new instance depends on
   * how this provider is scoped.
   */
  private final Provider<TranCenterMapModel> modelProvider;

  public TranCenterMapModule_ProvideTranCenterMapModelFactory(
      TranCenterMapModule module, Provider<TranCenterMapModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is resolved first and its result handed to the module. A null from the module
   * throws NullPointerException instead of being injected.
   */
  @Override
  public TranCenterMapContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideTranCenterMapModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TranCenterMapModule_ProvideTranCenterMapModelFactory create(
      TranCenterMapModule module, Provider<TranCenterMapModel> modelProvider) {
    return new TranCenterMapModule_ProvideTranCenterMapModelFactory(module, modelProvider);
  }

  /** Proxies {@link TranCenterMapModule#provideTranCenterMapModel(TranCenterMapModel)}. */
  public static TranCenterMapContract.Model proxyProvideTranCenterMapModel(
      TranCenterMapModule instance, TranCenterMapModel model) {
    return Preconditions.checkNotNull(
        instance.provideTranCenterMapModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
