/*
 * Builds TimeTableModel instances in two steps. It first constructs the model with a repository
 * manager taken from its provider. It then sets the Gson and Application fields through
 * TimeTableModel_MembersInjector's static setters. The static create and newTimeTableModel helpers
 * give other code the factory or a bare model.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeTableModel_Factory implements Factory<TimeTableModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TimeTableModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TimeTableModel get() {
    // Construction must come first because the field setters need an instance; every get() asks
    // all three providers again and returns a new model.
    TimeTableModel instance = newTimeTableModel(repositoryManagerProvider.get());
    TimeTableModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TimeTableModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TimeTableModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TimeTableModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so a model made here has null Gson and Application until something
   * injects them.
   */
  public static TimeTableModel newTimeTableModel(IRepositoryManager repositoryManager) {
    return new TimeTableModel(repositoryManager);
  }
}
