// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler, not served here), written from this app's calls.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/** Sends errors that reach the framework's subscribers to the app's ResponseErrorListener. */
public final class RxErrorHandler {
    private final ErrorHandlerFactory mHandlerFactory;

    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        this.mHandlerFactory = new ErrorHandlerFactory(context, listener);
    }

    public ErrorHandlerFactory getHandlerFactory() {
        return mHandlerFactory;
    }
}
