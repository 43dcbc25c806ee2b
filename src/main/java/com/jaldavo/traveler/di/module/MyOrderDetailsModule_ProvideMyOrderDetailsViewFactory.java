/*
 * Turns MyOrderDetailsModule.provideMyOrderDetailsView into a Dagger Factory for the screen's
 * View. Both get() and the static proxy return the view the module was constructed with, and throw
 * a NullPointerException with a fixed message if that view is null.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.MyOrderDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderDetailsModule_ProvideMyOrderDetailsViewFactory
    implements Factory<MyOrderDetailsContract.View> {
  /**
   * Held for the factory's lifetime and read on each get().
   */
  private final MyOrderDetailsModule module;

  public MyOrderDetailsModule_ProvideMyOrderDetailsViewFactory(MyOrderDetailsModule module) {
    this.module = module;
  }

  @Override
  public MyOrderDetailsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMyOrderDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyOrderDetailsModule_ProvideMyOrderDetailsViewFactory create(
      MyOrderDetailsModule module) {
    return new MyOrderDetailsModule_ProvideMyOrderDetailsViewFactory(module);
  }

  /**
   * Applies the same check as get(), without a factory instance.
   */
  public static MyOrderDetailsContract.View proxyProvideMyOrderDetailsView(
      MyOrderDetailsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyOrderDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
