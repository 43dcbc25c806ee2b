/*
 * Registers the SendCarOrderStatus screen's collaborators for an activity scope: the View comes
 * from the constructor argument, and the Model is the injected SendCarOrderStatusModel narrowed to
 * its contract type.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.SendCarOrderStatusContract;
import com.jaldavo.traveler.mvp.model.SendCarOrderStatusModel;

import dagger.Provides;

@dagger.Module
public class SendCarOrderStatusModule {
    private SendCarOrderStatusContract.View view;

    /**
     * 构建SendCarOrderStatusModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public SendCarOrderStatusModule(SendCarOrderStatusContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SendCarOrderStatusContract.View provideSendCarOrderStatusView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SendCarOrderStatusContract.Model provideSendCarOrderStatusModel(SendCarOrderStatusModel model) {
        // Returns its argument unchanged; the concrete model is already built when it arrives
        // here.
        return model;
    }
}
