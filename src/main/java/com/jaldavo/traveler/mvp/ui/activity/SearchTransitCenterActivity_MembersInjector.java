/*
 * Gives a SearchTransitCenterActivity its presenter: each injectMembers call takes a presenter
 * from the provider and sets it through the base activity's injector, which backs the mPresenter
 * used by the activity.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.SearchTransitCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTransitCenterActivity_MembersInjector implements MembersInjector<SearchTransitCenterActivity> {
  private final Provider<SearchTransitCenterPresenter> mPresenterProvider;

  public SearchTransitCenterActivity_MembersInjector(
      Provider<SearchTransitCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchTransitCenterActivity> create(
      Provider<SearchTransitCenterPresenter> mPresenterProvider) {
    return new SearchTransitCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchTransitCenterActivity instance) {
    // The provider is queried on every injection, so whether instances are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
