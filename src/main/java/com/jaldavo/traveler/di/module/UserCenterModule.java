/*
 * Dagger module binding the constructor-supplied view and UserCenterModel as the contract's Model
 * for one activity scope; a null view is accepted here but fails when the factory first requests
 * it.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.UserCenterContract;
import com.jaldavo.traveler.mvp.model.UserCenterModel;

import dagger.Provides;

@dagger.Module
public class UserCenterModule {
    private UserCenterContract.View view;

    /**
     * 构建UserCenterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UserCenterModule(UserCenterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserCenterContract.View provideUserCenterView() {
        return view;
    }

    @ActivityScope
    @Provides
    UserCenterContract.Model provideUserCenterModel(UserCenterModel model) {
        return model;
    }
}
