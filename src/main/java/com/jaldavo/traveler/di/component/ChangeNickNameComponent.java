/*
 * Dagger component merging AppComponent's bindings with ChangeNickNameModule;
 * ChangeNickNameActivity builds it and calls inject before using any injected field.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.ChangeNickNameModule;
import com.jaldavo.traveler.mvp.ui.activity.ChangeNickNameActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangeNickNameModule.class)
public interface ChangeNickNameComponent {
    void inject(ChangeNickNameActivity activity);
}
