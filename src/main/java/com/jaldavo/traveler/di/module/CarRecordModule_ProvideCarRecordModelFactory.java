/*
 * Adapts CarRecordModule's model binding to Dagger's Factory. get() pulls a CarRecordModel from
 * modelProvider, passes it to provideCarRecordModel, and null-checks the result. The static proxy
 * performs the same call for a caller already holding the module and model.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.CarRecordContract;
import com.jaldavo.traveler.mvp.model.CarRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarRecordModule_ProvideCarRecordModelFactory
    implements Factory<CarRecordContract.Model> {
  private final CarRecordModule module;

  private final Provider<CarRecordModel> modelProvider;

  public CarRecordModule_ProvideCarRecordModelFactory(
      CarRecordModule module, Provider<CarRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CarRecordContract.Model get() {
    // No instance is cached in this factory, so every call asks modelProvider again. A null result
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCarRecordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarRecordModule_ProvideCarRecordModelFactory create(
      CarRecordModule module, Provider<CarRecordModel> modelProvider) {
    return new CarRecordModule_ProvideCarRecordModelFactory(module, modelProvider);
  }

  /** Proxies {@link CarRecordModule#provideCarRecordModel(CarRecordModel)}. */
  public static CarRecordContract.Model proxyProvideCarRecordModel(
      CarRecordModule instance, CarRecordModel model) {
    return Preconditions.checkNotNull(
        instance.provideCarRecordModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
