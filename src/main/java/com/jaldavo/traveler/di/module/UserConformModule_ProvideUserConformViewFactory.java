/*
 * Supplies UserConformContract.View by asking UserConformModule.provideUserConformView() for it on
 * each request, and throws if it returns null.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.UserConformContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserConformModule_ProvideUserConformViewFactory
    implements Factory<UserConformContract.View> {
  private final UserConformModule module;

  public UserConformModule_ProvideUserConformViewFactory(UserConformModule module) {
    this.module = module;
  }

  /**
   * Dagger's Preconditions.checkNotNull returns its first argument unchanged when it is non-null
   * and otherwise throws NullPointerException with the given message, so null is never injected as
   * a view.
   */
  @Override
  public UserConformContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUserConformView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor.
   */
  public static UserConformModule_ProvideUserConformViewFactory create(UserConformModule module) {
    return new UserConformModule_ProvideUserConformViewFactory(module);
  }

  /** Proxies {@link UserConformModule#provideUserConformView()}. */
  public static UserConformContract.View proxyProvideUserConformView(UserConformModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserConformView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
