/*
 * Binds the add-car screen's contract interfaces for injection: the view is the object given to
 * the constructor, and the model is the AddCarModel that Dagger builds.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.AddCarContract;
import com.jaldavo.traveler.mvp.model.AddCarModel;

import dagger.Provides;

@dagger.Module
public class AddCarModule {
    private AddCarContract.View view;

    /**
     * 构建AddCarModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddCarModule(AddCarContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddCarContract.View provideAddCarView() {
        return view;
    }

    @ActivityScope
    @Provides
    AddCarContract.Model provideAddCarModel(AddCarModel model) {
        return model;
    }
}
