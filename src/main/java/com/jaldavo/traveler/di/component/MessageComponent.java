/*
 * Dagger component combining AppComponent with MessageModule; MessageActivity builds it and calls
 * inject before relying on injected fields.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldavo.traveler.di.module.MessageModule;
import com.jaldavo.traveler.mvp.ui.activity.MessageActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageModule.class)
public interface MessageComponent {
    void inject(MessageActivity activity);
}
