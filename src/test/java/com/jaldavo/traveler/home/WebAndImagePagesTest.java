/*
 * Checks the web page and the image viewer. A home banner opens WebViewActivity under its title
 * and loads its page URL, and the /ui/imageshow route opens ImageShowActivity at the given
 * position and loads that picture. openHome logs in, waits for the home tasks and drains the
 * permission intents. pageAt finds the pager child whose left edge equals a scroll offset, which
 * is the page on screen.
 */
package com.jaldavo.traveler.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.testing.AppTestCase;
import com.jaldavo.traveler.ui.ImageShowActivity;
import com.jaldavo.traveler.ui.MainActivity;
import com.jaldavo.traveler.ui.WebViewActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebAndImagePagesTest extends AppTestCase {

    @Test
    public void bannerOpensItsPageUnderItsTitle() throws Exception {
        MainActivity home = openHome();
        // The pager adds the page of its current item (the first banner) first.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.bn_main)).getChildAt(0);
        // Banner pages are added once the banner data arrives.
        waitFor(() -> banner.getChildCount() > 0);
        banner.getChildAt(0).performClick();
        Intent intent = nextStarted();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity page = launch(intent);
        assertTrue(shows(page.getWindow().getDecorView(), "安全驾驶月"));
        // The web view loaded the banner's page from the gateway.
        assertEquals(gateway().url() + "/page/banner-1",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void imagePageOpensAtThePositionAndLoadsItsImage() throws Exception {
        MainActivity home = openHome();
        // Two pictures, with position 1 pointing at the icon.
        ArrayList<String> images = new ArrayList<>(Arrays.asList(gateway().url() + "/img/banner-1.png",
                gateway().url() + "/img/icon-face.png"));
        // The call of the message centre's banner and the map guide.
        ARouter.getInstance().build("/ui/imageshow")
                .withStringArrayList("images", images)
                .withInt("position", 1)
                .navigation(home);
        // Read from the home activity's shadow, because navigation started the screen with home as
        // its context.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ImageShowActivity.class.getName(), intent.getComponent().getClassName());
        ImageShowActivity page = launch(intent);
        ViewPager pager = page.findViewById(R.id.viewPager);
        // The viewer opens at the position it was given.
        assertEquals(1, pager.getCurrentItem());
        // The current page is the one at the pager's scroll position; the icon is square.
        waitFor(() -> {
            // Pages are one pager width apart, so with width w the page at index 1 has left w,
            // which equals scrollX after moving to item 1.
            View current = pageAt(pager, pager.getScrollX());
            return current != null && ((ImageView) current).getDrawable() != null;
        });
        ImageView current = (ImageView) pageAt(pager, pager.getScrollX());
        // The icon is square, so a loaded icon has equal intrinsic width and height.
        assertEquals(current.getDrawable().getIntrinsicWidth(), current.getDrawable().getIntrinsicHeight());
    }

    private View pageAt(ViewPager pager, int left) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Returns null when no child sits at that offset, for example before layout.
            if (pager.getChildAt(i).getLeft() == left) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    private MainActivity openHome() throws Exception {
        MainActivity home = launch(loginAs("13800000001"));
        waitFor(() -> shows(home.getWindow().getDecorView(), "SH202405010001"));
        while (nextStarted() != null) {
            // the permission requests of the home screen's start
        }
        return home;
    }
}
