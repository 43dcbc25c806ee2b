// Stand-in for the AMap 3D map SDK (not served here), written from this app's calls.
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Makes marker icons. Nothing is rendered, so a view is not drawn into a bitmap.
 */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId, null);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(0, bitmap);
    }

    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor(0, null);
    }

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(0, null);
    }
}
