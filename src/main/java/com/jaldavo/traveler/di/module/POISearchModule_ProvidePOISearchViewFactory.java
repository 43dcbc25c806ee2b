/*
 * Returns the POI-search View stored in a POISearchModule, throwing a NullPointerException with a
 * fixed message if it is null.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.POISearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class POISearchModule_ProvidePOISearchViewFactory implements Factory<POISearchContract.View> {
  private final POISearchModule module;

  public POISearchModule_ProvidePOISearchViewFactory(POISearchModule module) {
    this.module = module;
  }

  @Override
  public POISearchContract.View get() {
    // The view is fixed when the module is constructed, so every call returns that same object.
    return Preconditions.checkNotNull(module.providePOISearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static POISearchModule_ProvidePOISearchViewFactory create(POISearchModule module) {
    return new POISearchModule_ProvidePOISearchViewFactory(module);
  }

  /**
   * Static entry for callers holding only the module.
   */
  public static POISearchContract.View proxyProvidePOISearchView(POISearchModule instance) {
    return Preconditions.checkNotNull(instance.providePOISearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
