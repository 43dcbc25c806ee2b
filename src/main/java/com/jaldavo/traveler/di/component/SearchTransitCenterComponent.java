/*
 * Dagger component combining AppComponent's bindings with SearchTransitCenterModule;
 * SearchTransitCenterActivity must build it and call inject before touching any injected field.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.SearchTransitCenterModule;
import com.jaldavo.traveler.mvp.ui.activity.SearchTransitCenterActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchTransitCenterModule.class)
public interface SearchTransitCenterComponent {
    void inject(SearchTransitCenterActivity activity);
}
