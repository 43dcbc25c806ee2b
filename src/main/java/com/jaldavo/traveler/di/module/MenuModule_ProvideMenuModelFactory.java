/*
 * Produces MenuContract.Model for Dagger by taking a MenuModel from the injected provider and
 * running it through MenuModule.provideMenuModel, which returns it unchanged. The result is
 * checked for null before it is returned.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.MenuContract;
import com.jaldavo.traveler.mvp.model.MenuModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvideMenuModelFactory implements Factory<MenuContract.Model> {
  private final MenuModule module;

  /**
   * Asked for a MenuModel on every get() call.
   */
  private final Provider<MenuModel> modelProvider;

  public MenuModule_ProvideMenuModelFactory(MenuModule module, Provider<MenuModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MenuContract.Model get() {
    // Because provideMenuModel returns its argument, a null from the provider reaches
    // checkNotNull, which throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMenuModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MenuModule_ProvideMenuModelFactory create(
      MenuModule module, Provider<MenuModel> modelProvider) {
    return new MenuModule_ProvideMenuModelFactory(module, modelProvider);
  }

  /**
   * Accepts an existing MenuModel and skips the provider.
   */
  public static MenuContract.Model proxyProvideMenuModel(MenuModule instance, MenuModel model) {
    return Preconditions.checkNotNull(
        instance.provideMenuModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
