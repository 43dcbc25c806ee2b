/*
 * Creates SearchTransitCenterContract.Model by drawing a SearchTransitCenterModel from
 * modelProvider and passing it through the module's provide method, which returns it as the
 * interface. A null result fails fast with a NullPointerException instead of being handed to the
 * caller.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.SearchTransitCenterContract;
import com.jaldavo.traveler.mvp.model.SearchTransitCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchTransitCenterModule_ProvideSearchTransitCenterModelFactory implements Factory<SearchTransitCenterContract.Model> {
  private final SearchTransitCenterModule module;

  /**
   * Asked for a model on every get(); this class holds no instance.
   */
  private final Provider<SearchTransitCenterModel> modelProvider;

  public SearchTransitCenterModule_ProvideSearchTransitCenterModelFactory(
      SearchTransitCenterModule module, Provider<SearchTransitCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchTransitCenterContract.Model get() {
    // Provider is called before the module method, since the method needs the model as its
    // argument.
    return Preconditions.checkNotNull(module.provideSearchTransitCenterModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchTransitCenterModule_ProvideSearchTransitCenterModelFactory create(
      SearchTransitCenterModule module, Provider<SearchTransitCenterModel> modelProvider) {
    return new SearchTransitCenterModule_ProvideSearchTransitCenterModelFactory(module, modelProvider);
  }

  /**
   * Same result as get() but with a caller-supplied model, skipping modelProvider.
   */
  public static SearchTransitCenterContract.Model proxyProvideSearchTransitCenterModel(
      SearchTransitCenterModule instance, SearchTransitCenterModel model) {
    return Preconditions.checkNotNull(instance.provideSearchTransitCenterModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
