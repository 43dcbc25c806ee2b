/*
 * Dagger component combining AppComponent with CarRecordDetailsModule; CarRecordDetailsActivity
 * must build it and call inject before its injected fields are usable.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.CarRecordDetailsModule;
import com.jaldavo.traveler.mvp.ui.activity.CarRecordDetailsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CarRecordDetailsModule.class)
public interface CarRecordDetailsComponent {
    void inject(CarRecordDetailsActivity activity);
}
