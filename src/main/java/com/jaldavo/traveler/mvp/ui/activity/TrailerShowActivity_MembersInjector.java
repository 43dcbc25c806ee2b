/*
 * Injects a TrailerShowActivity by taking a TrailerShowPresenter from the stored Provider and
 * handing it to the base activity's presenter injector, which fills the activity's mPresenter
 * field.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.TrailerShowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrailerShowActivity_MembersInjector implements MembersInjector<TrailerShowActivity> {
  private final Provider<TrailerShowPresenter> mPresenterProvider;

  public TrailerShowActivity_MembersInjector(Provider<TrailerShowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrailerShowActivity> create(
      Provider<TrailerShowPresenter> mPresenterProvider) {
    return new TrailerShowActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrailerShowActivity instance) {
    // get is called on each injection, so the provider's scoping decides whether the presenter is
    // shared or new each time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
