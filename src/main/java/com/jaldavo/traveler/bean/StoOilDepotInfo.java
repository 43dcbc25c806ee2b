/*
 * Describes one fuel station: nearby centre code and name, current oil price and address, each a
 * string with plain accessors and no checks.
 */
package com.jaldavo.traveler.bean;

/**
 * 加油站
 */
public class StoOilDepotInfo {
    private String depotNearCenterCode;    // 附近中心编码
    private String depotNearCenterName;
    /**
     * The price is text, so sorting or arithmetic needs parsing first, and null or empty values
     * must be handled before that.
     */
    private String nowOilPrice;
    private String addressDetail;

    public String getDepotNearCenterCode() {
        return depotNearCenterCode;
    }

    public void setDepotNearCenterCode(String depotNearCenterCode) {
        this.depotNearCenterCode = depotNearCenterCode;
    }

    public String getDepotNearCenterName() {
        return depotNearCenterName;
    }

    public void setDepotNearCenterName(String depotNearCenterName) {
        this.depotNearCenterName = depotNearCenterName;
    }

    public String getNowOilPrice() {
        return nowOilPrice;
    }

    public void setNowOilPrice(String nowOilPrice) {
        this.nowOilPrice = nowOilPrice;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }
}
