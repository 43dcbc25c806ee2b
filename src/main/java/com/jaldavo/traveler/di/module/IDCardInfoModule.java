/*
 * Supplies IDCardInfo's view and model to Dagger under activity scope. The view is the constructor
 * argument, and the model is the injected IDCardInfoModel, exposed only through the contract
 * interface.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.IDCardInfoContract;
import com.jaldavo.traveler.mvp.model.IDCardInfoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class IDCardInfoModule {
    private IDCardInfoContract.View view;

    /**
     * 构建IDCardInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public IDCardInfoModule(IDCardInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IDCardInfoContract.View provideIDCardInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    IDCardInfoContract.Model provideIDCardInfoModel(IDCardInfoModel model) {
        return model;
    }
}
