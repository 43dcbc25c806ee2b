/*
 * Supplies LtdDetail's view and model to Dagger under activity scope. The view is the instance
 * handed to the constructor, and the model is the injected LtdDetailModel, exposed as the contract
 * type.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.LtdDetailContract;
import com.jaldavo.traveler.mvp.model.LtdDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LtdDetailModule {
    private LtdDetailContract.View view;

    /**
     * 构建LtdDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public LtdDetailModule(LtdDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LtdDetailContract.View provideLtdDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LtdDetailContract.Model provideLtdDetailModel(LtdDetailModel model) {
        return model;
    }
}
