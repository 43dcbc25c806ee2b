/*
 * Dagger component with one instance per activity scope that joins AppComponent with
 * SignRecordActivityModule to fill the injected fields of SignRecordActivityActivity.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.SignRecordActivityModule;
import com.jaldavo.traveler.mvp.ui.activity.SignRecordActivityActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SignRecordActivityModule.class)
public interface SignRecordActivityComponent {
    void inject(SignRecordActivityActivity activity);
}
