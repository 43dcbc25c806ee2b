// Stand-in for MVPArms (com.jess.arms, not served here), written from this app's calls.
package com.jess.arms.base;

import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/** An Application that keeps the framework's AppComponent. */
public interface App {

    @NonNull
    AppComponent getAppComponent();
}
