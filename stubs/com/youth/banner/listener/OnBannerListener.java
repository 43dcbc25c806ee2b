// Stand-in for the youth Banner view (not served here), written from this app's calls.
package com.youth.banner.listener;

/** Tap on a banner page; position indexes the list given to setImages. */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
