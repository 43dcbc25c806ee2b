/*
 * Wraps the fuel stations along a route; the list is null until set, so callers should check
 * before iterating.
 */
package com.jaldavo.traveler.bean;

import java.util.List;

/**
 * 线路上的加油站信息
 */
public class OilStationlBean {
    private List<StoOilDepotInfo> stoOilDepotInfos;

    public List<StoOilDepotInfo> getStoOilDepotInfos() {
        return stoOilDepotInfos;
    }

    public void setStoOilDepotInfos(List<StoOilDepotInfo> stoOilDepotInfos) {
        this.stoOilDepotInfos = stoOilDepotInfos;
    }
}
