/*
 * Dagger module that exposes the View given to its constructor and an injected
 * ExceptionUpLoadModel as the two ExceptionUpLoadContract types, each marked @ActivityScope.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.ExceptionUpLoadContract;
import com.jaldavo.traveler.mvp.model.ExceptionUpLoadModel;

import dagger.Provides;

@dagger.Module
public class ExceptionUpLoadModule {
    private ExceptionUpLoadContract.View view;

    /**
     * 构建ExceptionUpLoadModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ExceptionUpLoadModule(ExceptionUpLoadContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExceptionUpLoadContract.View provideExceptionUpLoadView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ExceptionUpLoadContract.Model provideExceptionUpLoadModel(ExceptionUpLoadModel model) {
        return model;
    }
}
