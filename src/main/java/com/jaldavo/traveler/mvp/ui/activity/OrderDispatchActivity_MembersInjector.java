/*
 * Injects the presenter into an OrderDispatchActivity. Each injectMembers call takes one instance
 * from the provider and stores it through the base activity's presenter setter, so whether
 * instances are shared depends on the provider. The create factory only wraps the provider.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.OrderDispatchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDispatchActivity_MembersInjector implements MembersInjector<OrderDispatchActivity> {
  private final Provider<OrderDispatchPresenter> mPresenterProvider;

  public OrderDispatchActivity_MembersInjector(Provider<OrderDispatchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDispatchActivity> create(
      Provider<OrderDispatchPresenter> mPresenterProvider) {
    return new OrderDispatchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDispatchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
