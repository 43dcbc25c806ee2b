/*
 * Sets MenuActivity's presenter from a Provider, handing the field write to
 * BaseActivity_MembersInjector. The constructor and create only store the provider, and each
 * injectMembers call asks it for an instance.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.MenuPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuActivity_MembersInjector implements MembersInjector<MenuActivity> {
  private final Provider<MenuPresenter> mPresenterProvider;

  public MenuActivity_MembersInjector(Provider<MenuPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MenuActivity> create(
      Provider<MenuPresenter> mPresenterProvider) {
    return new MenuActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MenuActivity instance) {
    // The presenter is taken from the provider at the moment of injection, not when the injector
    // is built.
    BaseActivity_MembersInjector.injectMPresenter(instance,
        mPresenterProvider.get());
  }
}
