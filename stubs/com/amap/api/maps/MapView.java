// Stand-in for the AMap 3D map SDK (not served here), written from this app's calls.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A map view. It is an empty FrameLayout holding one AMap; the lifecycle calls are forwarded by
 * the activity as the real view needs. onSaveInstanceState/onCreate keep the camera across
 * recreation, onDestroy stops the map's my-location layer.
 */
public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(getContext());
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        getMap().restoreState(savedInstanceState);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            getMap().saveState(outState);
        }
    }

    public void onDestroy() {
        if (map != null) {
            map.destroy();
        }
    }
}
