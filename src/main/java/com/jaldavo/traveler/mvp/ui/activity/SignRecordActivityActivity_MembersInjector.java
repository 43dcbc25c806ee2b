/*
 * Supplies the presenter to a sign record activity: each injection draws one instance from the
 * provider and passes it to the base activity's injector, which sets the inherited presenter
 * field.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.SignRecordActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignRecordActivityActivity_MembersInjector implements MembersInjector<SignRecordActivityActivity> {
  private final Provider<SignRecordActivityPresenter> mPresenterProvider;

  public SignRecordActivityActivity_MembersInjector(Provider<SignRecordActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignRecordActivityActivity> create(Provider<SignRecordActivityPresenter> mPresenterProvider) {
      return new SignRecordActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignRecordActivityActivity instance) {
    // get runs on every injection, so reuse of presenters depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
