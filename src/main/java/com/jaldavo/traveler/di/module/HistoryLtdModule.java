/*
 * Supplies HistoryLtd's view and model under fragment scope, unlike the activity-scoped modules
 * beside it. The view is the instance given to the constructor, and the model is the injected
 * HistoryLtdModel returned as the contract type.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.jaldavo.traveler.mvp.contract.HistoryLtdContract;
import com.jaldavo.traveler.mvp.model.HistoryLtdModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HistoryLtdModule {
    private HistoryLtdContract.View view;

    /**
     * 构建HistoryLtdModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public HistoryLtdModule(HistoryLtdContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HistoryLtdContract.View provideHistoryLtdView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    HistoryLtdContract.Model provideHistoryLtdModel(HistoryLtdModel model) {
        return model;
    }
}
