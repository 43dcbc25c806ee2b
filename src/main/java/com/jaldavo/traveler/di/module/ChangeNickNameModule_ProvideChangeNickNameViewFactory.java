/*
 * Wraps ChangeNickNameModule.provideChangeNickNameView as a Factory so Dagger can hand the
 * nickname screen's view to its dependents. Both get() and the static proxy return the module's
 * stored view after a null check.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.ChangeNickNameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeNickNameModule_ProvideChangeNickNameViewFactory
    implements Factory<ChangeNickNameContract.View> {
  private final ChangeNickNameModule module;

  public ChangeNickNameModule_ProvideChangeNickNameViewFactory(ChangeNickNameModule module) {
    this.module = module;
  }

  @Override
  public ChangeNickNameContract.View get() {
    // Repeated calls return the same object the module was constructed with. If that object was
    // null, NullPointerException is raised here on first lookup instead of at module construction.
    return Preconditions.checkNotNull(
        module.provideChangeNickNameView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeNickNameModule_ProvideChangeNickNameViewFactory create(
      ChangeNickNameModule module) {
    return new ChangeNickNameModule_ProvideChangeNickNameViewFactory(module);
  }

  /** Proxies {@link ChangeNickNameModule#provideChangeNickNameView()}. */
  public static ChangeNickNameContract.View proxyProvideChangeNickNameView(
      ChangeNickNameModule instance) {
    return Preconditions.checkNotNull(
        instance.provideChangeNickNameView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
