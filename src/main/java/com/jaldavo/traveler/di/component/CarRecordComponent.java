/*
 * Dagger component merging AppComponent's bindings with CarRecordModule; CarRecordActivity builds
 * it and calls inject before touching any injected field.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.CarRecordModule;
import com.jaldavo.traveler.mvp.ui.activity.CarRecordActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CarRecordModule.class)
public interface CarRecordComponent {
    void inject(CarRecordActivity activity);
}
