/*
 * Supplies UserCenterContract.View by delegating to UserCenterModule.provideUserCenterView() and
 * rejecting null. The factory keeps only the module reference.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.UserCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserCenterModule_ProvideUserCenterViewFactory
    implements Factory<UserCenterContract.View> {
  /**
   * Fixed at construction and used by each get(). The static proxy below ignores it and takes its
   * module as an argument.
   */
  private final UserCenterModule module;

  public UserCenterModule_ProvideUserCenterViewFactory(UserCenterModule module) {
    this.module = module;
  }

  @Override
  public UserCenterContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUserCenterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserCenterModule_ProvideUserCenterViewFactory create(UserCenterModule module) {
    return new UserCenterModule_ProvideUserCenterViewFactory(module);
  }

  /** Proxies {@link UserCenterModule#provideUserCenterView()}. */
  public static UserCenterContract.View proxyProvideUserCenterView(UserCenterModule instance) {
    // Same null rule as get(): a null view throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        instance.provideUserCenterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
