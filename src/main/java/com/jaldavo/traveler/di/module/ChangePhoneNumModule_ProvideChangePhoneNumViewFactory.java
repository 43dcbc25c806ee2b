/*
 * Supplies ChangePhoneNumContract.View by calling ChangePhoneNumModule.provideChangePhoneNumView,
 * which returns whatever view the module was built with.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.ChangePhoneNumContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePhoneNumModule_ProvideChangePhoneNumViewFactory implements Factory<ChangePhoneNumContract.View> {
  private final ChangePhoneNumModule module;

  public ChangePhoneNumModule_ProvideChangePhoneNumViewFactory(ChangePhoneNumModule module) {
    this.module = module;
  }

  @Override
  public ChangePhoneNumContract.View get() {
    // If the module was built with a null view, each call here throws NullPointerException with
    // this message rather than returning null.
    return Preconditions.checkNotNull(
        module.provideChangePhoneNumView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangePhoneNumModule_ProvideChangePhoneNumViewFactory create(
      ChangePhoneNumModule module) {
    return new ChangePhoneNumModule_ProvideChangePhoneNumViewFactory(module);
  }

  /**
   * Same null check as get(), run against a module instance passed in directly.
   */
  public static ChangePhoneNumContract.View proxyProvideChangePhoneNumView(
      ChangePhoneNumModule instance) {
    return Preconditions.checkNotNull(
        instance.provideChangePhoneNumView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
