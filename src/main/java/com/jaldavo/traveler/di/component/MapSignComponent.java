/*
 * Dagger component merging AppComponent with MapSignModule; MapSignActivity builds it and calls
 * inject before its injected fields are read.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.MapSignModule;
import com.jaldavo.traveler.mvp.ui.activity.MapSignActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MapSignModule.class)
public interface MapSignComponent {
    void inject(MapSignActivity activity);
}
