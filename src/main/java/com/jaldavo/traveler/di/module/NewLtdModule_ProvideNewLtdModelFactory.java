/*
 * Provides NewLtdContract.Model to Dagger. get() takes a NewLtdModel from modelProvider and passes
 * it to NewLtdModule.provideNewLtdModel, which returns the same object as the interface type, then
 * rejects a null result. The static proxy applies the same call and check to a caller-supplied
 * model.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.NewLtdContract;
import com.jaldavo.traveler.mvp.model.NewLtdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewLtdModule_ProvideNewLtdModelFactory implements Factory<NewLtdContract.Model> {
  private final NewLtdModule module;

  /**
   * Asked for a model on every get(); this class caches nothing.
   */
  private final Provider<NewLtdModel> modelProvider;

  public NewLtdModule_ProvideNewLtdModelFactory(
      NewLtdModule module, Provider<NewLtdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewLtdContract.Model get() {
    // A null from the provider passes through the module unchanged and throws a
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideNewLtdModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewLtdModule_ProvideNewLtdModelFactory create(
      NewLtdModule module, Provider<NewLtdModel> modelProvider) {
    return new NewLtdModule_ProvideNewLtdModelFactory(module, modelProvider);
  }

  public static NewLtdContract.Model proxyProvideNewLtdModel(
      NewLtdModule instance, NewLtdModel model) {
    return Preconditions.checkNotNull(
        instance.provideNewLtdModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
