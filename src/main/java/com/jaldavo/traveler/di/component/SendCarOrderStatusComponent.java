/*
 * Dagger component with one instance per activity scope that combines AppComponent's shared
 * objects with SendCarOrderStatusModule's bindings and injects either the activity or the fragment
 * passed in.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.SendCarOrderStatusModule;
import com.jaldavo.traveler.mvp.ui.activity.SendCarOrderStatusActivity;
import com.jaldavo.traveler.mvp.ui.fragment.SendCarOrderStatusFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SendCarOrderStatusModule.class)
public interface SendCarOrderStatusComponent {
    void inject(SendCarOrderStatusActivity activity);
    void inject(SendCarOrderStatusFragment fragment);
}
