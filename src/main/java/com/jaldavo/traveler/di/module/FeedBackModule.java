/*
 * Dagger module that exposes its constructor's View and an injected FeedBackModel as the two
 * FeedBackContract types, each marked @ActivityScope.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.FeedBackContract;
import com.jaldavo.traveler.mvp.model.FeedBackModel;

import dagger.Provides;

@dagger.Module
public class FeedBackModule {
    /**
     * Stored as given without a null check; a null view fails only when the view factory's get()
     * runs.
     */
    private FeedBackContract.View view;

    /**
     * 构建FeedBackModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FeedBackModule(FeedBackContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FeedBackContract.View provideFeedBackView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FeedBackContract.Model provideFeedBackModel(FeedBackModel model) {
        return model;
    }
}
