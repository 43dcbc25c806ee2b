/*
 * Serves TimeTableModule's View through a Factory: get() calls provideTimeTableView on the stored
 * module each time and throws NullPointerException with a fixed message when it returns null.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.TimeTableContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeTableModule_ProvideTimeTableViewFactory implements Factory<TimeTableContract.View> {
  private final TimeTableModule module;

  public TimeTableModule_ProvideTimeTableViewFactory(TimeTableModule module) {
    this.module = module;
  }

  @Override
  public TimeTableContract.View get() {
    return Preconditions.checkNotNull(module.provideTimeTableView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor; the module passed in decides which View is served.
   */
  public static TimeTableModule_ProvideTimeTableViewFactory create(TimeTableModule module) {
    return new TimeTableModule_ProvideTimeTableViewFactory(module);
  }

  /**
   * Static path for callers holding a module but no factory.
   */
  public static TimeTableContract.View proxyProvideTimeTableView(TimeTableModule instance) {
    return Preconditions.checkNotNull(instance.provideTimeTableView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
