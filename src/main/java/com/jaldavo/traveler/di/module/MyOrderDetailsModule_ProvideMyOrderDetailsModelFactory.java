/*
 * Supplies MyOrderDetailsContract.Model to Dagger. get() pulls a MyOrderDetailsModel from
 * modelProvider, passes it to MyOrderDetailsModule.provideMyOrderDetailsModel, which returns that
 * same object under the interface type, and null-checks it. create() builds the factory from a
 * module and a provider, while the static proxy skips the provider and uses a model the caller
 * passes in.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.MyOrderDetailsContract;
import com.jaldavo.traveler.mvp.model.MyOrderDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyOrderDetailsModule_ProvideMyOrderDetailsModelFactory
    implements Factory<MyOrderDetailsContract.Model> {
  private final MyOrderDetailsModule module;

  /**
   * Called only inside get(), not at construction.
   */
  private final Provider<MyOrderDetailsModel> modelProvider;

  public MyOrderDetailsModule_ProvideMyOrderDetailsModelFactory(
      MyOrderDetailsModule module, Provider<MyOrderDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyOrderDetailsContract.Model get() {
    // A null model from the provider comes back null from the module and fails here with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMyOrderDetailsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyOrderDetailsModule_ProvideMyOrderDetailsModelFactory create(
      MyOrderDetailsModule module, Provider<MyOrderDetailsModel> modelProvider) {
    return new MyOrderDetailsModule_ProvideMyOrderDetailsModelFactory(module, modelProvider);
  }

  public static MyOrderDetailsContract.Model proxyProvideMyOrderDetailsModel(
      MyOrderDetailsModule instance, MyOrderDetailsModel model) {
    return Preconditions.checkNotNull(
        instance.provideMyOrderDetailsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
