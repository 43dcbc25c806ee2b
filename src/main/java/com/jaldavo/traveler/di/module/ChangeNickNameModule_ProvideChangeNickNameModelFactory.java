/*
 * Turns ChangeNickNameModule's model binding into a Factory. get() takes a ChangeNickNameModel
 * from modelProvider, hands it to provideChangeNickNameModel, and returns the result after a null
 * check. create() builds the factory, and the static proxy repeats the call and check for a caller
 * that already has the module and a model.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.ChangeNickNameContract;
import com.jaldavo.traveler.mvp.model.ChangeNickNameModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeNickNameModule_ProvideChangeNickNameModelFactory
    implements Factory<ChangeNickNameContract.Model> {
  private final ChangeNickNameModule module;

  private final Provider<ChangeNickNameModel> modelProvider;

  public ChangeNickNameModule_ProvideChangeNickNameModelFactory(
      ChangeNickNameModule module, Provider<ChangeNickNameModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeNickNameContract.Model get() {
    // Nothing is cached here, so each call reads modelProvider again, and any sharing depends on
    // that Provider. A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideChangeNickNameModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeNickNameModule_ProvideChangeNickNameModelFactory create(
      ChangeNickNameModule module, Provider<ChangeNickNameModel> modelProvider) {
    return new ChangeNickNameModule_ProvideChangeNickNameModelFactory(module, modelProvider);
  }

  /** Proxies {@link ChangeNickNameModule#provideChangeNickNameModel(ChangeNickNameModel)}. */
  public static ChangeNickNameContract.Model proxyProvideChangeNickNameModel(
      ChangeNickNameModule instance, ChangeNickNameModel model) {
    return Preconditions.checkNotNull(
        instance.provideChangeNickNameModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
