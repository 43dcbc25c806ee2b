// Stand-in for MVPArms (com.jess.arms, not served here), written from this app's calls.
package com.jess.arms.utils;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

/** Ties a request to its screen: when the screen is destroyed the request is dropped. */
public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull IView view) {
        Preconditions.checkNotNull(view);
        if (view instanceof BaseActivity) {
            return RxLifecycle.bindUntilEvent(((BaseActivity<?>) view).provideLifecycleSubject(), Lifecycle.Event.ON_DESTROY);
        }
        if (view instanceof BaseFragment) {
            return RxLifecycle.bindUntilEvent(((BaseFragment<?>) view).provideLifecycleSubject(), Lifecycle.Event.ON_DESTROY);
        }
        throw new IllegalArgumentException("view isn't a BaseActivity or BaseFragment");
    }
}
