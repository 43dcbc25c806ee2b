/*
 * Gives a UserConformActivity its presenter. Each injectMembers call takes one presenter from the
 * provider and passes it to the base activity's presenter injection. The provider therefore
 * decides whether screens share one presenter or each get a new one.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.UserConformPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserConformActivity_MembersInjector implements MembersInjector<UserConformActivity> {
  private final Provider<UserConformPresenter> mPresenterProvider;

  public UserConformActivity_MembersInjector(Provider<UserConformPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserConformActivity> create(Provider<UserConformPresenter> mPresenterProvider) {
    return new UserConformActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserConformActivity instance) {
    // get is called on every injection, so injecting the same activity twice replaces its
    // presenter with whatever the provider returns next.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
