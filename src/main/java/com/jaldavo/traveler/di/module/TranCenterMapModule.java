/*
 * Dagger module binding the constructor-supplied view and TranCenterMapModel as the contract's
 * Model for one activity scope; a null view is accepted here but fails when the factory first
 * requests it.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.TranCenterMapContract;
import com.jaldavo.traveler.mvp.model.TranCenterMapModel;

import dagger.Provides;

@dagger.Module
public class TranCenterMapModule {
    private TranCenterMapContract.View view;

    /**
     * 构建TranCenterMapModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TranCenterMapModule(TranCenterMapContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TranCenterMapContract.View provideTranCenterMapView() {
        return view;
    }

    @ActivityScope
    @Provides
    TranCenterMapContract.Model provideTranCenterMapModel(TranCenterMapModel model) {
        return model;
    }
}
