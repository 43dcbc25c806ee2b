// Stand-in for the AMap logistics driver SDK (not served here), written from this app's calls.
package com.amap.logistics.model;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * A transport order: type, id, start and end, way points (copied), the mpid and the truck.
 */
public class OrderInfo {
    private final int orderType;
    private final String orderId;
    private final LatLng start;
    private final LatLng end;
    private final List<LatLng> wayPoints;
    private String mpid;
    private VehicleInfo vehicleInfo;

    public OrderInfo(int orderType, String orderId, LatLng start, LatLng end, List<LatLng> wayPoints) {
        this.orderType = orderType;
        this.orderId = orderId;
        this.start = start;
        this.end = end;
        this.wayPoints = wayPoints == null ? new ArrayList<>() : new ArrayList<>(wayPoints);
    }

    public void setMpid(String mpid) {
        this.mpid = mpid;
    }

    public void setVehicleInfo(VehicleInfo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOrderId() {
        return orderId;
    }

    public LatLng getStart() {
        return start;
    }

    public LatLng getEnd() {
        return end;
    }

    public List<LatLng> getWayPoints() {
        return new ArrayList<>(wayPoints);
    }

    public String getMpid() {
        return mpid;
    }

    public VehicleInfo getVehicleInfo() {
        return vehicleInfo;
    }
}
