// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler, not served here), written from this app's calls.
package me.jessyan.rxerrorhandler.handler;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/** Hands one error to the app's listener. */
public final class ErrorHandlerFactory {
    private final Context mContext;
    private final ResponseErrorListener mResponseErrorListener;

    public ErrorHandlerFactory(Context context, ResponseErrorListener listener) {
        this.mContext = context;
        this.mResponseErrorListener = listener;
    }

    public void handleError(Throwable throwable) {
        mResponseErrorListener.handleResponseError(mContext, throwable);
    }
}
