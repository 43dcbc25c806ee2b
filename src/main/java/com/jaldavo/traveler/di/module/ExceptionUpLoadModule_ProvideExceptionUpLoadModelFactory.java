/*
 * Supplies ExceptionUpLoadContract.Model on demand: get() takes an ExceptionUpLoadModel from
 * modelProvider, routes it through ExceptionUpLoadModule.provideExceptionUpLoadModel, and rejects
 * a null result. The static proxy method performs that module call with a model the caller
 * supplies.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.ExceptionUpLoadContract;
import com.jaldavo.traveler.mvp.model.ExceptionUpLoadModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExceptionUpLoadModule_ProvideExceptionUpLoadModelFactory implements Factory<ExceptionUpLoadContract.Model> {
  private final ExceptionUpLoadModule module;

  private final Provider<ExceptionUpLoadModel> modelProvider;

  public ExceptionUpLoadModule_ProvideExceptionUpLoadModelFactory(ExceptionUpLoadModule module,
      Provider<ExceptionUpLoadModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExceptionUpLoadContract.Model get() {
    // modelProvider.get() runs before the module on every call, with no caching, so its failures
    // surface first. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideExceptionUpLoadModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExceptionUpLoadModule_ProvideExceptionUpLoadModelFactory create(
      ExceptionUpLoadModule module, Provider<ExceptionUpLoadModel> modelProvider) {
    return new ExceptionUpLoadModule_ProvideExceptionUpLoadModelFactory(module, modelProvider);
  }

  /**
   * No Provider is used here; the given model goes straight to the module under the same null
   * check.
   */
  public static ExceptionUpLoadContract.Model proxyProvideExceptionUpLoadModel(
      ExceptionUpLoadModule instance, ExceptionUpLoadModel model) {
    return Preconditions.checkNotNull(
        instance.provideExceptionUpLoadModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
