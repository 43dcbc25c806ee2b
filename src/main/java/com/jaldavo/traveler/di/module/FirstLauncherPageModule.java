/*
 * Supplies this page's view and model to Dagger under activity scope. The view is the instance
 * passed to the constructor, and the model is the FirstLauncherPageModel that Dagger injects,
 * returned as the contract type.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.FirstLauncherPageContract;
import com.jaldavo.traveler.mvp.model.FirstLauncherPageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FirstLauncherPageModule {
    /**
     * Set once in the constructor and handed out unchanged by provideFirstLauncherPageView, so the
     * module must be built around a real view before the component uses it.
     */
    private FirstLauncherPageContract.View view;

    /**
     * 构建FirstLauncherPageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public FirstLauncherPageModule(FirstLauncherPageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FirstLauncherPageContract.View provideFirstLauncherPageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FirstLauncherPageContract.Model provideFirstLauncherPageModel(FirstLauncherPageModel model) {
        return model;
    }
}
