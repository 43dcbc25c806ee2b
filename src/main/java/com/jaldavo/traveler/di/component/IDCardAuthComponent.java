/*
 * Dagger component merging AppComponent's bindings with IDCardAuthModule; IDCardAuthActivity must
 * build it and call inject before touching injected fields.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.IDCardAuthModule;
import com.jaldavo.traveler.mvp.ui.activity.IDCardAuthActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = IDCardAuthModule.class)
public interface IDCardAuthComponent {
    void inject(IDCardAuthActivity activity);
}
