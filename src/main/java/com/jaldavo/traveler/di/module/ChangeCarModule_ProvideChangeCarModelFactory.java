/*
 * Adapts ChangeCarModule's model binding to Dagger's Factory. get() takes a ChangeCarModel from
 * modelProvider, runs it through provideChangeCarModel, and null-checks the result. The static
 * proxy does the same for a caller that already has the module and a model.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.ChangeCarContract;
import com.jaldavo.traveler.mvp.model.ChangeCarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeCarModule_ProvideChangeCarModelFactory
    implements Factory<ChangeCarContract.Model> {
  private final ChangeCarModule module;

  private final Provider<ChangeCarModel> modelProvider;

  public ChangeCarModule_ProvideChangeCarModelFactory(
      ChangeCarModule module, Provider<ChangeCarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeCarContract.Model get() {
    // Each call reads modelProvider afresh and stores nothing here. A null result throws
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideChangeCarModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeCarModule_ProvideChangeCarModelFactory create(
      ChangeCarModule module, Provider<ChangeCarModel> modelProvider) {
    return new ChangeCarModule_ProvideChangeCarModelFactory(module, modelProvider);
  }

  /** Proxies {@link ChangeCarModule#provideChangeCarModel(ChangeCarModel)}. */
  public static ChangeCarContract.Model proxyProvideChangeCarModel(
      ChangeCarModule instance, ChangeCarModel model) {
    return Preconditions.checkNotNull(
        instance.provideChangeCarModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
