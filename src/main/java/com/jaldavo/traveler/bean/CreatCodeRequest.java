/*
 * Eight String fields with plain accessors and no validation or defaults. Any field left unset
 * stays null, and the getters return the stored value directly.
 */
package com.jaldavo.traveler.bean;

/**
 * 创建过轨单的请求参数，字段经 CommonUtils.putValueInMap 平铺后提交
 */
public class CreatCodeRequest {
    private String plateNumber;    // 车牌号
    private String locationCode;    // 网点编码
    private String centerCode;    // 卸车中心编码
    private String facilityId;    // 车辆设施 id
    private String deliveryType;    // 交件类型
    /**
     * Coordinates are carried as text rather than doubles, so the caller decides their precision
     * and format before setting them.
     */
    private String longitude;
    private String latitude;
    private String openId;

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getCenterCode() {
        return centerCode;
    }

    public void setCenterCode(String centerCode) {
        this.centerCode = centerCode;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getOpenId() {
        return openId;
    }

    /**
     * Like the other setters, this stores the value as given, so passing null clears the field.
     */
    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
