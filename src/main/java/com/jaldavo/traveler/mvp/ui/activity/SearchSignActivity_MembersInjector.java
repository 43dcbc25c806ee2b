/*
 * Injects the presenter into a SearchSignActivity for Dagger: create wraps a Provider of
 * SearchSignPresenter, and each injectMembers call takes one instance from that provider and
 * passes it to the base activity injector, which stores it as the activity's mPresenter.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.SearchSignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSignActivity_MembersInjector implements MembersInjector<SearchSignActivity> {
  private final Provider<SearchSignPresenter> mPresenterProvider;

  public SearchSignActivity_MembersInjector(
      Provider<SearchSignPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchSignActivity> create(
      Provider<SearchSignPresenter> mPresenterProvider) {
    return new SearchSignActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchSignActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
