/*
 * Binds the search-sign view and model for a Dagger component: the view passed to the constructor,
 * and the injected SearchSignModel exposed as SearchSignContract.Model.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.SearchSignContract;
import com.jaldavo.traveler.mvp.model.SearchSignModel;

import dagger.Provides;

@dagger.Module
public class SearchSignModule {
   private SearchSignContract.View view;

    public SearchSignModule(SearchSignContract.View view){
        this.view = view;
    }

    /**
     * ActivityScope keeps one view binding per scoped component.
     */
    @ActivityScope
    @Provides
    SearchSignContract.View provideSearchSignView(){
        return this.view;
    }


    @ActivityScope
    @Provides
    SearchSignContract.Model provideSearchSignModel(SearchSignModel model){
        return model;
    }
}
