/*
 * Static helpers to check that external storage is mounted and to delete a file that may be
 * absent.
 */
package cn.jaldavo.android.base.utils;

import android.os.Environment;

import java.io.File;

public class FileUtils {

    /**
     * 外部存储是否已挂载且可读写
     */
    public static boolean isSDCardState() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 文件存在时删除，返回是否已不存在
     */
    public static boolean deleteFileIfExist(File file) {
        // A null or missing file counts as already deleted, so true is returned.
        if (file == null || !file.exists()) {
            return true;
        }
        return file.delete();
    }
}
