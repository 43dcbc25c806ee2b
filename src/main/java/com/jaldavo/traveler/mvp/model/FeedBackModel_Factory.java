/*
 * Supplies FeedBackModel instances to Dagger. get builds the model with the repository manager
 * from its provider, then sets mGson and mApplication through FeedBackModel_MembersInjector's
 * static setters. A fresh model comes from every get call, and each provider is consulted once per
 * call. The static helpers build either this factory or a model whose injected fields are left
 * empty.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackModel_Factory implements Factory<FeedBackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FeedBackModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FeedBackModel get() {
    // The constructor runs before either field is set, so the two setters below must follow it for
    // the model to be complete.
    FeedBackModel instance = new FeedBackModel(repositoryManagerProvider.get());
    FeedBackModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FeedBackModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FeedBackModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FeedBackModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely; the returned model has null mGson and mApplication.
   */
  public static FeedBackModel newFeedBackModel(IRepositoryManager repositoryManager) {
    return new FeedBackModel(repositoryManager);
  }
}
