/*
 * Dagger component joining AppComponent's bindings with ExceptionUpLoadModule;
 * ExceptionUpLoadActivity builds it and calls inject before its injected fields are usable.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.ExceptionUpLoadModule;
import com.jaldavo.traveler.mvp.ui.activity.ExceptionUpLoadActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ExceptionUpLoadModule.class)
public interface ExceptionUpLoadComponent {
    void inject(ExceptionUpLoadActivity activity);
}
