/*
 * Dagger component for the user-info screen: it combines AppComponent's exposed bindings with
 * UserInfoModule, and inject() fills the activity's @Inject members.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.UserInfoModule;
import com.jaldavo.traveler.mvp.ui.activity.UserInfoActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserInfoModule.class)
public interface UserInfoComponent {
    void inject(UserInfoActivity activity);
}
