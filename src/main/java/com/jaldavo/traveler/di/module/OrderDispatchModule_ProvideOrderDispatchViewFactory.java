/*
 * Hands out the order-dispatch View held by an OrderDispatchModule, failing with a
 * NullPointerException rather than returning null.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.OrderDispatchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDispatchModule_ProvideOrderDispatchViewFactory implements Factory<OrderDispatchContract.View> {
  private final OrderDispatchModule module;

  public OrderDispatchModule_ProvideOrderDispatchViewFactory(OrderDispatchModule module) {
    this.module = module;
  }

  @Override
  public OrderDispatchContract.View get() {
    // A module built with a null view passes construction but throws here, on the first lookup.
    return Preconditions.checkNotNull(module.provideOrderDispatchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderDispatchModule_ProvideOrderDispatchViewFactory create(OrderDispatchModule module) {
    return new OrderDispatchModule_ProvideOrderDispatchViewFactory(module);
  }

  /**
   * Same lookup as get() for a caller that has a module instance but no factory.
   */
  public static OrderDispatchContract.View proxyProvideOrderDispatchView(OrderDispatchModule instance) {
    return Preconditions.checkNotNull(instance.provideOrderDispatchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
