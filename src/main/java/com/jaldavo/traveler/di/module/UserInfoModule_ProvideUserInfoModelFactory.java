/*
 * Supplies UserInfoContract.Model. Each get() resolves a UserInfoModel from modelProvider, passes
 * it to UserInfoModule.provideUserInfoModel, and returns the result only if it is non-null.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.UserInfoContract;
import com.jaldavo.traveler.mvp.model.UserInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoModule_ProvideUserInfoModelFactory implements Factory<UserInfoContract.Model> {
  private final UserInfoModule module;

  private final Provider<UserInfoModel> modelProvider;

  public UserInfoModule_ProvideUserInfoModelFactory(
      UserInfoModule module, Provider<UserInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * For example, two get() calls make two provider lookups and two module calls. They yield the
   * same Model only if the module returns the same object both times.
   */
  @Override
  public UserInfoContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUserInfoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserInfoModule_ProvideUserInfoModelFactory create(
      UserInfoModule module, Provider<UserInfoModel> modelProvider) {
    return new UserInfoModule_ProvideUserInfoModelFactory(module, modelProvider);
  }

  /** Proxies {@link UserInfoModule#provideUserInfoModel(UserInfoModel)}. */
  public static UserInfoContract.Model proxyProvideUserInfoModel(
      UserInfoModule instance, UserInfoModel model) {
    // Bypasses modelProvider and uses the caller's model instead. A null result still throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideUserInfoModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
