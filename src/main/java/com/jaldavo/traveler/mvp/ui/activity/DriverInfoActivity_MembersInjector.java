/*
 * Sets DriverInfoActivity's presenter. injectMembers fetches a DriverInfoPresenter from the Dagger
 * Provider on every call and passes it to the base activity's injector, which assigns mPresenter.
 * Whether repeated injections share one instance depends on the provider's scope.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.DriverInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverInfoActivity_MembersInjector implements MembersInjector<DriverInfoActivity> {
    private final Provider<DriverInfoPresenter> mPresenterProvider;

    public DriverInfoActivity_MembersInjector(Provider<DriverInfoPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DriverInfoActivity> create(Provider<DriverInfoPresenter> mPresenterProvider) {
        return new DriverInfoActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DriverInfoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
