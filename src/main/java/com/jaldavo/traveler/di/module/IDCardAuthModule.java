/*
 * Supplies IDCardAuth's view and model to Dagger under activity scope. The view is whatever was
 * passed to the constructor, and the model is the injected IDCardAuthModel, returned unchanged as
 * the contract interface.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.IDCardAuthContract;
import com.jaldavo.traveler.mvp.model.IDCardAuthModel;

import dagger.Module;
import dagger.Provides;

@Module
public class IDCardAuthModule {
    private IDCardAuthContract.View view;

    /**
     * 构建IDCardAuthModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public IDCardAuthModule(IDCardAuthContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IDCardAuthContract.View provideIDCardAuthView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    IDCardAuthContract.Model provideIDCardAuthModel(IDCardAuthModel model) {
        return model;
    }
}
