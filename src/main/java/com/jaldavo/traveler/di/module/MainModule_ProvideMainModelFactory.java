/*
 * Supplies MainContract.Model to Dagger by resolving a MainModel from the injected provider and
 * passing it through MainModule.provideMainModel. Each get() asks the provider again, so whether
 * the same MainModel comes back depends on how that provider is scoped.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.MainContract;
import com.jaldavo.traveler.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainModelFactory implements Factory<MainContract.Model> {
  private final MainModule module;

  /**
   * The source of the concrete model, called only inside get() and not at construction.
   */
  private final Provider<MainModel> modelProvider;

  public MainModule_ProvideMainModelFactory(MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainContract.Model get() {
    // A null result is rejected with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideMainModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainModule_ProvideMainModelFactory create(
      MainModule module, Provider<MainModel> modelProvider) {
    return new MainModule_ProvideMainModelFactory(module, modelProvider);
  }

  /**
   * For callers that already hold a MainModel; this path bypasses the provider.
   */
  public static MainContract.Model proxyProvideMainModel(MainModule instance, MainModel model) {
    return Preconditions.checkNotNull(
        instance.provideMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
