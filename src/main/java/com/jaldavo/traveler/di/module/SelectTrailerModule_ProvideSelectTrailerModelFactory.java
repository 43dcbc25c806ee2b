/*
 * Supplies the SelectTrailer screen's Model to the injection graph. get() pulls a
 * SelectTrailerModel from modelProvider, hands it to the module's provideSelectTrailerModel, and
 * null-checks the result before returning it as the contract interface.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.SelectTrailerContract;
import com.jaldavo.traveler.mvp.model.SelectTrailerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectTrailerModule_ProvideSelectTrailerModelFactory implements Factory<SelectTrailerContract.Model> {
  private final SelectTrailerModule module;

  /**
   * Queried on every get(); this factory never stores the model it returns.
   */
  private final Provider<SelectTrailerModel> modelProvider;

  public SelectTrailerModule_ProvideSelectTrailerModelFactory(SelectTrailerModule module,
      Provider<SelectTrailerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectTrailerContract.Model get() {
    // A null from the module becomes a NullPointerException carrying this message, rather than a
    // null handed to the caller.
    return Preconditions.checkNotNull(module.provideSelectTrailerModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelectTrailerModule_ProvideSelectTrailerModelFactory create(
      SelectTrailerModule module, Provider<SelectTrailerModel> modelProvider) {
    return new SelectTrailerModule_ProvideSelectTrailerModelFactory(module, modelProvider);
  }

  /**
   * Does the same module call and null check as get(), but with a module and model the caller
   * already holds, so no Provider is involved.
   */
  public static SelectTrailerContract.Model proxyProvideSelectTrailerModel(
      SelectTrailerModule instance, SelectTrailerModel model) {
    return Preconditions.checkNotNull(instance.provideSelectTrailerModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
