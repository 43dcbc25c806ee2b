/*
 * Dagger component for the user-confirm screen: it combines AppComponent's exposed bindings with
 * UserConformModule, and inject() fills the activity's @Inject members.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.UserConformModule;
import com.jaldavo.traveler.mvp.ui.activity.UserConformActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserConformModule.class)
public interface UserConformComponent {
    void inject(UserConformActivity activity);
}
