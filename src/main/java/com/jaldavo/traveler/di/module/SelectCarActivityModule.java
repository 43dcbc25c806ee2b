/*
 * Binds the car-selection view and model for a Dagger component: the view passed to the
 * constructor, and the injected SelectCarActivityModel exposed as SelectCarActivityContract.Model.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.SelectCarActivityContract;
import com.jaldavo.traveler.mvp.model.SelectCarActivityModel;

import dagger.Provides;

@dagger.Module
public class SelectCarActivityModule {
   private SelectCarActivityContract.View view;

    public SelectCarActivityModule(SelectCarActivityContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    SelectCarActivityContract.View provideSelectCarActivityView(){
        return this.view;
    }


    /**
     * Only retypes the component-supplied model as the contract interface.
     */
    @ActivityScope
    @Provides
    SelectCarActivityContract.Model provideSelectCarActivityModel(SelectCarActivityModel model){
        return model;
    }
}
