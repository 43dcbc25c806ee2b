/*
 * Supplies DriverCardAuthContract.Model on demand: get() takes a DriverCardAuthModel from
 * modelProvider, passes it through DriverCardAuthModule.provideDriverCardAuthModel, and refuses a
 * null result. The static proxy method does the same module call for a caller that already has the
 * model.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.DriverCardAuthContract;
import com.jaldavo.traveler.mvp.model.DriverCardAuthModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverCardAuthModule_ProvideDriverCardAuthModelFactory implements Factory<DriverCardAuthContract.Model> {
  private final DriverCardAuthModule module;

  private final Provider<DriverCardAuthModel> modelProvider;

  public DriverCardAuthModule_ProvideDriverCardAuthModelFactory(DriverCardAuthModule module,
      Provider<DriverCardAuthModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DriverCardAuthContract.Model get() {
    // modelProvider.get() runs first, so any failure there surfaces before the module is called.
    // Each call repeats both steps, and null throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDriverCardAuthModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DriverCardAuthModule_ProvideDriverCardAuthModelFactory create(
      DriverCardAuthModule module, Provider<DriverCardAuthModel> modelProvider) {
    return new DriverCardAuthModule_ProvideDriverCardAuthModelFactory(module, modelProvider);
  }

  /**
   * No Provider is involved here; the given model goes straight to the module under the same null
   * check.
   */
  public static DriverCardAuthContract.Model proxyProvideDriverCardAuthModel(
      DriverCardAuthModule instance, DriverCardAuthModel model) {
    return Preconditions.checkNotNull(
        instance.provideDriverCardAuthModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
