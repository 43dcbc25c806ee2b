/*
 * Injects a ChangeCarActivity's presenter. The Provider passed in is kept, and each injectMembers
 * call takes a presenter from it and stores it through the base activity injector. create is a
 * static shorthand for the constructor.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.ChangeCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeCarActivity_MembersInjector implements MembersInjector<ChangeCarActivity> {
  private final Provider<ChangeCarPresenter> mPresenterProvider;

  public ChangeCarActivity_MembersInjector(Provider<ChangeCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeCarActivity> create(
      Provider<ChangeCarPresenter> mPresenterProvider) {
    return new ChangeCarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeCarActivity instance) {
    // The presenter is fetched at injection time, not when this injector is built, so the provider
    // is consulted once per injected activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
