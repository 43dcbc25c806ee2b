/*
 * Supplies MainContract.View to a Dagger graph by delegating to MainModule.provideMainView() and
 * rejecting a null result. The module is held for the factory's lifetime and asked again on every
 * request.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideMainViewFactory
    implements Factory<MainContract.View> {
  private final MainModule module;

  public MainModule_ProvideMainViewFactory(MainModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here: each get() calls the module again, and a null return throws
   * NullPointerException with the message below.
   */
  @Override
  public MainContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainModule_ProvideMainViewFactory create(MainModule module) {
    return new MainModule_ProvideMainViewFactory(module);
  }

  /** Proxies {@link MainModule#provideMainView()}. */
  public static MainContract.View proxyProvideMainView(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
