/*
 * Dagger component joining AppComponent with MenuModule; MenuActivity must build it and call
 * inject before touching any injected field.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.MenuModule;
import com.jaldavo.traveler.mvp.ui.activity.MenuActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MenuModule.class)
public interface MenuComponent {
    void inject(MenuActivity activity);
}
