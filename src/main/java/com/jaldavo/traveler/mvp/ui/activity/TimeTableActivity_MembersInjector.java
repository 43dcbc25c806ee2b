/*
 * Injects a TimeTableActivity by taking a TimeTablePresenter from the stored Provider and handing
 * it to the base activity's presenter injector, which fills the activity's mPresenter field.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.TimeTablePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeTableActivity_MembersInjector implements MembersInjector<TimeTableActivity> {
  private final Provider<TimeTablePresenter> mPresenterProvider;

  public TimeTableActivity_MembersInjector(Provider<TimeTablePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TimeTableActivity> create(
      Provider<TimeTablePresenter> mPresenterProvider) {
    return new TimeTableActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TimeTableActivity instance) {
    // get is called on each injection, so the provider's own scoping decides whether two
    // activities share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
