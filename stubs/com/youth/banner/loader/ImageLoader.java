// Stand-in for the youth Banner view (not served here), written from this app's calls.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Loads one banner image (a URL, path or resource the app chose) into its page view. */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** The view for one page; override to use a custom ImageView. */
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
