// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler, not served here), written from this app's calls.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/** The app's handling of a failed request. */
public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable t);

    ResponseErrorListener EMPTY = (context, t) -> {
    };
}
