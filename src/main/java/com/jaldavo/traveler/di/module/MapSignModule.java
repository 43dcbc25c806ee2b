/*
 * Dagger module for the MapSign screen that hands the View given at construction, and a
 * MapSignModel typed as MapSignContract.Model, to the activity-scoped graph.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.MapSignContract;
import com.jaldavo.traveler.mvp.model.MapSignModel;

import dagger.Provides;

@dagger.Module
public class MapSignModule {
    /**
     * Never reassigned after construction, so every request returns the same object.
     */
    private MapSignContract.View view;

    /**
     * 构建MapSignModule时,将View的实现类传进来,这样就可以提供View的实现类给 Presenter
     */
    public MapSignModule(MapSignContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MapSignContract.View provideMapSignView() {
        return this.view;
    }

    /**
     * Returns its argument unchanged; only the declared type widens to the contract interface.
     */
    @ActivityScope
    @Provides
    MapSignContract.Model provideMapSignModel(MapSignModel model) {
        return model;
    }
}
