/*
 * A Glide bitmap transformation. It center-crops the input to the requested size, then draws it
 * through a bitmap shader as a rounded rectangle on an ARGB_8888 bitmap with alpha. Any corner
 * that is switched off is filled back in square. Intermediate bitmaps come from Glide's BitmapPool
 * and go back to it. getId puts the radius and corner flags into the cache key, so setNeedCorner
 * belongs before the transformation is handed to a load.
 */
package com.jaldavo.traveler.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Glide 圆角变换：先居中裁剪到目标尺寸，再把指定的角画成圆角。默认四个角都是圆角。
 */
public class CornerTransform extends BitmapTransformation {

    private final float radius;
    private boolean leftTop = true;
    private boolean rightTop = true;
    private boolean leftBottom = true;
    private boolean rightBottom = true;

    /**
     * @param radius 圆角半径（像素）
     */
    public CornerTransform(Context context, float radius) {
        super(context);
        this.radius = radius;
    }

    /**
     * 设置哪些角需要圆角
     */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Glide 3: centerCrop draws into the reusable bitmap when one is given, else creates one
        Bitmap reuse = pool.get(outWidth, outHeight, config(toTransform));
        Bitmap source = TransformationUtils.centerCrop(reuse, toTransform, outWidth, outHeight);
        // When centerCrop returns another bitmap, for example toTransform itself when no crop is
        // needed, the unused pooled bitmap goes back to the pool or is recycled.
        if (reuse != null && reuse != source && !pool.put(reuse)) {
            reuse.recycle();
        }
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        // Marks the result as having alpha, so the area outside the rounded rectangle stays
        // transparent.
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // source and result have the same size, so the shader maps source pixels one-to-one onto
        // the canvas.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // 不需要圆角的角用直角补回
        float r = Math.min(radius, Math.min(width, height) / 2f);
        if (!leftTop) {
            canvas.drawRect(0, 0, r, r, paint);
        }
        if (!rightTop) {
            canvas.drawRect(width - r, 0, width, r, paint);
        }
        if (!leftBottom) {
            canvas.drawRect(0, height - r, r, height, paint);
        }
        if (!rightBottom) {
            canvas.drawRect(width - r, height - r, width, height, paint);
        }
        // The intermediate crop is ours to return; toTransform is released by Glide
        if (source != toTransform && !pool.put(source)) {
            source.recycle();
        }
        return result;
    }

    /**
     * 缓存键：半径和圆角组合不同，结果不同
     */
    @Override
    public String getId() {
        // Example: radius 12 with only the top corners rounded gives the class name followed by
        // "12.0_truetruefalsefalse".
        return "com.jaldavo.traveler.view.CornerTransform" + radius + "_" + leftTop + rightTop + leftBottom + rightBottom;
    }

    private static Bitmap.Config config(Bitmap bitmap) {
        // getConfig can return null for some bitmap formats, so ARGB_8888 is used then.
        return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
    }
}
