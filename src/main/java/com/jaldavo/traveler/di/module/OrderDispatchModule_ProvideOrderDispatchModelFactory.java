/*
 * Creates the order-dispatch Model for a Dagger component by asking modelProvider for an
 * OrderDispatchModel and passing it through the module's provide method. Both get() and the static
 * proxy reject a null result with a NullPointerException.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.OrderDispatchContract;
import com.jaldavo.traveler.mvp.model.OrderDispatchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDispatchModule_ProvideOrderDispatchModelFactory implements Factory<OrderDispatchContract.Model> {
  private final OrderDispatchModule module;

  /**
   * Consulted on every get() call; this factory keeps no copy of its own.
   */
  private final Provider<OrderDispatchModel> modelProvider;

  public OrderDispatchModule_ProvideOrderDispatchModelFactory(OrderDispatchModule module,
      Provider<OrderDispatchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDispatchContract.Model get() {
    // The provider runs first because the module method takes the model as its argument.
    return Preconditions.checkNotNull(module.provideOrderDispatchModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderDispatchModule_ProvideOrderDispatchModelFactory create(
      OrderDispatchModule module, Provider<OrderDispatchModel> modelProvider) {
    return new OrderDispatchModule_ProvideOrderDispatchModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider: the caller supplies the model instance directly.
   */
  public static OrderDispatchContract.Model proxyProvideOrderDispatchModel(
      OrderDispatchModule instance, OrderDispatchModel model) {
    return Preconditions.checkNotNull(instance.provideOrderDispatchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
