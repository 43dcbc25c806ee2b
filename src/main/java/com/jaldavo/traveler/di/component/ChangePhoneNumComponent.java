/*
 * Dagger component joining AppComponent with ChangePhoneNumModule; ChangePhoneNumActivity must
 * build it and call inject before its injected fields are read.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.ChangePhoneNumModule;
import com.jaldavo.traveler.mvp.ui.activity.ChangePhoneNumActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangePhoneNumModule.class)
public interface ChangePhoneNumComponent {
    void inject(ChangePhoneNumActivity activity);
}
