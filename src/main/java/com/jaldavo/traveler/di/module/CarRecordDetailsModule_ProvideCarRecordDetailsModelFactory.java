/*
 * Turns CarRecordDetailsModule's model binding into a Factory. get() takes a CarRecordDetailsModel
 * from modelProvider, hands it to provideCarRecordDetailsModel, and returns the result after a
 * null check. create() builds the factory, and the static proxy repeats the call and check for
 * code that already holds the module and a model.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.CarRecordDetailsContract;
import com.jaldavo.traveler.mvp.model.CarRecordDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarRecordDetailsModule_ProvideCarRecordDetailsModelFactory
    implements Factory<CarRecordDetailsContract.Model> {
  private final CarRecordDetailsModule module;

  private final Provider<CarRecordDetailsModel> modelProvider;

  public CarRecordDetailsModule_ProvideCarRecordDetailsModelFactory(
      CarRecordDetailsModule module, Provider<CarRecordDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CarRecordDetailsContract.Model get() {
    // modelProvider is read on every call and nothing is stored, so whether the model is shared
    // depends on the Provider passed in. A null result throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideCarRecordDetailsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarRecordDetailsModule_ProvideCarRecordDetailsModelFactory create(
      CarRecordDetailsModule module, Provider<CarRecordDetailsModel> modelProvider) {
    return new CarRecordDetailsModule_ProvideCarRecordDetailsModelFactory(module, modelProvider);
  }

  /** Proxies {@link CarRecordDetailsModule#provideCarRecordDetailsModel(CarRecordDetailsModel)}. */
  public static CarRecordDetailsContract.Model proxyProvideCarRecordDetailsModel(
      CarRecordDetailsModule instance, CarRecordDetailsModel model) {
    return Preconditions.checkNotNull(
        instance.provideCarRecordDetailsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
