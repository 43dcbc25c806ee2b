/*
 * Dagger component merging AppComponent with ExceptionModule; ExceptionActivity must build it and
 * call inject before relying on any injected field.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.ExceptionModule;
import com.jaldavo.traveler.mvp.ui.activity.ExceptionActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ExceptionModule.class)
public interface ExceptionComponent {
    void inject(ExceptionActivity activity);
}
