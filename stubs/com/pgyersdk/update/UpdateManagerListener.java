// Stand-in for the Pgyer update SDK (not served here), written from this app's calls.
package com.pgyersdk.update;

import com.pgyersdk.update.javabean.AppBean;

/** Outcome of an update check. */
public interface UpdateManagerListener {

    void onNoUpdateAvailable();

    void onUpdateAvailable(AppBean appBean);

    void checkUpdateFailed(Exception e);
}
