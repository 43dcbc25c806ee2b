// Stand-in for the AMap search SDK (not served here), written from this app's calls.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Route search. There is no road data here: a truck route search answers on the main thread with
 * one path going straight from the start through the passing points to the target (length by
 * the haversine formula, time at 60 km/h), code 1000. Without a start or target it answers with
 * code 1901 (invalid parameter) and no result.
 */
public class RouteSearch {
    public static final int CODE_INVALID_PARAMETER = 1901;
    private static final double EARTH_RADIUS_M = 6371008.8;
    private static final double TRUCK_SPEED_M_PER_S = 60 / 3.6;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnTruckRouteSearchListener truckListener;

    public RouteSearch(Context context) throws AMapException {
    }

    public void setOnTruckRouteSearchListener(OnTruckRouteSearchListener listener) {
        this.truckListener = listener;
    }

    public void calculateTruckRouteAsyn(TruckRouteQuery query) {
        final OnTruckRouteSearchListener target = truckListener;
        // Mode, truck size, the truck's dimensions and weights and the plate are not read here,
        // while the AMap SDK uses them to choose the road route; every truck gets the same
        // straight path.
        final TruckRouteRestult result = query == null ? null : straightRoute(query);
        final int code = result == null ? CODE_INVALID_PARAMETER : AMapException.CODE_AMAP_SUCCESS;
        mainHandler.post(() -> {
            if (target != null) {
                target.onTruckRouteSearched(result, code);
            }
        });
    }

    private static TruckRouteRestult straightRoute(TruckRouteQuery query) {
        FromAndTo fromAndTo = query.getFromAndTo();
        if (fromAndTo == null || fromAndTo.getFrom() == null || fromAndTo.getTo() == null) {
            return null;
        }
        List<LatLonPoint> points = new ArrayList<>();
        points.add(fromAndTo.getFrom());
        for (LatLonPoint p : query.getPassedByPoints()) {
            if (p != null) {
                points.add(p);
            }
        }
        points.add(fromAndTo.getTo());
        double meters = 0;
        for (int i = 1; i < points.size(); i++) {
            meters += haversine(points.get(i - 1), points.get(i));
        }
        TruckPath path = new TruckPath((float) meters, Math.round(meters / TRUCK_SPEED_M_PER_S));
        List<TruckPath> paths = new ArrayList<>();
        paths.add(path);
        return new TruckRouteRestult(fromAndTo.getFrom(), fromAndTo.getTo(), paths);
    }

    private static double haversine(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    public interface OnTruckRouteSearchListener {
        void onTruckRouteSearched(TruckRouteRestult result, int rCode);
    }

    /** Start and target of a route, with the vehicle's plate (province prefix and number). */
    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;
        private String plateProvince = "";
        private String plateNumber = "";

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public void setPlateProvince(String plateProvince) {
            this.plateProvince = plateProvince;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getPlateProvince() {
            return plateProvince;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    /**
     * A truck route request: start and target, strategy mode, passing points (may be null),
     * truck size class and the truck's dimensions.
     */
    public static class TruckRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final List<LatLonPoint> passedByPoints;
        private final int truckSize;
        private float truckAxis;
        private float truckHeight;
        private float truckWidth;
        private float truckLoad;
        private float truckWeight;

        public TruckRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints, int truckSize) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints == null
                    ? Collections.emptyList() : new ArrayList<>(passedByPoints);
            this.truckSize = truckSize;
        }

        public void setTruckAxis(float axis) {
            this.truckAxis = axis;
        }

        public void setTruckHeight(float height) {
            this.truckHeight = height;
        }

        public void setTruckWidth(float width) {
            this.truckWidth = width;
        }

        public void setTruckLoad(float load) {
            this.truckLoad = load;
        }

        public void setTruckWeight(float weight) {
            this.truckWeight = weight;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public int getMode() {
            return mode;
        }

        public List<LatLonPoint> getPassedByPoints() {
            return passedByPoints;
        }

        public int getTruckSize() {
            return truckSize;
        }

        public float getTruckAxis() {
            return truckAxis;
        }

        public float getTruckHeight() {
            return truckHeight;
        }

        public float getTruckWidth() {
            return truckWidth;
        }

        public float getTruckLoad() {
            return truckLoad;
        }

        public float getTruckWeight() {
            return truckWeight;
        }
    }
}
