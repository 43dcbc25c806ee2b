/*
 * Fragment-scoped Dagger component joining AppComponent with HistoryLtdModule; HistoryLtdFragment
 * builds it and calls inject before using injected fields.
 */
package com.jaldavo.traveler.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jaldavo.traveler.di.module.HistoryLtdModule;
import com.jaldavo.traveler.mvp.ui.fragment.HistoryLtdFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HistoryLtdModule.class)
public interface HistoryLtdComponent {
    void inject(HistoryLtdFragment fragment);
}
