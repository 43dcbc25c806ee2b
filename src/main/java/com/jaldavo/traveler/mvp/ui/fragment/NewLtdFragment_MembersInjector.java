/*
 * Injects a NewLtdFragment by giving it a presenter from the stored provider. create and the
 * constructor only keep the provider, and each injectMembers call asks it for one presenter.
 */
package com.jaldavo.traveler.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.NewLtdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewLtdFragment_MembersInjector implements MembersInjector<NewLtdFragment> {
  private final Provider<NewLtdPresenter> mPresenterProvider;

  public NewLtdFragment_MembersInjector(Provider<NewLtdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewLtdFragment> create(
      Provider<NewLtdPresenter> mPresenterProvider) {
    return new NewLtdFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewLtdFragment instance) {
    // Assigns the presenter field that the fragment inherits from BaseFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
