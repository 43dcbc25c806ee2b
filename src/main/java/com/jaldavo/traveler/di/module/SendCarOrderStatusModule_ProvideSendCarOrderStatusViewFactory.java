/*
 * Provides the SendCarOrderStatus View: each get() calls the stored module's
 * provideSendCarOrderStatusView and passes the result through a null check that throws
 * NullPointerException with a fixed message.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.SendCarOrderStatusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendCarOrderStatusModule_ProvideSendCarOrderStatusViewFactory implements Factory<SendCarOrderStatusContract.View> {
  /**
   * Set once in the constructor and read on every get().
   */
  private final SendCarOrderStatusModule module;

  public SendCarOrderStatusModule_ProvideSendCarOrderStatusViewFactory(
      SendCarOrderStatusModule module) {
    this.module = module;
  }

  @Override
  public SendCarOrderStatusContract.View get() {
    return Preconditions.checkNotNull(module.provideSendCarOrderStatusView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SendCarOrderStatusModule_ProvideSendCarOrderStatusViewFactory create(
      SendCarOrderStatusModule module) {
    return new SendCarOrderStatusModule_ProvideSendCarOrderStatusViewFactory(module);
  }

  /**
   * Static route to the same call for code that holds a module instance and needs no Factory
   * object.
   */
  public static SendCarOrderStatusContract.View proxyProvideSendCarOrderStatusView(
      SendCarOrderStatusModule instance) {
    return Preconditions.checkNotNull(instance.provideSendCarOrderStatusView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
