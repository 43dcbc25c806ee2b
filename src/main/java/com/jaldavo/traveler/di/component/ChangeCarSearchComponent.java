/*
 * Dagger component combining AppComponent with ChangeCarSearchModule; ChangeCarSearchActivity must
 * build it and call inject before its injected fields hold values.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.ChangeCarSearchModule;
import com.jaldavo.traveler.mvp.ui.activity.ChangeCarSearchActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangeCarSearchModule.class)
public interface ChangeCarSearchComponent {
    void inject(ChangeCarSearchActivity activity);
}
