/*
 * Exposes MenuModule's stored view to Dagger as a Factory. Both get() and a static proxy call
 * provideMenuView and reject null.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.MenuContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuModule_ProvideMenuViewFactory implements Factory<MenuContract.View> {
  private final MenuModule module;

  public MenuModule_ProvideMenuViewFactory(MenuModule module) {
    this.module = module;
  }

  @Override
  public MenuContract.View get() {
    // MenuModule returns its constructor argument, so a module built with null makes this throw
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMenuView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MenuModule_ProvideMenuViewFactory create(MenuModule module) {
    return new MenuModule_ProvideMenuViewFactory(module);
  }

  /**
   * Static equivalent of get().
   */
  public static MenuContract.View proxyProvideMenuView(MenuModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMenuView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
