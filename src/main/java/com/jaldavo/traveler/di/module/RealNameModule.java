/*
 * Binds the real-name view and model for a Dagger component, returning the view given to the
 * constructor and the injected RealNameModel as RealNameContract.Model.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.RealNameContract;
import com.jaldavo.traveler.mvp.model.RealNameModel;

import dagger.Provides;

@dagger.Module
public class RealNameModule {
    private RealNameContract.View view;

    public RealNameModule(RealNameContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope keeps one instance of this binding per scoped component.
     */
    @ActivityScope
    @Provides
    RealNameContract.View provideRealNameView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RealNameContract.Model provideRealNameModel(RealNameModel model) {
        return model;
    }
}
