/*
 * Dagger module for the MapSendCar screen that binds the View passed in at construction and
 * exposes MapSendCarModel as the contract's Model, both under @ActivityScope.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.MapSendCarContract;
import com.jaldavo.traveler.mvp.model.MapSendCarModel;

import dagger.Provides;

@dagger.Module
public class MapSendCarModule {
    /**
     * Set once in the constructor and handed out unchanged; if it is null, the view factory's null
     * check throws.
     */
    private MapSendCarContract.View view;

    /**
     * 构建MapSendCarModule时,将View的实现类传进来,这样就可以提供View的实现类给 Presenter
     */
    public MapSendCarModule(MapSendCarContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MapSendCarContract.View provideMapSendCarView() {
        return this.view;
    }

    /**
     * Presenters can depend on MapSendCarContract.Model while the concrete MapSendCarModel arrives
     * as the parameter.
     */
    @ActivityScope
    @Provides
    MapSendCarContract.Model provideMapSendCarModel(MapSendCarModel model) {
        return model;
    }
}
