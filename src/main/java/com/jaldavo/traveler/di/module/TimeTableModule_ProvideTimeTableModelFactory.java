/*
 * Creates the TimeTable Model when asked. get() obtains a TimeTableModel from modelProvider, runs
 * it through the module's provideTimeTableModel, and rejects a null result before returning it as
 * TimeTableContract.Model.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.TimeTableContract;
import com.jaldavo.traveler.mvp.model.TimeTableModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeTableModule_ProvideTimeTableModelFactory implements Factory<TimeTableContract.Model> {
  private final TimeTableModule module;

  /**
   * Consulted anew on every get(); this class stores no model.
   */
  private final Provider<TimeTableModel> modelProvider;

  public TimeTableModule_ProvideTimeTableModelFactory(TimeTableModule module,
      Provider<TimeTableModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TimeTableContract.Model get() {
    // Null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideTimeTableModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TimeTableModule_ProvideTimeTableModelFactory create(TimeTableModule module,
      Provider<TimeTableModel> modelProvider) {
    return new TimeTableModule_ProvideTimeTableModelFactory(module, modelProvider);
  }

  /**
   * Static twin of get() for a caller that already has both the module and the model.
   */
  public static TimeTableContract.Model proxyProvideTimeTableModel(TimeTableModule instance,
      TimeTableModel model) {
    return Preconditions.checkNotNull(instance.provideTimeTableModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
