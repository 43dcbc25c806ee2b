/*
 * Turns ChangeCarSearchModule's model binding into a Factory. get() fetches a ChangeCarSearchModel
 * from modelProvider, hands it to provideChangeCarSearchModel, and returns the result once it
 * passes a null check. create() builds the factory, and the static proxy repeats the call and
 * check for code already holding the module and a model.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.ChangeCarSearchContract;
import com.jaldavo.traveler.mvp.model.ChangeCarSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeCarSearchModule_ProvideChangeCarSearchModelFactory
    implements Factory<ChangeCarSearchContract.Model> {
  private final ChangeCarSearchModule module;

  private final Provider<ChangeCarSearchModel> modelProvider;

  public ChangeCarSearchModule_ProvideChangeCarSearchModelFactory(
      ChangeCarSearchModule module, Provider<ChangeCarSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeCarSearchContract.Model get() {
    // modelProvider is consulted on every call and nothing is stored, so sharing of the model
    // rests on the Provider given. A null result throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideChangeCarSearchModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeCarSearchModule_ProvideChangeCarSearchModelFactory create(
      ChangeCarSearchModule module, Provider<ChangeCarSearchModel> modelProvider) {
    return new ChangeCarSearchModule_ProvideChangeCarSearchModelFactory(module, modelProvider);
  }

  /** Proxies {@link ChangeCarSearchModule#provideChangeCarSearchModel(ChangeCarSearchModel)}. */
  public static ChangeCarSearchContract.Model proxyProvideChangeCarSearchModel(
      ChangeCarSearchModule instance, ChangeCarSearchModel model) {
    return Preconditions.checkNotNull(
        instance.provideChangeCarSearchModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
