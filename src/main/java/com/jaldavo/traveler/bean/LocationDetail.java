/*
 * Holds one location fix: latitude, longitude, address parts from province down to street number,
 * and accuracy radius. Every field is a separate string with a plain getter and setter, so a
 * partly filled instance is possible and any value may be null.
 */
package com.jaldavo.traveler.bean;

/**
 * 最近一次连续定位的结果，全部以字符串保存
 */
public class LocationDetail {
    /**
     * Coordinates are text; parse them, e.g. Double.parseDouble("31.2"), before any distance math,
     * and guard against null or empty values.
     */
    private String latitude;
    private String longitude;
    private String province;
    private String city;
    private String district;
    private String address;
    private String street;
    private String streetNum;
    /**
     * Radius is text as well, so compare it numerically only after parsing it.
     */
    private String radius;    // 定位精度（米）

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public void setStreetNum(String streetNum) {
        this.streetNum = streetNum;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }
}
