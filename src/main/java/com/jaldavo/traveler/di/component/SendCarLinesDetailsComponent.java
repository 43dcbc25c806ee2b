/*
 * Dagger component merging AppComponent's bindings with SendCarLinesDetailsModule;
 * SendCarLinesDetailsActivity must build it and call inject before its injected fields are usable.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.SendCarLinesDetailsModule;
import com.jaldavo.traveler.mvp.ui.activity.SendCarLinesDetailsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SendCarLinesDetailsModule.class)
public interface SendCarLinesDetailsComponent {
    void inject(SendCarLinesDetailsActivity activity);
}
