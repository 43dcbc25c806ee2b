/*
 * Binds the POI-search view and model for a Dagger component: the view is the one given to the
 * constructor, and the injected POISearchModel is exposed as POISearchContract.Model.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.POISearchContract;
import com.jaldavo.traveler.mvp.model.POISearchModel;

import dagger.Provides;

@dagger.Module
public class POISearchModule {
    private POISearchContract.View view;

    public POISearchModule(POISearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    POISearchContract.View providePOISearchView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    POISearchContract.Model providePOISearchModel(POISearchModel model) {
        return model;
    }
}
