/*
 * Supplies FeedBackContract.Model on demand: get() fetches a FeedBackModel from modelProvider,
 * passes it to FeedBackModule.provideFeedBackModel, and refuses a null result. The static proxy
 * method does the same call with a model supplied directly.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.FeedBackContract;
import com.jaldavo.traveler.mvp.model.FeedBackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedBackModule_ProvideFeedBackModelFactory implements Factory<FeedBackContract.Model> {
  private final FeedBackModule module;

  private final Provider<FeedBackModel> modelProvider;

  public FeedBackModule_ProvideFeedBackModelFactory(FeedBackModule module,
      Provider<FeedBackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedBackContract.Model get() {
    // Nothing is cached. modelProvider is asked first, then the module, on every call, and a null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFeedBackModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedBackModule_ProvideFeedBackModelFactory create(
      FeedBackModule module, Provider<FeedBackModel> modelProvider) {
    return new FeedBackModule_ProvideFeedBackModelFactory(module, modelProvider);
  }

  /**
   * Skips the Provider; the caller hands in the model, and the null check is the same.
   */
  public static FeedBackContract.Model proxyProvideFeedBackModel(
      FeedBackModule instance, FeedBackModel model) {
    return Preconditions.checkNotNull(
        instance.provideFeedBackModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
