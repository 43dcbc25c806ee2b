/*
 * Dagger module that stores the view given at construction and binds it, plus PhotoModel as
 * PhotoContract.Model, for a presenter, each kept once per activity-scoped component.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.PhotoContract;
import com.jaldavo.traveler.mvp.model.PhotoModel;

import dagger.Provides;

@dagger.Module
public class PhotoModule {
    private PhotoContract.View view;

    /**
     * 构建PhotoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PhotoModule(PhotoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PhotoContract.View providePhotoView() {
        return view;
    }

    @ActivityScope
    @Provides
    PhotoContract.Model providePhotoModel(PhotoModel model) {
        return model;
    }
}
