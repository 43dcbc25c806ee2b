/*
 * Loads a URL or file path into an ImageView through Glide, and falls back to the view's own
 * Context when no Context is given.
 */
package cn.jaldavo.android.base.image;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载：http(s) 地址或本地文件路径，交给 Glide 下载、缓存并显示到 ImageView。
 */
public class ImageLoadUtil {

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (context == null) {
            context = imageView.getContext();
        }
        // Glide 不能给已销毁的 Activity 发起加载
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        if (TextUtils.isEmpty(url)) {
            // 取消这个 View 上未完成的加载，复用的 View 不会再显示旧图
            Glide.clear(imageView);
            // An empty URL leaves the view blank instead of showing a placeholder.
            imageView.setImageDrawable(null);
            return;
        }
        // Glide.with(context) ties the request to that Context's lifecycle.
        Glide.with(context).load(url).into(imageView);
    }
}
