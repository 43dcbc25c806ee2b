/*
 * Gives a SelectCarActivityActivity its presenter: each injectMembers call takes a presenter from
 * the provider and sets it through the base activity's injector, which backs the mPresenter the
 * activity uses for plate checks.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.SelectCarActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCarActivityActivity_MembersInjector implements MembersInjector<SelectCarActivityActivity> {
  private final Provider<SelectCarActivityPresenter> mPresenterProvider;

  public SelectCarActivityActivity_MembersInjector(
      Provider<SelectCarActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectCarActivityActivity> create(
      Provider<SelectCarActivityPresenter> mPresenterProvider) {
    return new SelectCarActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectCarActivityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
