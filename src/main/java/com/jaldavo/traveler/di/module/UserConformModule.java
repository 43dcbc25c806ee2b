/*
 * Dagger module binding the constructor-supplied view and UserConformModel as the contract's Model
 * for one activity scope; a null view is accepted here but fails when the factory first requests
 * it.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.UserConformContract;
import com.jaldavo.traveler.mvp.model.UserConformModel;

import dagger.Provides;

@dagger.Module
public class UserConformModule {
    private UserConformContract.View view;

    /**
     * 构建UserConformModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UserConformModule(UserConformContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserConformContract.View provideUserConformView() {
        return view;
    }

    @ActivityScope
    @Provides
    UserConformContract.Model provideUserConformModel(UserConformModel model) {
        return model;
    }
}
