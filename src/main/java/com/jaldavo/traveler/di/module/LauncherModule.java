/*
 * Supplies the launcher's view and model to Dagger under activity scope. The view is the instance
 * given to the constructor, and the model is the injected LauncherModel, returned as the contract
 * type.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.LauncherContract;
import com.jaldavo.traveler.mvp.model.LauncherModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LauncherModule {
    private LauncherContract.View view;

    /**
     * 构建LauncherModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public LauncherModule(LauncherContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LauncherContract.View provideLauncherView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LauncherContract.Model provideLauncherModel(LauncherModel model) {
        return model;
    }
}
