/*
 * Supplies UserConformContract.Model for a Dagger graph. The injected UserConformModel provider is
 * resolved, and its instance is passed to UserConformModule.provideUserConformModel, whose
 * non-null return becomes the Model.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.UserConformContract;
import com.jaldavo.traveler.mvp.model.UserConformModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserConformModule_ProvideUserConformModelFactory implements Factory<UserConformContract.Model> {
  private final UserConformModule module;

  /**
   * Held as a provider rather than a resolved model, so each get() does a fresh lookup. Instance
   * sharing is decided by the provider's binding, not here.
   */
  private final Provider<UserConformModel> modelProvider;

  public UserConformModule_ProvideUserConformModelFactory(
      UserConformModule module, Provider<UserConformModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null module result throws NullPointerException.
   */
  @Override
  public UserConformContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUserConformModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator used instead of the constructor. Both arguments are stored as given, without
   * checks.
   */
  public static UserConformModule_ProvideUserConformModelFactory create(
      UserConformModule module, Provider<UserConformModel> modelProvider) {
    return new UserConformModule_ProvideUserConformModelFactory(module, modelProvider);
  }

  /** Proxies {@link UserConformModule#provideUserConformModel(UserConformModel)}. */
  public static UserConformContract.Model proxyProvideUserConformModel(
      UserConformModule instance, UserConformModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserConformModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
