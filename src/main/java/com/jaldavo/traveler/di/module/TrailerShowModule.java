/*
 * Declares the activity-scoped TrailerShow bindings: the View is the object supplied when the
 * module is constructed, and the Model is an injected TrailerShowModel presented as
 * TrailerShowContract.Model.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.TrailerShowContract;
import com.jaldavo.traveler.mvp.model.TrailerShowModel;

import dagger.Provides;

@dagger.Module
public class TrailerShowModule {
    private TrailerShowContract.View view;

    /**
     * 构建TrailerShowModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public TrailerShowModule(TrailerShowContract.View view) {
        this.view = view;
    }

    /**
     * Within one scoped component, this binding yields the single reference supplied to the
     * constructor.
     */
    @ActivityScope
    @Provides
    TrailerShowContract.View provideTrailerShowView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    TrailerShowContract.Model provideTrailerShowModel(TrailerShowModel model) {
        return model;
    }
}
