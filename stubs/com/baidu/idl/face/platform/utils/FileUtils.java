// Stands in for the Baidu face SDK (not served here); written from this app's calls.
package com.baidu.idl.face.platform.utils;

import java.io.File;

public class FileUtils {

    public static void deleteFileIfExist(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }
}
