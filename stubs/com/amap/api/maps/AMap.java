// Stand-in for the AMap 3D map SDK (not served here), written from this app's calls.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a MapView or TextureMapView. It draws nothing: it keeps the camera position, the
 * markers and circles, the UI settings, the custom style, the my-location layer's state and the
 * listeners.
 *
 * When the my-location layer is enabled it gets one fix: from the LocationSource if one is set
 * (through activate), otherwise from an AMapLocationClient (the amap.location setting). A fix is
 * kept as getMyLocation(), moves the camera for the locating/following style types and is passed
 * to the OnMyLocationChangeListener.
 */
public class AMap {
    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);

    private OnMarkerClickListener onMarkerClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMyLocationChangeListener onMyLocationChangeListener;
    private CustomMapStyleOptions customMapStyle;
    private int pointToCenterX = -1;
    private int pointToCenterY = -1;

    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private LocationSource locationSource;
    private AMapLocationClient ownLocationClient;
    private Location myLocation;
    private final LocationSource.OnLocationChangedListener sourceListener = location -> {
        if (myLocationEnabled && location != null) {
            onMyLocation(location);
        }
    };

    AMap(Context context) {
        this.context = context;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    // ---- camera ----

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        if (update == null) {
            return;
        }
        CameraPosition next = update.applyTo(cameraPosition);
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
        cameraPosition = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Moves at once; the callback's onFinish follows on the main thread. */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            // The real map animates over durationMs and calls onCancel if the animation is
            // interrupted, while the stub ignores the duration, moves at once and only ever posts
            // onFinish.
            mainHandler.post(callback::onFinish);
        }
    }

    public void setPointToCenter(int x, int y) {
        // These values are only kept: the real map moves its centre to this screen point, but the
        // stub draws nothing and never reads these fields.
        pointToCenterX = x;
        pointToCenterY = y;
    }

    // ---- overlays ----

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    /** The markers on the map, bottom first. */
    public List<Marker> getMapScreenMarkers() {
        // This gives every marker added, unlike the real map, which returns only the markers
        // within the current screen, since the stub has no screen bounds.
        return new ArrayList<>(markers);
    }

    /** Removes all markers and circles. */
    public void clear() {
        for (Marker marker : new ArrayList<>(markers)) {
            marker.remove();
        }
        markers.clear();
        circles.clear();
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) {
        customMapStyle = options;
    }

    /** The style last set, or null (the default style). */
    public CustomMapStyleOptions getCustomMapStyle() {
        return customMapStyle;
    }

    // ---- listeners ----

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        // The listener is stored but never called, because the stub has no touch handling, while
        // the real map calls it when a marker is tapped.
        onMarkerClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** The map counts as loaded at once: onMapLoaded follows on the main thread. */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        if (listener != null) {
            // The stub posts onMapLoaded at once, whereas the real map calls it only when the map
            // has finished loading.
            mainHandler.post(listener::onMapLoaded);
        }
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        onMyLocationChangeListener = listener;
    }

    // ---- my-location layer ----

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style == null ? new MyLocationStyle() : style;
    }

    public void setMyLocationType(int type) {
        myLocationStyle.myLocationType(type);
    }

    public void setLocationSource(LocationSource source) {
        if (myLocationEnabled) {
            stopLocating();
        }
        locationSource = source;
        if (myLocationEnabled) {
            startLocating();
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (enabled) {
            startLocating();
        } else {
            stopLocating();
        }
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** The last fix of the my-location layer, or null. */
    public Location getMyLocation() {
        return myLocation;
    }

    private void startLocating() {
        if (locationSource != null) {
            locationSource.activate(sourceListener);
            return;
        }
        if (ownLocationClient == null) {
            ownLocationClient = new AMapLocationClient(context);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setOnceLocation(true);
            ownLocationClient.setLocationOption(option);
            ownLocationClient.setLocationListener(location -> {
                if (myLocationEnabled && location != null && location.getErrorCode() == 0) {
                    onMyLocation(location);
                }
            });
        }
        ownLocationClient.startLocation();
    }

    private void stopLocating() {
        if (locationSource != null) {
            locationSource.deactivate();
        }
        if (ownLocationClient != null) {
            ownLocationClient.stopLocation();
        }
    }

    private void onMyLocation(Location location) {
        myLocation = location;
        int type = myLocationStyle.getMyLocationType();
        if (type >= MyLocationStyle.LOCATION_TYPE_LOCATE && type <= MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE) {
            LatLng target = new LatLng(location.getLatitude(), location.getLongitude());
            cameraPosition = new CameraPosition(target, cameraPosition.zoom, cameraPosition.tilt, cameraPosition.bearing);
        }
        if (onMyLocationChangeListener != null) {
            onMyLocationChangeListener.onMyLocationChange(location);
        }
    }

    // ---- lifecycle, driven by the map view ----

    void saveState(Bundle outState) {
        outState.putDouble("amap.camera.lat", cameraPosition.target.latitude);
        outState.putDouble("amap.camera.lng", cameraPosition.target.longitude);
        outState.putFloat("amap.camera.zoom", cameraPosition.zoom);
    }

    void restoreState(Bundle savedState) {
        if (savedState != null && savedState.containsKey("amap.camera.lat")) {
            LatLng target = new LatLng(savedState.getDouble("amap.camera.lat"), savedState.getDouble("amap.camera.lng"));
            cameraPosition = new CameraPosition(target, savedState.getFloat("amap.camera.zoom"), 0f, 0f);
        }
    }

    void destroy() {
        stopLocating();
        if (ownLocationClient != null) {
            ownLocationClient.onDestroy();
            ownLocationClient = null;
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    // ---- callback types ----

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }
}
