/*
 * Binds the transit-center search view and model for a Dagger component, supplying the view given
 * to the constructor and the injected SearchTransitCenterModel as
 * SearchTransitCenterContract.Model.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.SearchTransitCenterContract;
import com.jaldavo.traveler.mvp.model.SearchTransitCenterModel;

import dagger.Provides;

@dagger.Module
public class SearchTransitCenterModule {
    private SearchTransitCenterContract.View view;

    public SearchTransitCenterModule(SearchTransitCenterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchTransitCenterContract.View provideSearchTransitCenterView() {
        return this.view;
    }


    /**
     * The component supplies the model instance; this method only retypes it as the contract
     * interface.
     */
    @ActivityScope
    @Provides
    SearchTransitCenterContract.Model provideSearchTransitCenterModel(SearchTransitCenterModel model) {
        return model;
    }
}
