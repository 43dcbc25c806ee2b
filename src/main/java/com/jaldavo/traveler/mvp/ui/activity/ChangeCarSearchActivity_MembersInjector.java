/*
 * Supplies a ChangeCarSearchActivity with its presenter. On each call, injectMembers asks the
 * provider for a ChangeCarSearchPresenter and stores it in the activity's mPresenter through the
 * base activity's injector. create is a static factory that matches the constructor.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.ChangeCarSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeCarSearchActivity_MembersInjector implements MembersInjector<ChangeCarSearchActivity> {
  private final Provider<ChangeCarSearchPresenter> mPresenterProvider;
  
  public ChangeCarSearchActivity_MembersInjector(Provider<ChangeCarSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }
  
  public static MembersInjector<ChangeCarSearchActivity> create(Provider<ChangeCarSearchPresenter> mPresenterProvider) {
      return new ChangeCarSearchActivity_MembersInjector(mPresenterProvider);
  }
  
  @Override
  public void injectMembers(ChangeCarSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
