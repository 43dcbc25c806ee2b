/*
 * Dagger component with one instance per activity scope that joins AppComponent with
 * TrailerShowModule to fill the injected fields of TrailerShowActivity.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.TrailerShowModule;
import com.jaldavo.traveler.mvp.ui.activity.TrailerShowActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TrailerShowModule.class)
public interface TrailerShowComponent {
    void inject(TrailerShowActivity activity);
}
