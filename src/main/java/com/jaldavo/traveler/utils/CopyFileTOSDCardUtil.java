/*
 * Copies an asset file or asset folder tree to a path under external storage, and returns true
 * only when every file is copied. Listing the asset path decides the case: a path with children is
 * treated as a folder, so its target directory is created and each child is copied by recursion. A
 * path with no children is opened as a file and streamed across. Any exception is printed and
 * turns into false, and the first child that fails stops the whole walk.
 */
package com.jaldavo.traveler.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class CopyFileTOSDCardUtil {
    /**
     * 把Assets目录下的文件或文件夹复制到SD卡
     */
    public static boolean copyAssetsToDst(Context context, String srcPath, String dstPath) {
        try {
            //srcPath Assets目录下的文件夹
            String fileNames[] = context.getAssets().list(srcPath);
            if (fileNames == null) {
                return false;
            }
            // An asset file lists no children, so an empty list sends the path to the file-copy
            // branch below.
            if (fileNames.length > 0) {
                File file = new File(Environment.getExternalStorageDirectory(), dstPath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                for (String fileName : fileNames) {
                    // For the asset root "" the child name is used alone, because joining would
                    // give a leading separator such as "/x".
                    if (!srcPath.equals("")) {
                        if (!copyAssetsToDst(context, srcPath + File.separator + fileName, dstPath + File.separator + fileName)) {
                            return false;
                        }
                    } else {
                        if (!copyAssetsToDst(context, fileName, dstPath + File.separator + fileName)) {
                            return false;
                        }
                    }
                }
            } else {

                File outFile = new File(Environment.getExternalStorageDirectory(), dstPath);
                InputStream is = context.getAssets().open(srcPath);
                FileOutputStream fos = null;
                try {
                    // Opening the stream this way overwrites any file already at the target path.
                    fos = new FileOutputStream(outFile);
                    byte[] buffer = new byte[1024];
                    int byteCount = 0;
                    while ((byteCount = is.read(buffer)) != -1) {//循环从输入流读取 buffer字节
                        fos.write(buffer, 0, byteCount);//将读取的输入流写入到输出流
                    }
                    fos.flush();//刷新缓冲区
                } finally {
                    // The nested finally still closes the output stream when closing the input
                    // throws.
                    try {
                        is.close();
                    } finally {
                        if (fos != null) {
                            fos.close();
                        }
                    }
                }
                return true;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
