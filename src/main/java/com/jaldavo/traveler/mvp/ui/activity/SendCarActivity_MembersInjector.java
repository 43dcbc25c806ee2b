/*
 * Gives SendCarActivity its presenter: the Provider passed to create or the constructor is kept,
 * and every injectMembers call asks it for a presenter and stores it through
 * BaseActivity_MembersInjector.injectMPresenter into the base class's mPresenter, which saveClick
 * later uses.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.SendCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendCarActivity_MembersInjector implements MembersInjector<SendCarActivity> {
  private final Provider<SendCarPresenter> mPresenterProvider;

  public SendCarActivity_MembersInjector(Provider<SendCarPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SendCarActivity> create(
      Provider<SendCarPresenter> mPresenterProvider) {
    return new SendCarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SendCarActivity instance) {  
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());  
  }

}
