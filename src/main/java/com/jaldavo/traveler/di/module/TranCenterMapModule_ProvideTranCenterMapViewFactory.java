/*
 * Supplies TranCenterMapContract.View by calling TranCenterMapModule.provideTranCenterMapView() on
 * the module passed in at construction, and refuses a null result.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.TranCenterMapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TranCenterMapModule_ProvideTranCenterMapViewFactory
    implements Factory<TranCenterMapContract.View> {
  private final TranCenterMapModule module;

  public TranCenterMapModule_ProvideTranCenterMapViewFactory(TranCenterMapModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached, so each get() asks the module again, and any reuse of one instance must
   * come from the module itself. A null return throws NullPointerException.
   */
  @Override
  public TranCenterMapContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTranCenterMapView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator matching the constructor, so callers need not use new.
   */
  public static TranCenterMapModule_ProvideTranCenterMapViewFactory create(TranCenterMapModule module) {
    return new TranCenterMapModule_ProvideTranCenterMapViewFactory(module);
  }

  /** Proxies {@link TranCenterMapModule#provideTranCenterMapView()}. */
  public static TranCenterMapContract.View proxyProvideTranCenterMapView(TranCenterMapModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTranCenterMapView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
