/*
 * Dagger module that exposes its constructor's View and an injected DriverCardInfoModel as the
 * DriverCardInfoContract View and Model types, both marked @ActivityScope.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.DriverCardInfoContract;
import com.jaldavo.traveler.mvp.model.DriverCardInfoModel;

import dagger.Provides;

@dagger.Module
public class DriverCardInfoModule {
    /**
     * Stored as given without a null check; a null view fails only when the view factory's get()
     * runs.
     */
    private DriverCardInfoContract.View view;

    /**
     * 构建DriverCardInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DriverCardInfoModule(DriverCardInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DriverCardInfoContract.View provideDriverCardInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DriverCardInfoContract.Model provideDriverCardInfoModel(DriverCardInfoModel model) {
        return model;
    }
}
