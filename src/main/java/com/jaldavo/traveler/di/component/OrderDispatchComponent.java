/*
 * Dagger component merging AppComponent's bindings with OrderDispatchModule; OrderDispatchActivity
 * builds it and calls inject before touching any injected field.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.OrderDispatchModule;
import com.jaldavo.traveler.mvp.ui.activity.OrderDispatchActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderDispatchModule.class)
public interface OrderDispatchComponent {
    void inject(OrderDispatchActivity activity);
}
