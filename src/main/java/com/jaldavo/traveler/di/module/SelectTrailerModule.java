/*
 * Binds the trailer-selection view and model for a Dagger component: the view given to the
 * constructor, and the injected SelectTrailerModel exposed as SelectTrailerContract.Model.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.SelectTrailerContract;
import com.jaldavo.traveler.mvp.model.SelectTrailerModel;

import dagger.Provides;

@dagger.Module
public class SelectTrailerModule {
    private SelectTrailerContract.View view;

    public SelectTrailerModule(SelectTrailerContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope shares one view binding within a scoped component.
     */
    @ActivityScope
    @Provides
    SelectTrailerContract.View provideSelectTrailerView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SelectTrailerContract.Model provideSelectTrailerModel(SelectTrailerModel model) {
        return model;
    }
}
