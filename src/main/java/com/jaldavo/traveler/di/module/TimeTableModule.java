/*
 * Binds the TimeTable screen for an activity scope, returning the View it was built with and
 * exposing an injected TimeTableModel as TimeTableContract.Model.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.TimeTableContract;
import com.jaldavo.traveler.mvp.model.TimeTableModel;

import dagger.Provides;

@dagger.Module
public class TimeTableModule {
    private TimeTableContract.View view;

    /**
     * 构建TimeTableModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public TimeTableModule(TimeTableContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TimeTableContract.View provideTimeTableView() {
        return this.view;
    }


    /**
     * Passes the model straight through; only its static type changes.
     */
    @ActivityScope
    @Provides
    TimeTableContract.Model provideTimeTableModel(TimeTableModel model) {
        return model;
    }
}
