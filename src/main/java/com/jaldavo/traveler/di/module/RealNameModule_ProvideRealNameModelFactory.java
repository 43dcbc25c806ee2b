/*
 * Builds RealNameContract.Model by pulling a RealNameModel from modelProvider and handing it to
 * provideRealNameModel, which returns it as the interface type. A null result from that method
 * throws a NullPointerException carrying the fixed message.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.RealNameContract;
import com.jaldavo.traveler.mvp.model.RealNameModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealNameModule_ProvideRealNameModelFactory implements Factory<RealNameContract.Model> {
  private final RealNameModule module;

  /**
   * Asked once per get(); this factory keeps no instance.
   */
  private final Provider<RealNameModel> modelProvider;

  public RealNameModule_ProvideRealNameModelFactory(RealNameModule module,
      Provider<RealNameModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RealNameContract.Model get() {
    return Preconditions.checkNotNull(module.provideRealNameModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RealNameModule_ProvideRealNameModelFactory create(RealNameModule module,
      Provider<RealNameModel> modelProvider) {
    return new RealNameModule_ProvideRealNameModelFactory(module, modelProvider);
  }

  /**
   * Bypasses the provider and checks the supplied model's result the same way.
   */
  public static RealNameContract.Model proxyProvideRealNameModel(RealNameModule instance,
      RealNameModel model) {
    return Preconditions.checkNotNull(instance.provideRealNameModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
