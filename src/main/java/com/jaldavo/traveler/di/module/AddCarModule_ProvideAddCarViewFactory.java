/*
 * Supplies AddCarContract.View to Dagger by calling AddCarModule.provideAddCarView and failing on
 * null, so a module built with a null view fails only when the view is first requested.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.AddCarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCarModule_ProvideAddCarViewFactory
    implements Factory<AddCarContract.View> {
  private final AddCarModule module;

  public AddCarModule_ProvideAddCarViewFactory(AddCarModule module) {
    this.module = module;
  }

  @Override
  public AddCarContract.View get() {
    // Each call returns the same view object the module received in its constructor. A null one
    // throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideAddCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddCarModule_ProvideAddCarViewFactory create(AddCarModule module) {
    return new AddCarModule_ProvideAddCarViewFactory(module);
  }

  /** Proxies {@link AddCarModule#provideAddCarView()}. */
  public static AddCarContract.View proxyProvideAddCarView(AddCarModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAddCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
