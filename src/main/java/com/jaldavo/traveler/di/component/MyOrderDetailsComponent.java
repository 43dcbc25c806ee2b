/*
 * Dagger component joining AppComponent's bindings with MyOrderDetailsModule;
 * MyOrderDetailsActivity builds it and calls inject before its injected fields are usable.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.MyOrderDetailsModule;
import com.jaldavo.traveler.mvp.ui.activity.MyOrderDetailsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyOrderDetailsModule.class)
public interface MyOrderDetailsComponent {
    void inject(MyOrderDetailsActivity activity);
}
