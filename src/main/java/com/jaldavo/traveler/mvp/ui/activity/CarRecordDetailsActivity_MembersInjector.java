/*
 * Supplies a CarRecordDetailsActivity with its presenter for Dagger. The Provider is kept from
 * construction, and each injectMembers call takes one presenter from it and stores it through the
 * base activity's mPresenter injector. create is a static factory equivalent to the constructor.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.CarRecordDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarRecordDetailsActivity_MembersInjector implements MembersInjector<CarRecordDetailsActivity> {
  private final Provider<CarRecordDetailsPresenter> mPresenterProvider;

  public CarRecordDetailsActivity_MembersInjector(
      Provider<CarRecordDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarRecordDetailsActivity> create(
      Provider<CarRecordDetailsPresenter> mPresenterProvider) {
    return new CarRecordDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarRecordDetailsActivity instance) {
    // get() is called on every injection, so whether presenters are shared depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
