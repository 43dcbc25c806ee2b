/*
 * Dagger module that stores the view given at construction and binds it, plus MessageModel as
 * MessageContract.Model, for a presenter, each kept once per activity-scoped component.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.MessageContract;
import com.jaldavo.traveler.mvp.model.MessageModel;

import dagger.Provides;

@dagger.Module
public class MessageModule {
    private MessageContract.View view;

    /**
     * 构建MessageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MessageModule(MessageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageContract.View provideMessageView() {
        return view;
    }

    @ActivityScope
    @Provides
    MessageContract.Model provideMessageModel(MessageModel model) {
        return model;
    }
}
