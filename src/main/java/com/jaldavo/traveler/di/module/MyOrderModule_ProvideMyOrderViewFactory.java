/*
 * Gives Dagger access to the MyOrderContract.View returned by MyOrderModule.provideMyOrderView.
 * Both get() and the static proxy call it and throw a NullPointerException with a fixed message on
 * null.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.MyOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderModule_ProvideMyOrderViewFactory implements Factory<MyOrderContract.View> {
  /**
   * The module whose view is read at each get().
   */
  private final MyOrderModule module;

  public MyOrderModule_ProvideMyOrderViewFactory(MyOrderModule module) {
    this.module = module;
  }

  @Override
  public MyOrderContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMyOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyOrderModule_ProvideMyOrderViewFactory create(MyOrderModule module) {
    return new MyOrderModule_ProvideMyOrderViewFactory(module);
  }

  /**
   * Static equivalent of get().
   */
  public static MyOrderContract.View proxyProvideMyOrderView(MyOrderModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
