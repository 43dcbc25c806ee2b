/*
 * Dagger module for the menu screen that binds the constructor-supplied View, and a MenuModel as
 * MenuContract.Model, under @ActivityScope.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.MenuContract;
import com.jaldavo.traveler.mvp.model.MenuModel;

import dagger.Provides;

@dagger.Module
public class MenuModule {
    /**
     * Assigned only in the constructor; provideMenuView returns it as is, including null.
     */
    private MenuContract.View view;

    /**
     * 构建MenuModule时,将View的实现类传进来,这样就可以提供View的实现类给 Presenter
     */
    public MenuModule(MenuContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MenuContract.View provideMenuView() {
        return this.view;
    }

    /**
     * Identity binding from MenuModel to the MenuContract.Model interface.
     */
    @ActivityScope
    @Provides
    MenuContract.Model provideMenuModel(MenuModel model) {
        return model;
    }
}
