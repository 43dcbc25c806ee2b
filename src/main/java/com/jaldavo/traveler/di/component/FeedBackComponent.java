/*
 * Dagger component combining AppComponent with FeedBackModule; FeedBackActivity must build it and
 * call inject before reading any injected field.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.FeedBackModule;
import com.jaldavo.traveler.mvp.ui.activity.FeedBackActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FeedBackModule.class)
public interface FeedBackComponent {
    void inject(FeedBackActivity activity);
}
