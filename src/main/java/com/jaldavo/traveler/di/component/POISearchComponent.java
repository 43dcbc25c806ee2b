/*
 * Dagger component joining AppComponent with POISearchModule; POISearchActivity must build it and
 * call inject before relying on its injected fields.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.POISearchModule;
import com.jaldavo.traveler.mvp.ui.activity.POISearchActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = POISearchModule.class)
public interface POISearchComponent {
    void inject(POISearchActivity activity);
}
