/*
 * Supplies UserCenterContract.Model. get() resolves a UserCenterModel from the injected provider,
 * hands it to UserCenterModule.provideUserCenterModel, and returns the module's result after a
 * null check.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.UserCenterContract;
import com.jaldavo.traveler.mvp.model.UserCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserCenterModule_ProvideUserCenterModelFactory implements Factory<UserCenterContract.Model> {
  private final UserCenterModule module;

  /**
   * Resolved inside get(), not in the constructor, so the model is only obtained when a Model is
   * requested.
   */
  private final Provider<UserCenterModel> modelProvider;

  public UserCenterModule_ProvideUserCenterModelFactory(
      UserCenterModule module, Provider<UserCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserCenterContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUserCenterModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserCenterModule_ProvideUserCenterModelFactory create(
      UserCenterModule module, Provider<UserCenterModel> modelProvider) {
    return new UserCenterModule_ProvideUserCenterModelFactory(module, modelProvider);
  }

  /** Proxies {@link UserCenterModule#provideUserCenterModel(UserCenterModel)}. */
  public static UserCenterContract.Model proxyProvideUserCenterModel(
      UserCenterModule instance, UserCenterModel model) {
    // Unlike get(), this path takes the model from the caller and never touches modelProvider. A
    // null result still throws NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideUserCenterModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
