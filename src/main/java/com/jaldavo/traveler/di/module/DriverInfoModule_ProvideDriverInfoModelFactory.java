/*
 * Supplies DriverInfoContract.Model on demand: get() fetches a DriverInfoModel from modelProvider,
 * passes it to DriverInfoModule.provideDriverInfoModel, and rejects a null result. The static
 * proxy method makes that module call with a model supplied directly.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.DriverInfoContract;
import com.jaldavo.traveler.mvp.model.DriverInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverInfoModule_ProvideDriverInfoModelFactory implements Factory<DriverInfoContract.Model> {
  private final DriverInfoModule module;

  private final Provider<DriverInfoModel> modelProvider;

  public DriverInfoModule_ProvideDriverInfoModelFactory(DriverInfoModule module,
      Provider<DriverInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DriverInfoContract.Model get() {
    // modelProvider is asked first and the module second, on every call, with no caching. A null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDriverInfoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DriverInfoModule_ProvideDriverInfoModelFactory create(
      DriverInfoModule module, Provider<DriverInfoModel> modelProvider) {
    return new DriverInfoModule_ProvideDriverInfoModelFactory(module, modelProvider);
  }

  /**
   * Bypasses the Provider; the caller hands in the model, and the null check is the same.
   */
  public static DriverInfoContract.Model proxyProvideDriverInfoModel(
      DriverInfoModule instance, DriverInfoModel model) {
    return Preconditions.checkNotNull(
        instance.provideDriverInfoModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
