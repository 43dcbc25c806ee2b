/*
 * Binds the change-car-search screen's contract interfaces for injection. The view is the object
 * passed to the constructor, and the model is the ChangeCarSearchModel instance Dagger creates and
 * supplies.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.ChangeCarSearchContract;
import com.jaldavo.traveler.mvp.model.ChangeCarSearchModel;

import dagger.Provides;

@dagger.Module
public class ChangeCarSearchModule {
    private ChangeCarSearchContract.View view;

    /**
     * 构建ChangeCarSearchModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ChangeCarSearchModule(ChangeCarSearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangeCarSearchContract.View provideChangeCarSearchView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ChangeCarSearchContract.Model provideChangeCarSearchModel(ChangeCarSearchModel model) {
        return model;
    }
}
