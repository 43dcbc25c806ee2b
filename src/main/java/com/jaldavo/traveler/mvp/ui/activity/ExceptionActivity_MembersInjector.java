/*
 * Sets ExceptionActivity's presenter. injectMembers takes an ExceptionPresenter from the Dagger
 * Provider on each call and passes it to the base activity's injector to assign mPresenter.
 * Instance sharing follows the provider's scope.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.ExceptionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExceptionActivity_MembersInjector implements MembersInjector<ExceptionActivity> {
    private final Provider<ExceptionPresenter> mPresenterProvider;

    public ExceptionActivity_MembersInjector(Provider<ExceptionPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ExceptionActivity> create(Provider<ExceptionPresenter> mPresenterProvider) {
        return new ExceptionActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ExceptionActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
