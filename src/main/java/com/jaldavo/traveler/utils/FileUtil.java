/*
 * Chooses and creates the folder for the app's picture files: first the app-specific external
 * pictures folder, otherwise a "pictures" folder under internal storage.
 */
package com.jaldavo.traveler.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 文件路径工具
 */
public class FileUtil {

    private FileUtil() {
    }

    /**
     * 是否挂载了外部存储（SD 卡）
     */
    public static boolean ExistSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 应用自己的图片目录：优先使用外部存储的应用私有目录，没有时用内部 files 目录。目录不存在时会创建。
     */
    public static File getAppPath(Context context) {
        File dir = null;
        if (ExistSDCard()) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        // getExternalFilesDir can return null even when storage reports as mounted, so the
        // fallback is decided on null and not on the mount check alone.
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        if (!dir.exists()) {
            // mkdirs also creates any missing parent folders.
            dir.mkdirs();
        }
        return dir;
    }
}
