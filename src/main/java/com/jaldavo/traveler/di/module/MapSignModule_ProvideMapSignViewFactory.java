/*
 * Lets Dagger fetch the MapSignContract.View held by MapSignModule. Both get() and the static
 * proxy call provideMapSignView and throw a NullPointerException with a fixed message if it yields
 * null.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.MapSignContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapSignModule_ProvideMapSignViewFactory implements Factory<MapSignContract.View> {
  private final MapSignModule module;

  /**
   * Keeps the module reference; the view itself is read only when get() runs.
   */
  public MapSignModule_ProvideMapSignViewFactory(MapSignModule module) {
    this.module = module;
  }

  @Override
  public MapSignContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMapSignView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MapSignModule_ProvideMapSignViewFactory create(MapSignModule module) {
    return new MapSignModule_ProvideMapSignViewFactory(module);
  }

  /**
   * Static path for callers that have a module but no factory.
   */
  public static MapSignContract.View proxyProvideMapSignView(MapSignModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMapSignView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
