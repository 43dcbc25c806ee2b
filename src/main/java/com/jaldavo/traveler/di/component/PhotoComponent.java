/*
 * Dagger component combining AppComponent with PhotoModule; PhotoActivity builds it and calls
 * inject before reading any injected field.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.PhotoModule;
import com.jaldavo.traveler.mvp.ui.activity.PhotoActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PhotoModule.class)
public interface PhotoComponent {
    void inject(PhotoActivity activity);
}
