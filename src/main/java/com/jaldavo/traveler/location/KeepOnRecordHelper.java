/*
 * Builds the request objects used for continuous location reporting, maps exception category names
 * to icons, and decodes Base64 images. putTaskInfo pulls shipment fields from a task detail and
 * passes them to addRequestParam, which fills each field in turn. Every method is static and keeps
 * no state.
 */
package com.jaldavo.traveler.location;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.KeepOnRecordRequest;
import com.jaldavo.traveler.bean.TaskDetailBean;
import com.jaldavo.traveler.bean.TaskShipmentStopBean;
import com.jaldavo.traveler.utils.CommonUtils;

import java.util.List;

/**
 * 持续上报请求参数
 */
public class KeepOnRecordHelper {

    /**
     * Copies each argument into the request after running it through CommonUtils.checkIsEmpty. The
     * Y coordinate becomes the latitude and the X coordinate the longitude.
     */
    public static KeepOnRecordRequest addRequestParam(String transportOrder, String transportLine, String upCoordYUnit, String upCoordXUnit, String licensePlate, String departureTime,String address) {
        KeepOnRecordRequest params = new KeepOnRecordRequest();
        /**
         * 运输单号/运单号
         */
        params.setTransportOrder(CommonUtils.checkIsEmpty(transportOrder));

        /**
         * 运输线路/班次
         */
        params.setTransportLine(CommonUtils.checkIsEmpty(transportLine));
        /**
         * 纬度
         */
        params.setLatitude(CommonUtils.checkIsEmpty(upCoordYUnit));
        /**
         * 经度
         */
        params.setLongitude(CommonUtils.checkIsEmpty(upCoordXUnit));
        /**
         * 车牌号
         */
        params.setLicensePlate(CommonUtils.checkIsEmpty(licensePlate));

        /**
         * 出发时间
         */
        params.setDepartureTime(CommonUtils.checkIsEmpty(departureTime));

        /**
         * 地址
         */
        params.setAddress(CommonUtils.checkIsEmpty(address));
        return params;
    }

    /**
     * Checks substrings in a fixed order, and the first match wins, so a name containing both
     * "天气异常" and "交通堵车" gets the weather icon. Names with no match get icon_other. categoryName
     * must not be null.
     */
    public static int getRes(String categoryName){
        int res=R.mipmap.icon_other;
        if(categoryName.contains("天气异常")){
            res=R.mipmap.weather;
        }else if(categoryName.contains("自然灾害")){
            res=R.mipmap.nature;
        }else if(categoryName.contains("自身车辆交通事故")){
            res=R.mipmap.car_own;
        }else if(categoryName.contains("交通堵车")){
            res=R.mipmap.transter_abnormal;
        }
        return res;
    }


    /**
     * Base64.decode throws IllegalArgumentException on malformed input, and BitmapFactory returns
     * null when the bytes are not a decodable image.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * A null task gives an empty request. Otherwise the shipment number, name and vehicle feed the
     * order, line and plate fields, and coordinates and address are left blank.
     */
    public static KeepOnRecordRequest putTaskInfo(TaskDetailBean data) {
        if(data==null) return new KeepOnRecordRequest();
        String shipmentNo = "";
        String departureTime = "";
        String vehicleNo = "", shipmentName = "";
        if(data!=null&&data.getAppStoShipment()!=null){
            vehicleNo = data.getAppStoShipment().getVehicleNo();
            shipmentNo = data.getAppStoShipment().getShipmentNo();
            shipmentName = data.getAppStoShipment().getShipmentName();
        }
        if(data!=null&&data.getAppStoShipmentStops()!=null&&data.getAppStoShipmentStops().size()>0){
            List<TaskShipmentStopBean> stops = data.getAppStoShipmentStops();
            // Only the first stop marked "ORIGIN" sets the departure time; without one it stays
            // "".
            for (TaskShipmentStopBean stop : stops) {
                if (TextUtils.equals("ORIGIN", stop.getLocationMark())) {
                    departureTime = stop.getPlanDepartureTime();
                    break;
                }
            }
        }
        return addRequestParam(shipmentNo, shipmentName, "", "", vehicleNo, departureTime,"");
    }
}
