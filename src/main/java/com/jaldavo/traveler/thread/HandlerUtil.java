/*
 * Provides one shared Handler bound to the main looper, so code on any thread can pass a Runnable
 * to the UI thread through getInstance().runInMainThread(...).
 */
package com.jaldavo.traveler.thread;

import android.os.Handler;
import android.os.Looper;

public final class HandlerUtil extends Handler {
    private static volatile HandlerUtil instance;

    /**
     * Creates the instance on first call while holding the class lock, so concurrent first callers
     * all receive the same object.
     */
    public static HandlerUtil getInstance() {
        synchronized (HandlerUtil.class) {
            if (null == instance) {
                synchronized (HandlerUtil.class) {
                    if (null == instance) {
                        instance = new HandlerUtil();
                    }
                }
            }
            return instance;
        }
    }

    public void runInMainThread(Runnable runnable) {
        // The runnable is queued, not run inline, even when called from the main thread.
        this.post(runnable);
    }

    private HandlerUtil() {
        super(Looper.getMainLooper());
    }
}
