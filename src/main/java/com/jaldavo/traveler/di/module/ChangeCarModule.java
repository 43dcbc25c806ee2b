/*
 * Binds the change-car screen's contract interfaces. The view comes from the constructor argument,
 * and the model is the ChangeCarModel that Dagger constructs and passes in.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.ChangeCarContract;
import com.jaldavo.traveler.mvp.model.ChangeCarModel;

import dagger.Provides;

@dagger.Module
public class ChangeCarModule {
    private ChangeCarContract.View view;

    /**
     * 构建ChangeCarModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ChangeCarModule(ChangeCarContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangeCarContract.View provideChangeCarView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ChangeCarContract.Model provideChangeCarModel(ChangeCarModel model) {
        return model;
    }
}
