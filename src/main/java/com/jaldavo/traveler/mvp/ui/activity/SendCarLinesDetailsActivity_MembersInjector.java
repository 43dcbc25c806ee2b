/*
 * Supplies SendCarLinesDetailsActivity with its presenter in the same way as SendCarActivity: the
 * Provider given to create or the constructor is kept. Each injectMembers call takes a presenter
 * from that provider and sets it on the activity through
 * BaseActivity_MembersInjector.injectMPresenter, so injection must happen before the activity uses
 * its presenter.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.SendCarLinesDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendCarLinesDetailsActivity_MembersInjector implements MembersInjector<SendCarLinesDetailsActivity> {
  private final Provider<SendCarLinesDetailsPresenter> mPresenterProvider;

  public SendCarLinesDetailsActivity_MembersInjector(Provider<SendCarLinesDetailsPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SendCarLinesDetailsActivity> create(
      Provider<SendCarLinesDetailsPresenter> mPresenterProvider) {
    return new SendCarLinesDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SendCarLinesDetailsActivity instance) {  
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());  
  }

}
