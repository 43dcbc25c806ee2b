/*
 * Loads images into ImageViews through Glide and decodes down-sampled bitmaps from disk. Each
 * display method first checks its arguments and asks canLoad whether the context can still take a
 * request; for a context that wraps an Activity, the Activity itself is checked. URL loads keep
 * Glide's default caching, while the File loads and disPlayImgNoCatch turn off both the memory and
 * the disk cache. getSmallBitmap reads only the image bounds first, lets calculateInSampleSize
 * pick a power-of-two factor, and then decodes the pixels.
 */
package com.jaldavo.traveler.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

/**
 * 图片显示与压缩
 */
public class BitmapUtils {

    /**
     * getSmallBitmap 的目标尺寸
     */
    private static final int SMALL_WIDTH = 480;
    private static final int SMALL_HEIGHT = 800;

    private BitmapUtils() {
    }

    /**
     * 显示网络或本地路径的图片；空地址不处理
     */
    public static void disPlayImg(ImageView imageView, String url) {
        if (imageView == null || TextUtils.isEmpty(url) || !canLoad(imageView.getContext())) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * 同 disPlayImg，但不使用缓存，地址不变而内容已更新时也能显示新图
     */
    public static void disPlayImgNoCatch(ImageView imageView, String url) {
        if (imageView == null || TextUtils.isEmpty(url) || !canLoad(imageView.getContext())) {
            return;
        }
        Glide.with(imageView.getContext()).load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imageView);
    }

    /**
     * 显示本地文件。拍照常覆盖同一路径，所以不走缓存。
     */
    public static void disPlayImg(Context context, ImageView imageView, File file) {
        if (imageView == null || file == null || !canLoad(context)) {
            return;
        }
        Glide.with(context).load(file)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imageView);
    }

    /**
     * 同上，图片居中裁剪铺满
     */
    public static void disPlayImgCenterCrop(Context context, ImageView imageView, File file) {
        if (imageView == null || file == null || !canLoad(context)) {
            return;
        }
        Glide.with(context).load(file)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .centerCrop()
                .into(imageView);
    }

    /**
     * 按 480x800 采样读取本地图片，避免原图过大占用内存；文件不存在或解码失败返回 null
     */
    public static Bitmap getSmallBitmap(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: decodeFile fills outWidth and outHeight without allocating pixels, so
        // the sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, SMALL_WIDTH, SMALL_HEIGHT);
        // Must be reset before the second pass, otherwise that decode would again return no
        // bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * 采样率：取 2 的幂，使解码后的宽高都不小于目标尺寸
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // Images that fit within 480x800 on both sides keep a factor of 1.
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // Doubles only while both halved sides, divided by the factor, stay at or above the
            // target. Example: for 3000x4000 the halves are 1500x2000; factor 1 gives 1500 and
            // 2000, so it becomes 2; factor 2 gives 750 and 1000, so it becomes 4; factor 4 gives
            // 375, which is below 480, so the loop stops at 4 and the decode is about 750x1000.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Glide 不能给已销毁的 Activity 发起加载
     */
    private static boolean canLoad(Context context) {
        // Unwraps ContextWrapper layers until an Activity is found; the loop ends when
        // getBaseContext returns the same object or a non-wrapper, so it cannot spin forever.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                break;
            }
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // Contexts that are not Activities, such as the application context, are accepted whenever
        // they are non-null.
        return context != null;
    }
}
