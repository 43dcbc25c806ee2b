/*
 * Produces POISearchContract.Model by taking a POISearchModel from modelProvider and running it
 * through POISearchModule.providePOISearchModel, which returns it unchanged as the interface type;
 * a null result throws a NullPointerException.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.POISearchContract;
import com.jaldavo.traveler.mvp.model.POISearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class POISearchModule_ProvidePOISearchModelFactory implements Factory<POISearchContract.Model> {
  private final POISearchModule module;

  /**
   * Queried anew on each get(); this class caches nothing itself.
   */
  private final Provider<POISearchModel> modelProvider;

  public POISearchModule_ProvidePOISearchModelFactory(POISearchModule module,
      Provider<POISearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public POISearchContract.Model get() {
    return Preconditions.checkNotNull(module.providePOISearchModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static POISearchModule_ProvidePOISearchModelFactory create(POISearchModule module,
      Provider<POISearchModel> modelProvider) {
    return new POISearchModule_ProvidePOISearchModelFactory(module, modelProvider);
  }

  /**
   * Takes the model as an argument instead of from a provider, with the same null check as get().
   */
  public static POISearchContract.Model proxyProvidePOISearchModel(POISearchModule instance,
      POISearchModel model) {
    return Preconditions.checkNotNull(instance.providePOISearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
