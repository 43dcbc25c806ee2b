/*
 * Supplies SendCarOrderStatusFragment with its presenter. It holds a provider, and injectMembers
 * takes one presenter from it and hands it to the base fragment's injector, which stores it in the
 * fragment's mPresenter field.
 */
package com.jaldavo.traveler.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.SendCarOrderStatusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendCarOrderStatusFragment_MembersInjector
    implements MembersInjector<SendCarOrderStatusFragment> {
  private final Provider<SendCarOrderStatusPresenter> mPresenterProvider;

  public SendCarOrderStatusFragment_MembersInjector(
      Provider<SendCarOrderStatusPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SendCarOrderStatusFragment> create(
      Provider<SendCarOrderStatusPresenter> mPresenterProvider) {
    return new SendCarOrderStatusFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SendCarOrderStatusFragment instance) {
    // Calls get() once per injection; whether that yields a new presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
