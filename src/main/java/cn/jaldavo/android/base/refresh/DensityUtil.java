package cn.jaldavo.android.base.refresh;

import android.content.res.Resources;

/**
 * dp to pixel conversion with the system display density, so it needs no Context.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
