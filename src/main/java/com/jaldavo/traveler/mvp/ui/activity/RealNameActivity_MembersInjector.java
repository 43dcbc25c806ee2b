/*
 * Injects the presenter into a RealNameActivity for Dagger: create wraps a Provider of
 * RealNamePresenter, and each injectMembers call takes one instance from that provider and passes
 * it to the base activity injector, which stores it as the activity's mPresenter.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.RealNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameActivity_MembersInjector implements MembersInjector<RealNameActivity> {
  private final Provider<RealNamePresenter> mPresenterProvider;

  public RealNameActivity_MembersInjector(Provider<RealNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RealNameActivity> create(
      Provider<RealNamePresenter> mPresenterProvider) {
    return new RealNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RealNameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
