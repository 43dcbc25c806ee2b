/*
 * Produces TrailerShowModel objects by constructing each one with a repository manager from its
 * provider and then setting its Gson and Application through TrailerShowModel_MembersInjector's
 * static setters. The static create method builds the factory from three providers, and
 * newTrailerShowModel gives a model with only its constructor run.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrailerShowModel_Factory implements Factory<TrailerShowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrailerShowModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TrailerShowModel get() {
    // The instance has to exist before its fields can be set; each get() call builds a new model
    // and queries all three providers again.
    TrailerShowModel instance = newTrailerShowModel(repositoryManagerProvider.get());
    TrailerShowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TrailerShowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TrailerShowModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TrailerShowModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped here, so the returned model's Gson and Application stay null until
   * set.
   */
  public static TrailerShowModel newTrailerShowModel(IRepositoryManager repositoryManager) {
    return new TrailerShowModel(repositoryManager);
  }
}
