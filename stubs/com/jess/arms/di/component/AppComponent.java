// Stand-in for MVPArms (com.jess.arms, not served here), written from this app's calls.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The application-wide objects that the screens' Dagger components take as their dependency.
 * Implemented by {@link AppComponentImpl}.
 */
public interface AppComponent {

    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    Gson gson();

    /** Free-form storage for the app's own objects. */
    Map<String, Object> extras();
}
