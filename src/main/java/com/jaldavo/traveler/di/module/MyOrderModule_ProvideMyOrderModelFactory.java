/*
 * Adapts MyOrderModule.provideMyOrderModel to Dagger's Factory interface for
 * MyOrderContract.Model. Each get() resolves a MyOrderModel through modelProvider, hands it to the
 * module method and returns the result after checkNotNull. The static proxy performs the same call
 * and check on a model the caller supplies.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.MyOrderContract;
import com.jaldavo.traveler.mvp.model.MyOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyOrderModule_ProvideMyOrderModelFactory
    implements Factory<MyOrderContract.Model> {
  private final MyOrderModule module;

  /**
   * Called anew on every get(); whether the model is reused depends on the provider.
   */
  private final Provider<MyOrderModel> modelProvider;

  public MyOrderModule_ProvideMyOrderModelFactory(
      MyOrderModule module, Provider<MyOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyOrderContract.Model get() {
    // Throws NullPointerException with the message below if the module method returns null.
    return Preconditions.checkNotNull(
        module.provideMyOrderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyOrderModule_ProvideMyOrderModelFactory create(
      MyOrderModule module, Provider<MyOrderModel> modelProvider) {
    return new MyOrderModule_ProvideMyOrderModelFactory(module, modelProvider);
  }

  public static MyOrderContract.Model proxyProvideMyOrderModel(
      MyOrderModule instance, MyOrderModel model) {
    return Preconditions.checkNotNull(
        instance.provideMyOrderModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
