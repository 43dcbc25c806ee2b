/*
 * Binds the change-nickname screen's contract interfaces for injection. The view is the
 * constructor argument, and the model is the ChangeNickNameModel instance that Dagger builds and
 * passes in.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.ChangeNickNameContract;
import com.jaldavo.traveler.mvp.model.ChangeNickNameModel;

import dagger.Provides;

@dagger.Module
public class ChangeNickNameModule {
    private ChangeNickNameContract.View view;

    /**
     * 构建ChangeNickNameModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ChangeNickNameModule(ChangeNickNameContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangeNickNameContract.View provideChangeNickNameView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ChangeNickNameContract.Model provideChangeNickNameModel(ChangeNickNameModel model) {
        return model;
    }
}
