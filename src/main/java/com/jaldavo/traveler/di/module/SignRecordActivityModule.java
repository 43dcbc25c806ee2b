/*
 * Supplies an activity-scoped SignRecordActivity View and Model: the View is the reference handed
 * to the constructor, and the Model is an injected SignRecordActivityModel exposed as
 * SignRecordActivityContract.Model.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.SignRecordActivityContract;
import com.jaldavo.traveler.mvp.model.SignRecordActivityModel;

import dagger.Provides;

@dagger.Module
public class SignRecordActivityModule {
    private SignRecordActivityContract.View view;

    /**
     * 构建SignRecordActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public SignRecordActivityModule(SignRecordActivityContract.View view) {
        this.view = view;
    }

    /**
     * Hands back the constructor's reference as is, null included.
     */
    @ActivityScope
    @Provides
    SignRecordActivityContract.View provideSignRecordActivityView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SignRecordActivityContract.Model provideSignRecordActivityModel(SignRecordActivityModel model) {
        return model;
    }
}
