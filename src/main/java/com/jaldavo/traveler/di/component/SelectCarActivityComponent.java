/*
 * Dagger component merging AppComponent's bindings with SelectCarActivityModule;
 * SelectCarActivityActivity builds it and calls inject before relying on its injected fields.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.SelectCarActivityModule;
import com.jaldavo.traveler.mvp.ui.activity.SelectCarActivityActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SelectCarActivityModule.class)
public interface SelectCarActivityComponent {
    void inject(SelectCarActivityActivity activity);
}
