/*
 * Dagger module for a fragment-level screen that supplies the constructor's View and binds
 * NewLtdModel to NewLtdContract.Model under @FragmentScope rather than activity scope.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.jaldavo.traveler.mvp.contract.NewLtdContract;
import com.jaldavo.traveler.mvp.model.NewLtdModel;

import dagger.Provides;

@dagger.Module
public class NewLtdModule {
    /**
     * Set once in the constructor and returned unchanged by provideNewLtdView.
     */
    private NewLtdContract.View view;

    /**
     * 构建NewLtdModule时,将View的实现类传进来,这样就可以提供View的实现类给 Presenter
     */
    public NewLtdModule(NewLtdContract.View view) {
        this.view = view;
    }

    /**
     * FragmentScope ties both bindings to the fragment's component.
     */
    @FragmentScope
    @Provides
    NewLtdContract.View provideNewLtdView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    NewLtdContract.Model provideNewLtdModel(NewLtdModel model) {
        return model;
    }
}
