/*
 * Fragment-scoped Dagger component combining AppComponent with NewLtdModule; NewLtdFragment must
 * build it and call inject before using injected fields.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jaldavo.traveler.di.module.NewLtdModule;
import com.jaldavo.traveler.mvp.ui.fragment.NewLtdFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = NewLtdModule.class)
public interface NewLtdComponent {
    void inject(NewLtdFragment fragment);
}
