/*
 * Dagger component joining AppComponent's bindings with AddCarModule; an AddCarActivity must build
 * it and call inject before using injected fields.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.AddCarModule;
import com.jaldavo.traveler.mvp.ui.activity.AddCarActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddCarModule.class)
public interface AddCarComponent {
    void inject(AddCarActivity activity);
}
