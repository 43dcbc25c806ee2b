/*
 * Produces SearchSignContract.Model from a SearchSignModel obtained through modelProvider, routed
 * through SearchSignModule.provideSearchSignModel, which returns it unchanged. Null is refused
 * with a NullPointerException in both get() and the static proxy.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.SearchSignContract;
import com.jaldavo.traveler.mvp.model.SearchSignModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchSignModule_ProvideSearchSignModelFactory implements Factory<SearchSignContract.Model> {
  private final SearchSignModule module;

  /**
   * Read on every get(); nothing is cached in this class.
   */
  private final Provider<SearchSignModel> modelProvider;

  public SearchSignModule_ProvideSearchSignModelFactory(SearchSignModule module,
      Provider<SearchSignModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchSignContract.Model get() {
    // Provider first, then module: the model must exist before the module method can return it.
    return Preconditions.checkNotNull(module.provideSearchSignModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchSignModule_ProvideSearchSignModelFactory create(SearchSignModule module,
      Provider<SearchSignModel> modelProvider) {
    return new SearchSignModule_ProvideSearchSignModelFactory(module, modelProvider);
  }

  /**
   * Takes the model directly instead of from modelProvider.
   */
  public static SearchSignContract.Model proxyProvideSearchSignModel(SearchSignModule instance,
      SearchSignModel model) {
    return Preconditions.checkNotNull(instance.provideSearchSignModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
