/*
 * Supplies DriverCardInfoContract.Model on demand: get() fetches a DriverCardInfoModel from
 * modelProvider, routes it through DriverCardInfoModule.provideDriverCardInfoModel, and refuses a
 * null result. The static proxy method makes the same module call with a model the caller supplies
 * directly.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.DriverCardInfoContract;
import com.jaldavo.traveler.mvp.model.DriverCardInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverCardInfoModule_ProvideDriverCardInfoModelFactory implements Factory<DriverCardInfoContract.Model> {
  private final DriverCardInfoModule module;

  private final Provider<DriverCardInfoModel> modelProvider;

  public DriverCardInfoModule_ProvideDriverCardInfoModelFactory(DriverCardInfoModule module,
      Provider<DriverCardInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DriverCardInfoContract.Model get() {
    // No result is kept between calls. Each get() asks modelProvider and then the module again,
    // and a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDriverCardInfoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DriverCardInfoModule_ProvideDriverCardInfoModelFactory create(
      DriverCardInfoModule module, Provider<DriverCardInfoModel> modelProvider) {
    return new DriverCardInfoModule_ProvideDriverCardInfoModelFactory(module, modelProvider);
  }

  /**
   * Takes the model directly instead of through a Provider, under the same null check.
   */
  public static DriverCardInfoContract.Model proxyProvideDriverCardInfoModel(
      DriverCardInfoModule instance, DriverCardInfoModel model) {
    return Preconditions.checkNotNull(
        instance.provideDriverCardInfoModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
