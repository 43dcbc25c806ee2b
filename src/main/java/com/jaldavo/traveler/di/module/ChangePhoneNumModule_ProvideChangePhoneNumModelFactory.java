/*
 * Supplies ChangePhoneNumContract.Model on demand: get() pulls a ChangePhoneNumModel from
 * modelProvider, passes it to ChangePhoneNumModule.provideChangePhoneNumModel, and rejects a null
 * result. The static proxy method makes the same module call with a model the caller already
 * holds.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.ChangePhoneNumContract;
import com.jaldavo.traveler.mvp.model.ChangePhoneNumModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePhoneNumModule_ProvideChangePhoneNumModelFactory implements Factory<ChangePhoneNumContract.Model> {
  private final ChangePhoneNumModule module;

  private final Provider<ChangePhoneNumModel> modelProvider;

  public ChangePhoneNumModule_ProvideChangePhoneNumModelFactory(ChangePhoneNumModule module,
      Provider<ChangePhoneNumModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangePhoneNumContract.Model get() {
    // Nothing is cached here. Each get() asks modelProvider again, then asks the module, and a
    // null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideChangePhoneNumModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangePhoneNumModule_ProvideChangePhoneNumModelFactory create(
      ChangePhoneNumModule module, Provider<ChangePhoneNumModel> modelProvider) {
    return new ChangePhoneNumModule_ProvideChangePhoneNumModelFactory(module, modelProvider);
  }

  /**
   * Skips the Provider, so the caller passes the model instance itself; the null check is the same
   * as in get().
   */
  public static ChangePhoneNumContract.Model proxyProvideChangePhoneNumModel(
      ChangePhoneNumModule instance, ChangePhoneNumModel model) {
    return Preconditions.checkNotNull(
        instance.provideChangePhoneNumModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
