// Stands in for the Baidu face SDK (not served here); written from this app's calls.
package com.baidu.idl.face.platform.ui.utils;

/** Holds the last captured image (base64) for the process. */
public class IntentUtils {

    private static final IntentUtils INSTANCE = new IntentUtils();

    private String bitmap;

    public static IntentUtils getInstance() {
        return INSTANCE;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }
}
