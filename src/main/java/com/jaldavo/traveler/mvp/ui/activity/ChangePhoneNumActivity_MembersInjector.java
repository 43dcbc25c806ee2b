/*
 * Gives a ChangePhoneNumActivity its presenter. create wraps a Provider. injectMembers takes one
 * presenter from that provider on each call and stores it into the activity's mPresenter through
 * the base activity's injector.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.ChangePhoneNumPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneNumActivity_MembersInjector implements MembersInjector<ChangePhoneNumActivity> {
  private final Provider<ChangePhoneNumPresenter> mPresenterProvider;

  public ChangePhoneNumActivity_MembersInjector(Provider<ChangePhoneNumPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePhoneNumActivity> create(Provider<ChangePhoneNumPresenter> mPresenterProvider) {
    return new ChangePhoneNumActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePhoneNumActivity instance) {
    // Whether each injection gets a fresh presenter or a shared one depends on how the provider is
    // scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
