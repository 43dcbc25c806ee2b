/*
 * Dagger component with one instance per activity scope that joins AppComponent with
 * TranCenterMapModule to fill the injected fields of TranCenterMapActivity.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.TranCenterMapModule;
import com.jaldavo.traveler.mvp.ui.activity.TranCenterMapActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TranCenterMapModule.class)
public interface TranCenterMapComponent {
    void inject(TranCenterMapActivity activity);
}
