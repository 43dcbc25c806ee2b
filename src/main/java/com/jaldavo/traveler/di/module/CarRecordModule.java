/*
 * Binds the car-record screen's contract interfaces. The view is the instance handed to the
 * constructor, and the model is whichever CarRecordModel Dagger constructs and passes in.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.CarRecordContract;
import com.jaldavo.traveler.mvp.model.CarRecordModel;

import dagger.Provides;

@dagger.Module
public class CarRecordModule {
    private CarRecordContract.View view;

    /**
     * 构建CarRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CarRecordModule(CarRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarRecordContract.View provideCarRecordView() {
        return this.view;
    }


    /**
     * Scoped, so each component instance keeps one model.
     */
    @ActivityScope
    @Provides
    CarRecordContract.Model provideCarRecordModel(CarRecordModel model) {
        return model;
    }
}
