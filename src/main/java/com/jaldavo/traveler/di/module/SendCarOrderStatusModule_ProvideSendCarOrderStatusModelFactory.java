/*
 * Delivers the SendCarOrderStatus Model. get() fetches a SendCarOrderStatusModel from
 * modelProvider, lets the module's provideSendCarOrderStatusModel return it as the contract type,
 * and throws if the result is null. The static create() builds this factory, and the static proxy
 * repeats the call for a model already in hand.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.SendCarOrderStatusContract;
import com.jaldavo.traveler.mvp.model.SendCarOrderStatusModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendCarOrderStatusModule_ProvideSendCarOrderStatusModelFactory implements Factory<SendCarOrderStatusContract.Model> {
  private final SendCarOrderStatusModule module;

  /**
   * Queried on each get(); any caching of the model depends on the Provider passed in, not on this
   * class.
   */
  private final Provider<SendCarOrderStatusModel> modelProvider;

  public SendCarOrderStatusModule_ProvideSendCarOrderStatusModelFactory(
      SendCarOrderStatusModule module, Provider<SendCarOrderStatusModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SendCarOrderStatusContract.Model get() {
    // A null here raises NullPointerException with this message instead of passing null to the
    // caller.
    return Preconditions.checkNotNull(module.provideSendCarOrderStatusModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SendCarOrderStatusModule_ProvideSendCarOrderStatusModelFactory create(
      SendCarOrderStatusModule module, Provider<SendCarOrderStatusModel> modelProvider) {
    return new SendCarOrderStatusModule_ProvideSendCarOrderStatusModelFactory(module, modelProvider);
  }

  public static SendCarOrderStatusContract.Model proxyProvideSendCarOrderStatusModel(
      SendCarOrderStatusModule instance, SendCarOrderStatusModel model) {
    return Preconditions.checkNotNull(instance.provideSendCarOrderStatusModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
