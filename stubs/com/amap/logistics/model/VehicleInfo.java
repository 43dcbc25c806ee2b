// Stand-in for the AMap logistics driver SDK (not served here), written from this app's calls.
package com.amap.logistics.model;

/**
 * The truck of an order: id, plate, size class (1 micro … 4 heavy), load and weight in kg,
 * length, width and height in cm, and number of axles.
 */
public class VehicleInfo {
    private String vehicleId;
    private String vehiclePlate;
    private int vehicleSize;
    private double vehicleLoad;
    private double vehicleWeight;
    private double vehicleLength;
    private double vehicleWidth;
    private double vehicleHeight;
    private int vehicleAxle;

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehiclePlate(String vehiclePlate) {
        this.vehiclePlate = vehiclePlate;
    }

    public void setVehicleSize(int vehicleSize) {
        this.vehicleSize = vehicleSize;
    }

    public void setVehicleLoad(double vehicleLoad) {
        this.vehicleLoad = vehicleLoad;
    }

    public void setVehicleWeight(double vehicleWeight) {
        this.vehicleWeight = vehicleWeight;
    }

    public void setVehicleLength(double vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public void setVehicleWidth(double vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }

    public void setVehicleHeight(double vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }

    public void setVehicleAxle(int vehicleAxle) {
        this.vehicleAxle = vehicleAxle;
    }

    @Override
    public String toString() {
        return "VehicleInfo{id=" + vehicleId + ", plate=" + vehiclePlate + ", size=" + vehicleSize
                + ", load=" + vehicleLoad + ", weight=" + vehicleWeight + ", length=" + vehicleLength
                + ", width=" + vehicleWidth + ", height=" + vehicleHeight + ", axle=" + vehicleAxle + "}";
    }
}
