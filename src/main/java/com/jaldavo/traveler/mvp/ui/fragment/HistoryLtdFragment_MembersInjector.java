/*
 * Injects a HistoryLtdFragment by giving it a presenter from the stored provider. create and the
 * constructor only keep the provider. Each injectMembers call asks the provider for one presenter
 * and sets it into the fragment.
 */
package com.jaldavo.traveler.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.HistoryLtdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryLtdFragment_MembersInjector implements MembersInjector<HistoryLtdFragment> {
  private final Provider<HistoryLtdPresenter> mPresenterProvider;

  public HistoryLtdFragment_MembersInjector(Provider<HistoryLtdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HistoryLtdFragment> create(
      Provider<HistoryLtdPresenter> mPresenterProvider) {
    return new HistoryLtdFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryLtdFragment instance) {
    // Assigns the presenter field that the fragment inherits from BaseFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
