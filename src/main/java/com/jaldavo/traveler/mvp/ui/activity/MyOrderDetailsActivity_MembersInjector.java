/*
 * Dagger members injector for MyOrderDetailsActivity, which fills the activity's presenter field
 * from a provider using the base activity's injection helper.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.MyOrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderDetailsActivity_MembersInjector
    implements MembersInjector<MyOrderDetailsActivity> {
  private final Provider<MyOrderDetailsPresenter> mPresenterProvider;

  public MyOrderDetailsActivity_MembersInjector(
      Provider<MyOrderDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyOrderDetailsActivity> create(
      Provider<MyOrderDetailsPresenter> mPresenterProvider) {
    return new MyOrderDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyOrderDetailsActivity instance) {
    // The provider is asked for a presenter on every injection, not once when this injector is
    // built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
