/*
 * Puts map markers for a route's start, its through points and its end on an AMap, titled 起点, 途经点
 * and 终点, and records each marker it adds. removeFromMap removes exactly those recorded markers.
 * zoomToSpan moves the camera to the midpoint of start and end.
 */
package com.jaldavo.traveler.view.gdoverlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.TruckPath;

import java.util.ArrayList;
import java.util.List;

/**
 * 货车路线图层：起点、终点和途经点的标记。removeFromMap 只移除本图层加上的标记。
 */
public class TruckRouteColorfulOverLay {
    private final AMap aMap;
    private final LatLonPoint start;
    private final LatLonPoint end;
    private final List<LatLonPoint> throughPoints;
    /**
     * Markers in the order they were added; each addToMap call adds a new set, so calling it twice
     * leaves two sets on the map until removeFromMap runs.
     */
    private final List<Marker> markers = new ArrayList<>();
    private boolean isColorfulline = true;

    public TruckRouteColorfulOverLay(Context context, AMap aMap, TruckPath path, LatLonPoint start,
                                     LatLonPoint end, List<LatLonPoint> throughPoints) {
        this.aMap = aMap;
        this.start = start;
        this.end = end;
        this.throughPoints = throughPoints;
    }

    public void setIsColorfulline(boolean isColorfulline) {
        this.isColorfulline = isColorfulline;
    }

    public void addToMap() {
        addMarker(start, "起点");
        // A null list of through points adds no through-point markers.
        if (throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                addMarker(point, "途经点");
            }
        }
        addMarker(end, "终点");
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        // Clearing the list means a second call does nothing and a later addToMap starts a fresh
        // set.
        markers.clear();
    }

    /**
     * 把地图中心移到起点和终点的中间
     */
    public void zoomToSpan() {
        if (start == null || end == null) {
            return;
        }
        // A plain average of the two coordinates: a start of (30.0, 120.0) and an end of (31.0,
        // 121.0) give a centre of (30.5, 120.5).
        LatLng center = new LatLng((start.getLatitude() + end.getLatitude()) / 2,
                (start.getLongitude() + end.getLongitude()) / 2);
        // The current zoom is passed back in, so only the centre of the view changes.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, aMap.getCameraPosition().zoom));
    }

    private void addMarker(LatLonPoint point, String title) {
        // A null point, start and end included, gets no marker and adds nothing to the list.
        if (point != null) {
            markers.add(aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(point.getLatitude(), point.getLongitude())).title(title)));
        }
    }
}
