/*
 * Lets Dagger obtain the NewLtdContract.View stored in NewLtdModule. Both get() and the static
 * proxy call provideNewLtdView and throw a NullPointerException with a fixed message if it returns
 * null.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.NewLtdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewLtdModule_ProvideNewLtdViewFactory implements Factory<NewLtdContract.View> {
  private final NewLtdModule module;

  public NewLtdModule_ProvideNewLtdViewFactory(NewLtdModule module) {
    this.module = module;
  }

  @Override
  public NewLtdContract.View get() {
    // The module returns its constructor argument, so a module built with null fails here.
    return Preconditions.checkNotNull(
        module.provideNewLtdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewLtdModule_ProvideNewLtdViewFactory create(NewLtdModule module) {
    return new NewLtdModule_ProvideNewLtdViewFactory(module);
  }

  /**
   * Static form of get().
   */
  public static NewLtdContract.View proxyProvideNewLtdView(NewLtdModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNewLtdView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
