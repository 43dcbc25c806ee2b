/*
 * Dagger injector for the activity. It keeps a presenter provider and, on each injectMembers call,
 * gets one presenter and hands it to the base activity's injector, which stores it as mPresenter.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.IDCardAuthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IDCardAuthActivity_MembersInjector implements MembersInjector<IDCardAuthActivity> {
  private final Provider<IDCardAuthPresenter> mPresenterProvider;

  public IDCardAuthActivity_MembersInjector(Provider<IDCardAuthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IDCardAuthActivity> create(
      Provider<IDCardAuthPresenter> mPresenterProvider) {
    return new IDCardAuthActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IDCardAuthActivity instance) {
    // get() is called on every injection; whether that gives a new presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
