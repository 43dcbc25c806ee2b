// Stand-in for the AMap location SDK (not served here), written from this app's calls.
package com.amap.api.location;

import android.location.Location;

/**
 * A fix from AMapLocationClient: a Location plus the address parts and the result code
 * (error code 0 = success).
 */
public class AMapLocation extends Location {
    /** Location type of a satellite fix. */
    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_INVALID_PARAMETER = 1;

    /**
     * Only the address has a public setter here, and the other fields are filled by
     * AMapLocationClient in this package, while the real AMapLocation also has public setters such
     * as setCity and setErrorCode.
     */
    int errorCode;
    String errorInfo = "success";
    String locationDetail = "";
    int locationType;
    int satellites;
    String address = "";
    String country = "";
    String province = "";
    String city = "";
    String cityCode = "";
    String district = "";
    String adCode = "";
    String street = "";
    String streetNum = "";
    String poiName = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public int getLocationType() {
        return locationType;
    }

    public int getSatellites() {
        return satellites;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getPoiName() {
        return poiName;
    }
}
