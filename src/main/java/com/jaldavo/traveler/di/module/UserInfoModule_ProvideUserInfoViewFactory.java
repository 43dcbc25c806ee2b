/*
 * Supplies UserInfoContract.View by calling UserInfoModule.provideUserInfoView() on the stored
 * module and rejecting a null result with NullPointerException.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.UserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoModule_ProvideUserInfoViewFactory
    implements Factory<UserInfoContract.View> {
  private final UserInfoModule module;

  public UserInfoModule_ProvideUserInfoViewFactory(UserInfoModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached: each call reaches the module again, so any reuse of one view instance
   * depends on the module.
   */
  @Override
  public UserInfoContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUserInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equivalent to the constructor.
   */
  public static UserInfoModule_ProvideUserInfoViewFactory create(UserInfoModule module) {
    return new UserInfoModule_ProvideUserInfoViewFactory(module);
  }

  /** Proxies {@link UserInfoModule#provideUserInfoView()}. */
  public static UserInfoContract.View proxyProvideUserInfoView(UserInfoModule instance) {
    // Takes the module as an argument instead of using the stored field.
    return Preconditions.checkNotNull(
        instance.provideUserInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
