/*
 * Binds the change-phone-number screen's contract interfaces for injection. The view is the object
 * handed to the constructor, and the model is the ChangePhoneNumModel instance that Dagger creates
 * and supplies.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.ChangePhoneNumContract;
import com.jaldavo.traveler.mvp.model.ChangePhoneNumModel;

import dagger.Provides;

@dagger.Module
public class ChangePhoneNumModule {
    private ChangePhoneNumContract.View view;

    /**
     * 构建ChangePhoneNumModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ChangePhoneNumModule(ChangePhoneNumContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangePhoneNumContract.View provideChangePhoneNumView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ChangePhoneNumContract.Model provideChangePhoneNumModel(ChangePhoneNumModel model) {
        return model;
    }
}
