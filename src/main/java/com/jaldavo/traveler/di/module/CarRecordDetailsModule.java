/*
 * Binds the car-record-details screen's contract interfaces for injection. The view is the object
 * given to the constructor, and the model is the CarRecordDetailsModel instance that Dagger
 * creates and passes in.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.CarRecordDetailsContract;
import com.jaldavo.traveler.mvp.model.CarRecordDetailsModel;

import dagger.Provides;

@dagger.Module
public class CarRecordDetailsModule {
    private CarRecordDetailsContract.View view;

    /**
     * 构建CarRecordDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CarRecordDetailsModule(CarRecordDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarRecordDetailsContract.View provideCarRecordDetailsView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CarRecordDetailsContract.Model provideCarRecordDetailsModel(CarRecordDetailsModel model) {
        return model;
    }
}
