/*
 * Dagger module that exposes the View passed to its constructor and an injected DriverInfoModel as
 * the two DriverInfoContract types, each marked @ActivityScope.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.DriverInfoContract;
import com.jaldavo.traveler.mvp.model.DriverInfoModel;

import dagger.Provides;

@dagger.Module
public class DriverInfoModule {
    private DriverInfoContract.View view;

    /**
     * 构建DriverInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DriverInfoModule(DriverInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DriverInfoContract.View provideDriverInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DriverInfoContract.Model provideDriverInfoModel(DriverInfoModel model) {
        return model;
    }
}
