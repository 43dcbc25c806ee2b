/*
 * Injects TranCenterMapActivity's presenter. create wraps a Provider, and injectMembers takes a
 * presenter from it and stores it in BaseActivity's presenter field through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.TranCenterMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TranCenterMapActivity_MembersInjector implements MembersInjector<TranCenterMapActivity> {
  private final Provider<TranCenterMapPresenter> mPresenterProvider;

  public TranCenterMapActivity_MembersInjector(Provider<TranCenterMapPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TranCenterMapActivity> create(
      Provider<TranCenterMapPresenter> mPresenterProvider) {
    return new TranCenterMapActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TranCenterMapActivity instance) {
    // get() is called on every injection, so the provider's scope decides whether activities share
    // one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
