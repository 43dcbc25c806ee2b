// Stand-in for Luban image compression (not served here), written from this app's calls.
package top.zibin.luban;

import java.io.File;

/** Progress of one compression; every call arrives on the main thread. */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
