/*
 * Binds one SendCarLinesDetails screen's View and Model for an activity-scoped component: the View
 * is the object passed in at construction, and the Model is the injected SendCarLinesDetailsModel
 * exposed through its contract interface.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.SendCarLinesDetailsContract;
import com.jaldavo.traveler.mvp.model.SendCarLinesDetailsModel;

import dagger.Provides;

@dagger.Module
public class SendCarLinesDetailsModule {
    private SendCarLinesDetailsContract.View view;

    /**
     * 构建SendCarLinesDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public SendCarLinesDetailsModule(SendCarLinesDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SendCarLinesDetailsContract.View provideSendCarLinesDetailsView() {
        return this.view;
    }


    /**
     * Only widens the type; the model instance itself is supplied by the graph as the argument.
     */
    @ActivityScope
    @Provides
    SendCarLinesDetailsContract.Model provideSendCarLinesDetailsModel(SendCarLinesDetailsModel model) {
        return model;
    }
}
