/*
 * Result of a vehicle lookup: a public list of facility entries, each holding an id, a type and a
 * plate number.
 */
package com.jaldavo.traveler.bean;

import java.util.List;

/**
 * 按车牌查询到的车辆信息
 */
public class CarInfoBean {

    /**
     * 车辆设施列表，调用方直接读字段
     */
    public List<BlFacilityInfoListBean> blFacilityInfoList;

    /**
     * Every field is a String that starts null, so a type value must be parsed before any numeric
     * comparison.
     */
    public static class BlFacilityInfoListBean {
        private String facilityId;
        private String facilityType;    // 车型，例如 9.6
        private String vehicleNo;

        public String getFacilityId() {
            return facilityId;
        }

        public void setFacilityId(String facilityId) {
            this.facilityId = facilityId;
        }

        public String getFacilityType() {
            return facilityType;
        }

        public void setFacilityType(String facilityType) {
            this.facilityType = facilityType;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }
    }
}
