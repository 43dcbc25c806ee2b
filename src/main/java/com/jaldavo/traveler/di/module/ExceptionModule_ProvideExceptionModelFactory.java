/*
 * Supplies ExceptionContract.Model on demand: get() pulls an ExceptionModel from modelProvider,
 * passes it through ExceptionModule.provideExceptionModel, and refuses a null result. The static
 * proxy method repeats that call with a model the caller already holds.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.ExceptionContract;
import com.jaldavo.traveler.mvp.model.ExceptionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExceptionModule_ProvideExceptionModelFactory implements Factory<ExceptionContract.Model> {
  private final ExceptionModule module;

  private final Provider<ExceptionModel> modelProvider;

  public ExceptionModule_ProvideExceptionModelFactory(ExceptionModule module,
      Provider<ExceptionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExceptionContract.Model get() {
    // Each get() asks modelProvider again and then the module, keeping nothing between calls. A
    // null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideExceptionModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExceptionModule_ProvideExceptionModelFactory create(
      ExceptionModule module, Provider<ExceptionModel> modelProvider) {
    return new ExceptionModule_ProvideExceptionModelFactory(module, modelProvider);
  }

  /**
   * Takes the model directly instead of through a Provider, under the same null check.
   */
  public static ExceptionContract.Model proxyProvideExceptionModel(
      ExceptionModule instance, ExceptionModel model) {
    return Preconditions.checkNotNull(
        instance.provideExceptionModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
