/*
 * Serializable search result holding a name, an address, and a latitude and longitude as text,
 * each starting empty.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

public class SearchItemBean implements Serializable {

    String siteName ="";
    String gaoLatitude ="";
    String gaoLongitude ="";
    String address = "";

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The Name, Lat and Lng accessors map to the fields siteName, gaoLatitude and gaoLongitude;
     * coordinates stay Strings with no parsing.
     */
    public String getName() {
        return siteName;
    }

    public void setName(String name) {
        this.siteName = name;
    }

    public String getLat() {
        return gaoLatitude;
    }

    public void setLat(String lat) {
        this.gaoLatitude = lat;
    }

    public String getLng() {
        return gaoLongitude;
    }

    public void setLng(String lng) {
        this.gaoLongitude = lng;
    }
}
