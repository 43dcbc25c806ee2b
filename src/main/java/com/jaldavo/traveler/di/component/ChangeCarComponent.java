/*
 * Dagger component joining AppComponent's bindings with ChangeCarModule; ChangeCarActivity builds
 * it and calls inject before relying on injected fields.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.ChangeCarModule;
import com.jaldavo.traveler.mvp.ui.activity.ChangeCarActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangeCarModule.class)
public interface ChangeCarComponent {
    void inject(ChangeCarActivity activity);
}
