/*
 * Injects CarRecordActivity's presenter by taking one instance from the provider and handing it to
 * the base activity's injector, which writes the mPresenter field. Each injectMembers call asks
 * the provider again, so whether instances are shared depends on how the provider is scoped.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.CarRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarRecordActivity_MembersInjector implements MembersInjector<CarRecordActivity> {
  private final Provider<CarRecordPresenter> mPresenterProvider;

  public CarRecordActivity_MembersInjector(Provider<CarRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarRecordActivity> create(
      Provider<CarRecordPresenter> mPresenterProvider) {
    return new CarRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
