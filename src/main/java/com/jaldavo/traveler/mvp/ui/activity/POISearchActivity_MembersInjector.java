/*
 * Injects the presenter into a POISearchActivity. Each injectMembers call takes one instance from
 * the provider and stores it through the base activity's presenter setter. The create factory only
 * wraps the provider, so sharing of instances depends on that provider.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.POISearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class POISearchActivity_MembersInjector implements MembersInjector<POISearchActivity> {
  private final Provider<POISearchPresenter> mPresenterProvider;

  public POISearchActivity_MembersInjector(Provider<POISearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<POISearchActivity> create(
      Provider<POISearchPresenter> mPresenterProvider) {
    return new POISearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(POISearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
