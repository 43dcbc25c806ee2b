// Stand-in for MVPArms (com.jess.arms, not served here), written from this app's calls.
package com.jess.arms.http.imageloader;

/**
 * The framework's image loader. The app's presenters only receive it by injection and never load
 * an image through it (screens use Glide and their own helpers), so it has no loading methods.
 */
public final class ImageLoader {
}
