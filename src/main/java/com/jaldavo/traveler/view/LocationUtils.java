/*
 * Keeps a process-wide last known location in a static field and checks whether a location lies
 * inside a stop's geofence. inDefence walks the stop's fence points and measures the straight-line
 * distance from the location to each one. It returns true at the first point whose radius covers
 * that distance.
 */
package com.jaldavo.traveler.view;

import android.location.Location;

import cn.jaldavo.android.base.utils.LogUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.jaldavo.traveler.bean.PoundFenceBean;
import com.jaldavo.traveler.bean.TaskShipmentStopBean;
import com.jaldavo.traveler.utils.ListUtils;

public class LocationUtils {

    /**
     * Shared static state: the public field and both accessors read and write the same value, with
     * no synchronisation.
     */
    public static Location mLocation;

    public static Location getmLocation() {
        return mLocation;
    }

    public static void setmLocation(Location mLocation) {
        LocationUtils.mLocation = mLocation;
    }

    /**
     * @param location
     * @param shipmentStopBean
     * @return 当前位置是否在站点的围栏范围内
     */
    public static boolean inDefence(Location location, TaskShipmentStopBean shipmentStopBean) {
        boolean result = false;
        if (location == null) {
            return result;
        }

        // A null stop, or a null or empty point list, yields false, the same as a null location.
        if (shipmentStopBean != null && !ListUtils.isEmpty(shipmentStopBean.getAddressParts())) {
            LatLng currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            LogUtils.print("appStoShipmentStop获取          开始遍历当前  " + shipmentStopBean.getLocationName() + shipmentStopBean.getSortNum() + "  的围栏");
            for (PoundFenceBean poundFenceBean : shipmentStopBean.getAddressParts()) {
                Double latitude = poundFenceBean.getLatitude();
                Double longitude = poundFenceBean.getLongitude();
                // A point without coordinates is skipped and the remaining points are still checked.
                if (latitude == null || longitude == null) {
                    continue;
                }
                LatLng fenceLatLng = new LatLng(latitude, longitude);
                // Distance in metres between the current position and the fence point.
                float distance = AMapUtils.calculateLineDistance(currentLatLng, fenceLatLng);
                LogUtils.print("appStoShipmentStop获取          站点名称：" + shipmentStopBean.getLocationName() + shipmentStopBean.getSortNum() + " distance:" + distance + "  围栏：" + poundFenceBean.getGpsFence());
                // The fence value is compared directly with the distance, so it acts as a radius
                // in metres. For example, 80 m against a fence of 100 matches and ends the scan,
                // while 120 m moves on to the next point.
                if (distance <= poundFenceBean.getGpsFence()) {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }

}
