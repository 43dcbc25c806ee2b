/*
 * Plain data holder for a vehicle departure record: the vehicle and trailer plates, a site number,
 * a start type, a GPS address, position and time, phone details, and a nested RouteInfoBean with
 * origin, destination and three stopover site numbers. Every value is a String with a plain getter
 * and setter. Nothing here checks formats or fills in defaults, so any field left unset stays
 * null.
 */
package com.jaldavo.traveler.old_sign;

public class SendCarTwoBean {

    /**
     * Plate of the main vehicle; the trailer plate is held separately below.
     */
    private String carNum;
    private String trailerCarnum;
    /**
     * Site number of the record itself; RouteInfoBean keeps its own siteNo, and nothing here keeps
     * the two in step.
     */
    private String siteNo;
    /**
     * Free string; no set of allowed values is enforced here.
     */
    private String startCarType;
    /**
     * Text address, kept apart from the lng/lat pair.
     */
    private String startCarGpsAddress;
    private String lng;//用于轨迹上传的gps数据经度
    private String lat;//用于轨迹上传的gps数据维度
    private String gpsTime;//用于轨迹上传的gps数据for发车为车牌定位时间
    private String imei;//手机编号
    private String os;//用于轨迹上传的手机系统名称
    private String osVersion;//用于轨迹上传的手机系统版本
    /**
     * Null until setRouteInfo is called.
     */
    private RouteInfoBean routeInfo;

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getTrailerCarnum() {
        return trailerCarnum;
    }

    public void setTrailerCarnum(String trailerCarnum) {
        this.trailerCarnum = trailerCarnum;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public String getStartCarType() {
        return startCarType;
    }

    public void setStartCarType(String startCarType) {
        this.startCarType = startCarType;
    }

    public String getStartCarGpsAddress() {
        return startCarGpsAddress;
    }

    public void setStartCarGpsAddress(String startCarGpsAddress) {
        this.startCarGpsAddress = startCarGpsAddress;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getGpsTime() {
        return gpsTime;
    }

    public void setGpsTime(String gpsTime) {
        this.gpsTime = gpsTime;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public RouteInfoBean getRouteInfo() {
        return routeInfo;
    }

    public void setRouteInfo(RouteInfoBean routeInfo) {
        this.routeInfo = routeInfo;
    }

    /**
     * The route has fixed slots: one origin, one destination and three stopovers. A route with
     * fewer stops leaves the unused slots null.
     */
    public static class RouteInfoBean {
        private String siteNo;
        private String destinationSiteNo;
        /**
         * The stopover slots are independent, so slot two can be set while slot one stays null.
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
