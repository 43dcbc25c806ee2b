/*
 * Groups a car number and a task id with a nested route description of five site-number strings: a
 * site, a destination and up to three stopovers. Both classes are plain mutable holders with no
 * Parcelable support, unlike the other two beans, so they cannot be written into a Parcel as they
 * stand.
 */
package com.jaldavo.traveler.old_sign;

public class ChangeLineBean {

  private String carNum;
  private String taskId;
  /**
   * Null until setRouteInfo is called, so readers of getRouteInfo must allow for a missing route.
   */
  private RouteInfoBean routeInfo;

  public String getCarNum() {
    return carNum;
  }

  public void setCarNum(String carNum) {
    this.carNum = carNum;
  }

  public String getTaskId() {
    return taskId;
  }

  public void setTaskId(String taskId) {
    this.taskId = taskId;
  }

  public RouteInfoBean getRouteInfo() {
    return routeInfo;
  }

  public void setRouteInfo(RouteInfoBean routeInfo) {
    this.routeInfo = routeInfo;
  }

  /**
   * Static, so it can be created and filled without a ChangeLineBean instance and then attached
   * with setRouteInfo.
   */
  public static class RouteInfoBean {

    private String siteNo;
    private String destinationSiteNo;
    /**
     * The three stopover slots are independent fields; nothing here requires them to be filled in
     * order or keeps them distinct.
     */
    private String stopoverStationOneSiteNo;
    private String stopoverStationTwoSiteNo;
    private String stopoverStationThreeSiteNo;

    public String getSiteNo() {
      return siteNo;
    }

    public void setSiteNo(String siteNo) {
      this.siteNo = siteNo;
    }

    public String getDestinationSiteNo() {
      return destinationSiteNo;
    }

    public void setDestinationSiteNo(String destinationSiteNo) {
      this.destinationSiteNo = destinationSiteNo;
    }

    public String getStopoverStationOneSiteNo() {
      return stopoverStationOneSiteNo;
    }

    public void setStopoverStationOneSiteNo(String stopoverStationOneSiteNo) {
      this.stopoverStationOneSiteNo = stopoverStationOneSiteNo;
    }

    public String getStopoverStationTwoSiteNo() {
      return stopoverStationTwoSiteNo;
    }

    public void setStopoverStationTwoSiteNo(String stopoverStationTwoSiteNo) {
      this.stopoverStationTwoSiteNo = stopoverStationTwoSiteNo;
    }

    public String getStopoverStationThreeSiteNo() {
      return stopoverStationThreeSiteNo;
    }

    public void setStopoverStationThreeSiteNo(String stopoverStationThreeSiteNo) {
      this.stopoverStationThreeSiteNo = stopoverStationThreeSiteNo;
    }
  }
}
