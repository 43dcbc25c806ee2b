/*
 * Supplies AddCarContract.Model to Dagger. It passes an AddCarModel from modelProvider through
 * AddCarModule.provideAddCarModel and rejects a null result. create() builds an instance, and the
 * static proxy makes the same call for a caller that already holds both objects.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.AddCarContract;
import com.jaldavo.traveler.mvp.model.AddCarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCarModule_ProvideAddCarModelFactory implements Factory<AddCarContract.Model> {
  private final AddCarModule module;

  private final Provider<AddCarModel> modelProvider;

  public AddCarModule_ProvideAddCarModelFactory(
      AddCarModule module, Provider<AddCarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddCarContract.Model get() {
    // modelProvider is asked again on each call and nothing is kept here. A null return throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAddCarModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddCarModule_ProvideAddCarModelFactory create(
      AddCarModule module, Provider<AddCarModel> modelProvider) {
    return new AddCarModule_ProvideAddCarModelFactory(module, modelProvider);
  }

  /** Proxies {@link AddCarModule#provideAddCarModel(AddCarModel)}. */
  public static AddCarContract.Model proxyProvideAddCarModel(
      AddCarModule instance, AddCarModel model) {
    return Preconditions.checkNotNull(
        instance.provideAddCarModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
