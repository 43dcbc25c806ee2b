/*
 * Dagger module that exposes its constructor's View and an injected ExceptionModel as the two
 * ExceptionContract types, both marked @ActivityScope.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.ExceptionContract;
import com.jaldavo.traveler.mvp.model.ExceptionModel;

import dagger.Provides;

@dagger.Module
public class ExceptionModule {
    /**
     * Kept as given without a null check; a null view fails only when the view factory's get()
     * runs.
     */
    private ExceptionContract.View view;

    /**
     * 构建ExceptionModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ExceptionModule(ExceptionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExceptionContract.View provideExceptionView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ExceptionContract.Model provideExceptionModel(ExceptionModel model) {
        return model;
    }
}
