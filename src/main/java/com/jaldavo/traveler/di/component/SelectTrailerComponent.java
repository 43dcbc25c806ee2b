/*
 * Dagger component joining AppComponent's bindings with SelectTrailerModule; SelectTrailerActivity
 * must build it and call inject before using injected fields.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.SelectTrailerModule;
import com.jaldavo.traveler.mvp.ui.activity.SelectTrailerActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SelectTrailerModule.class)
public interface SelectTrailerComponent {
    void inject(SelectTrailerActivity activity);
}
