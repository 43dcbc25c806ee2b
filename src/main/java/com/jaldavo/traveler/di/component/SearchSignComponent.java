/*
 * Dagger component joining AppComponent with SearchSignModule; SearchSignActivity builds it and
 * calls inject before its injected fields hold values.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.SearchSignModule;
import com.jaldavo.traveler.mvp.ui.activity.SearchSignActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchSignModule.class)
public interface SearchSignComponent {
    void inject(SearchSignActivity activity);
}
