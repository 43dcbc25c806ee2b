/*
 * Wraps MapSignModule.provideMapSignModel in a Dagger Factory. Each get() obtains a MapSignModel
 * from modelProvider, hands it to the module, which returns the same object as
 * MapSignContract.Model, and null-checks the result. The static proxy does the same with a
 * caller-supplied model.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.MapSignContract;
import com.jaldavo.traveler.mvp.model.MapSignModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapSignModule_ProvideMapSignModelFactory implements Factory<MapSignContract.Model> {
  private final MapSignModule module;

  /**
   * Resolved lazily inside get(), not at construction.
   */
  private final Provider<MapSignModel> modelProvider;

  public MapSignModule_ProvideMapSignModelFactory(
      MapSignModule module, Provider<MapSignModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MapSignContract.Model get() {
    // A null from the module method raises a NullPointerException with the message below instead
    // of injecting null.
    return Preconditions.checkNotNull(
        module.provideMapSignModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MapSignModule_ProvideMapSignModelFactory create(
      MapSignModule module, Provider<MapSignModel> modelProvider) {
    return new MapSignModule_ProvideMapSignModelFactory(module, modelProvider);
  }

  public static MapSignContract.Model proxyProvideMapSignModel(
      MapSignModule instance, MapSignModel model) {
    return Preconditions.checkNotNull(
        instance.provideMapSignModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
