/*
 * Dagger module for the order-details screen that supplies the View passed to its constructor and
 * binds MyOrderDetailsModel to MyOrderDetailsContract.Model, both under @ActivityScope.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.MyOrderDetailsContract;
import com.jaldavo.traveler.mvp.model.MyOrderDetailsModel;

import dagger.Provides;

@dagger.Module
public class MyOrderDetailsModule {
    /**
     * Set only in the constructor; the view factory's null check throws if it is null.
     */
    private MyOrderDetailsContract.View view;

    /**
     * 构建MyOrderDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给 Presenter
     */
    public MyOrderDetailsModule(MyOrderDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyOrderDetailsContract.View provideMyOrderDetailsView() {
        return this.view;
    }

    /**
     * Returns the injected model unchanged, typed as the contract interface.
     */
    @ActivityScope
    @Provides
    MyOrderDetailsContract.Model provideMyOrderDetailsModel(MyOrderDetailsModel model) {
        return model;
    }
}
