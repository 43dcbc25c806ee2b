/*
 * Supplies a MapSendCarActivity with its presenter. It takes one from the provider and stores it
 * in the base activity's mPresenter field through BaseActivity_MembersInjector. The provider is
 * asked again on each injectMembers call, so its scope decides whether the activity gets a fresh
 * presenter.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.MapSendCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapSendCarActivity_MembersInjector
    implements MembersInjector<MapSendCarActivity> {
  private final Provider<MapSendCarPresenter> mPresenterProvider;

  public MapSendCarActivity_MembersInjector(Provider<MapSendCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MapSendCarActivity> create(
      Provider<MapSendCarPresenter> mPresenterProvider) {
    return new MapSendCarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MapSendCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
