/*
 * Supplies LbsRecord's view and model to Dagger under activity scope. The view is the instance
 * passed to the constructor, and the model is the injected LbsRecordModel, returned as the
 * contract interface.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.LbsRecordContract;
import com.jaldavo.traveler.mvp.model.LbsRecordModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LbsRecordModule {
    private LbsRecordContract.View view;

    /**
     * 构建LbsRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public LbsRecordModule(LbsRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LbsRecordContract.View provideLbsRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LbsRecordContract.Model provideLbsRecordModel(LbsRecordModel model) {
        return model;
    }
}
