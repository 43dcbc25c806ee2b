/*
 * Supplies a ChangeNickNameActivity with its presenter. On each call, injectMembers asks the
 * provider for a ChangeNickNamePresenter and stores it in the activity's mPresenter through the
 * base activity's injector. create is a static factory that matches the constructor.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.ChangeNickNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeNickNameActivity_MembersInjector implements MembersInjector<ChangeNickNameActivity> {
  private final Provider<ChangeNickNamePresenter> mPresenterProvider;
  
  public ChangeNickNameActivity_MembersInjector(Provider<ChangeNickNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }
  
  public static MembersInjector<ChangeNickNameActivity> create(Provider<ChangeNickNamePresenter> mPresenterProvider) {
      return new ChangeNickNameActivity_MembersInjector(mPresenterProvider);
  }
  
  @Override
  public void injectMembers(ChangeNickNameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
