// Stand-in for the Pgyer update SDK (not served here), written from this app's calls.
package com.pgyersdk.update;

import android.net.Uri;

/** Progress of an update download. */
public interface DownloadFileListener {

    void downloadFailed();

    void downloadSuccessful(Uri uri);

    void onProgressUpdate(Integer... integers);
}
