/*
 * Turns MapSendCarModule.provideMapSendCarModel into a Dagger Factory for
 * MapSendCarContract.Model. get() first pulls a MapSendCarModel from modelProvider, then passes it
 * to the module method, which returns it unchanged as the interface type. The result is
 * null-checked before it leaves.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.MapSendCarContract;
import com.jaldavo.traveler.mvp.model.MapSendCarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapSendCarModule_ProvideMapSendCarModelFactory
    implements Factory<MapSendCarContract.Model> {
  private final MapSendCarModule module;

  /**
   * Queried on each get(); any caching comes from how the provider is wrapped, not from this
   * class.
   */
  private final Provider<MapSendCarModel> modelProvider;

  public MapSendCarModule_ProvideMapSendCarModelFactory(
      MapSendCarModule module, Provider<MapSendCarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MapSendCarContract.Model get() {
    // Throws NullPointerException with this message if the module returns null, for example when
    // the provider yielded null.
    return Preconditions.checkNotNull(
        module.provideMapSendCarModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MapSendCarModule_ProvideMapSendCarModelFactory create(
      MapSendCarModule module, Provider<MapSendCarModel> modelProvider) {
    return new MapSendCarModule_ProvideMapSendCarModelFactory(module, modelProvider);
  }

  /**
   * Static form that takes an explicit model and applies the same null check.
   */
  public static MapSendCarContract.Model proxyProvideMapSendCarModel(
      MapSendCarModule instance, MapSendCarModel model) {
    return Preconditions.checkNotNull(
        instance.provideMapSendCarModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
