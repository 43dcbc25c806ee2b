/*
 * Supplies SelectCarActivityContract.Model by taking a SelectCarActivityModel from modelProvider
 * and passing it to provideSelectCarActivityModel, which returns it as the interface type. Both
 * get() and the static proxy throw a NullPointerException on a null result.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.SelectCarActivityContract;
import com.jaldavo.traveler.mvp.model.SelectCarActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCarActivityModule_ProvideSelectCarActivityModelFactory implements Factory<SelectCarActivityContract.Model> {
  private final SelectCarActivityModule module;

  /**
   * Queried each time get() runs; this factory does not keep the model.
   */
  private final Provider<SelectCarActivityModel> modelProvider;

  public SelectCarActivityModule_ProvideSelectCarActivityModelFactory(
      SelectCarActivityModule module, Provider<SelectCarActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectCarActivityContract.Model get() {
    // The provider runs first because the module method takes the model as its argument.
    return Preconditions.checkNotNull(module.provideSelectCarActivityModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelectCarActivityModule_ProvideSelectCarActivityModelFactory create(
      SelectCarActivityModule module, Provider<SelectCarActivityModel> modelProvider) {
    return new SelectCarActivityModule_ProvideSelectCarActivityModelFactory(module, modelProvider);
  }

  /**
   * Accepts the model directly instead of from the provider.
   */
  public static SelectCarActivityContract.Model proxyProvideSelectCarActivityModel(
      SelectCarActivityModule instance, SelectCarActivityModel model) {
    return Preconditions.checkNotNull(instance.provideSelectCarActivityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
