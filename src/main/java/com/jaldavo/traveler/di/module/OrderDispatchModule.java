/*
 * Binds the order-dispatch view and model for a Dagger component, keeping the view passed to the
 * constructor and exposing the injected OrderDispatchModel as the contract's Model.
 */
package com.jaldavo.traveler.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.mvp.contract.OrderDispatchContract;
import com.jaldavo.traveler.mvp.model.OrderDispatchModel;

import dagger.Provides;

@dagger.Module
public class OrderDispatchModule {
   private OrderDispatchContract.View view;

    public OrderDispatchModule(OrderDispatchContract.View view){
        this.view = view;
    }

    /**
     * Activity scope means one scoped component hands out a single instance of this binding.
     */
    @ActivityScope
    @Provides
    OrderDispatchContract.View provideOrderDispatchView(){
        return this.view;
    }


    @ActivityScope
    @Provides
    OrderDispatchContract.Model provideOrderDispatchModel(OrderDispatchModel model){
        return model;
    }
}
