/*
 * Dagger component combining AppComponent's bindings with MapSendCarModule; MapSendCarActivity
 * must build it and call inject before using injected fields.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.MapSendCarModule;
import com.jaldavo.traveler.mvp.ui.activity.MapSendCarActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MapSendCarModule.class)
public interface MapSendCarComponent {
    void inject(MapSendCarActivity activity);
}
