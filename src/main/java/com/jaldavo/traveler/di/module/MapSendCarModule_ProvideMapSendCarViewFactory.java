/*
 * Exposes the view stored in MapSendCarModule as a Dagger Factory. Both get() and the static proxy
 * call provideMapSendCarView and throw a NullPointerException if it returns null, which happens
 * when the module was constructed with a null view.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.MapSendCarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapSendCarModule_ProvideMapSendCarViewFactory
    implements Factory<MapSendCarContract.View> {
  /**
   * The module whose view is returned; get() reads it on each call.
   */
  private final MapSendCarModule module;

  public MapSendCarModule_ProvideMapSendCarViewFactory(MapSendCarModule module) {
    this.module = module;
  }

  @Override
  public MapSendCarContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMapSendCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MapSendCarModule_ProvideMapSendCarViewFactory create(MapSendCarModule module) {
    return new MapSendCarModule_ProvideMapSendCarViewFactory(module);
  }

  /**
   * Gives the same result as get() without a factory instance.
   */
  public static MapSendCarContract.View proxyProvideMapSendCarView(MapSendCarModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMapSendCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
