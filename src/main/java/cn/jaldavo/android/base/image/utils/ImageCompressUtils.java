/*
 * Starts an asynchronous Luban compression of one image path; results and errors reach only the
 * given listener, and the call returns at once.
 */
package cn.jaldavo.android.base.image.utils;

import android.content.Context;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 图片压缩，交给 Luban 在后台完成，结果通过 listener 在主线程回调
 */
public class ImageCompressUtils {

    /**
     * 压缩结果总是新文件：调用方（StoPhotoActivity）拿到结果后会删除拍照的原文件，
     * 所以小文件也不能原样返回，这里把 Luban 的跳过阈值设为 0。
     */
    public static void compressPic(Context context, String path, OnCompressListener listener) {
        Luban.with(context)
                .load(path)
                .ignoreBy(0)
                .setCompressListener(listener)
                .launch();
    }
}
