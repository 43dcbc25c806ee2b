/*
 * Dagger component with one instance per activity scope that joins AppComponent with
 * TimeTableModule to fill the injected fields of TimeTableActivity.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.TimeTableModule;
import com.jaldavo.traveler.mvp.ui.activity.TimeTableActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TimeTableModule.class)
public interface TimeTableComponent {
    void inject(TimeTableActivity activity);
}
