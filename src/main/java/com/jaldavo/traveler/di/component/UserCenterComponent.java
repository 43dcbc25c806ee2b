/*
 * Dagger component for the user-center screen: it can use the bindings AppComponent exposes plus
 * UserCenterModule, and inject() fills the activity's @Inject members.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.UserCenterModule;
import com.jaldavo.traveler.mvp.ui.activity.UserCenterActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserCenterModule.class)
public interface UserCenterComponent {
    void inject(UserCenterActivity activity);
}
