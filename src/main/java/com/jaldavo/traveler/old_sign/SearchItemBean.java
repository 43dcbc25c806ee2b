/*
 * Serializable record of a named place with an address and latitude and longitude held as strings.
 * getName, getLat and getLng read siteName, gaoLatitude and gaoLongitude.
 */
package com.jaldavo.traveler.old_sign;

import java.io.Serializable;

public class SearchItemBean implements Serializable {


  String siteName;
  String address;
  String gaoLatitude;
  String gaoLongitude;

  /**
   * Every field starts as an empty string rather than null.
   */
  public SearchItemBean() {
    siteName = "";
    gaoLatitude = "";
    gaoLongitude = "";
    address = "";
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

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
