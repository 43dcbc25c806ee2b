/*
 * Supplies MapSignActivity with its presenter: each injectMembers call takes one MapSignPresenter
 * from the provider and stores it through the base activity's injector, so the activity gets
 * whatever instance the provider returns at that moment.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.MapSignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapSignActivity_MembersInjector implements MembersInjector<MapSignActivity> {
  private final Provider<MapSignPresenter> mPresenterProvider;

  public MapSignActivity_MembersInjector(Provider<MapSignPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MapSignActivity> create(
      Provider<MapSignPresenter> mPresenterProvider) {
    return new MapSignActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MapSignActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
