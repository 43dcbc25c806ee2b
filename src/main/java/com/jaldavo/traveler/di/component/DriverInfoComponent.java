/*
 * Dagger component combining AppComponent's bindings with DriverInfoModule; DriverInfoActivity
 * builds it and calls inject before touching injected fields.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.DriverInfoModule;
import com.jaldavo.traveler.mvp.ui.activity.DriverInfoActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DriverInfoModule.class)
public interface DriverInfoComponent {
    void inject(DriverInfoActivity activity);
}
