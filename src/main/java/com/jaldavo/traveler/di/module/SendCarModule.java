/*
 * Supplies an activity-scoped SendCar View and Model: the View is whatever object the module was
 * built with, and the Model is an injected SendCarModel seen through SendCarContract.Model.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.SendCarContract;
import com.jaldavo.traveler.mvp.model.SendCarModel;

import dagger.Provides;

@dagger.Module
public class SendCarModule {
    private SendCarContract.View view;

    /**
     * 构建SendCarModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public SendCarModule(SendCarContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same stored reference each time; no new View is created.
     */
    @ActivityScope
    @Provides
    SendCarContract.View provideSendCarView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SendCarContract.Model provideSendCarModel(SendCarModel model) {
        return model;
    }
}
