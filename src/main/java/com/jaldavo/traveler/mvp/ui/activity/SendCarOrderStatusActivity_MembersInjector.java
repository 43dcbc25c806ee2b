/*
 * Supplies the presenter to a send-car order status activity: each injection draws one instance
 * from the provider and passes it to the base activity's injector, which sets the inherited
 * presenter field.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.SendCarOrderStatusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendCarOrderStatusActivity_MembersInjector implements MembersInjector<SendCarOrderStatusActivity> {
    private final Provider<SendCarOrderStatusPresenter> mPresenterProvider;

    public SendCarOrderStatusActivity_MembersInjector(Provider<SendCarOrderStatusPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that the generated component uses to build this injector around its presenter
     * provider.
     */
    public static MembersInjector<SendCarOrderStatusActivity> create(Provider<SendCarOrderStatusPresenter> mPresenterProvider) {
        return new SendCarOrderStatusActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SendCarOrderStatusActivity instance) {
        // get is called on each injection, so whether activities share a presenter depends on the
        // provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
