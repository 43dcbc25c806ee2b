/*
 * Dagger module that exposes the View given to its constructor and an injected DriverCardAuthModel
 * as the two DriverCardAuthContract types, each marked @ActivityScope.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.DriverCardAuthContract;
import com.jaldavo.traveler.mvp.model.DriverCardAuthModel;

import dagger.Provides;

@dagger.Module
public class DriverCardAuthModule {
    private DriverCardAuthContract.View view;

    /**
     * 构建DriverCardAuthModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DriverCardAuthModule(DriverCardAuthContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DriverCardAuthContract.View provideDriverCardAuthView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DriverCardAuthContract.Model provideDriverCardAuthModel(DriverCardAuthModel model) {
        return model;
    }
}
