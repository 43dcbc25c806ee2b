/*
 * Dagger component combining AppComponent with SendCarModule; SendCarActivity builds it and calls
 * inject before reading any injected field.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.SendCarModule;
import com.jaldavo.traveler.mvp.ui.activity.SendCarActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SendCarModule.class)
public interface SendCarComponent {
    void inject(SendCarActivity activity);
}
