/*
 * Supplies an injected SelectTrailerActivity with its presenter. On each injectMembers call, a
 * presenter is taken from the provider and handed to the base activity's injector, which stores it
 * in mPresenter. create is a static factory for the same injector.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.SelectTrailerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTrailerActivity_MembersInjector implements MembersInjector<SelectTrailerActivity> {
  /**
   * Asked once per injectMembers call; whether it returns a shared or a new presenter depends on
   * how the provider is bound.
   */
  private final Provider<SelectTrailerPresenter> mPresenterProvider;

  public SelectTrailerActivity_MembersInjector(Provider<SelectTrailerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectTrailerActivity> create(Provider<SelectTrailerPresenter> mPresenterProvider) {
    return new SelectTrailerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectTrailerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
