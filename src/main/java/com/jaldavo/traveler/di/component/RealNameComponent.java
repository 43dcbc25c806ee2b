/*
 * Dagger component merging AppComponent's bindings with RealNameModule; RealNameActivity must
 * build it and call inject before using injected fields.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.RealNameModule;
import com.jaldavo.traveler.mvp.ui.activity.RealNameActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RealNameModule.class)
public interface RealNameComponent {
    void inject(RealNameActivity activity);
}
