/*
 * Injects ExceptionUpLoadActivity with Dagger. It holds a presenter Provider. On injectMembers it
 * takes one presenter from that Provider and assigns it through BaseActivity's injector to the
 * mPresenter field that send and the other activity methods call.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.ExceptionUpLoadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExceptionUpLoadActivity_MembersInjector implements MembersInjector<ExceptionUpLoadActivity> {
  private final Provider<ExceptionUpLoadPresenter> mPresenterProvider;

  public ExceptionUpLoadActivity_MembersInjector(Provider<ExceptionUpLoadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExceptionUpLoadActivity> create(Provider<ExceptionUpLoadPresenter> mPresenterProvider) {
    return new ExceptionUpLoadActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExceptionUpLoadActivity instance) {
    // Calls get on the Provider once per injection, so the scope of the component decides whether
    // instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
