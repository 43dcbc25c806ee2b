package com.jaldavo.traveler.old_sign;

import android.graphics.Color;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;

import java.math.BigDecimal;

/**
 * Single shared instance, created on the first getInstance call and kept for the life of the
 * process.
 */
public class MapUtils {
    private static MapUtils mapUtils;
    //定义常量
    private static double x_pi = 3.14159265358979324 * 3000.0 / 180.0;

    private MapUtils(){}

    public static MapUtils getInstance(){
        if(mapUtils == null)
            mapUtils = new MapUtils();
        return mapUtils;
    }

    /**
     * Default circle: zoom 13 and a 1500 m radius, with a 10 px border. Colors are #AARRGGBB, so
     * the stroke alpha is 0x10 and the fill alpha is 0x50.
     */
    public Circle drawCircle(AMap aMap, LatLng latLng){
        return drawCircle(aMap, latLng, 13, 1500, 10f, Color.parseColor("#10fd8229"), Color.parseColor("#50fd8229"));
    }

    /**
     * Same as above, with the caller's zoom and radius, a 5 px border, and alphas of 0x32 for the
     * stroke and 0x64 for the fill.
     */
    public Circle drawCircle(AMap aMap, LatLng latLng,int amapZoom,double radius){
        return drawCircle(aMap, latLng, amapZoom, radius, 5f, Color.parseColor("#32fd8229"), Color.parseColor("#64fd8229"));
    }
    /**
     * 画圆
     */
    public Circle drawCircle(AMap aMap, LatLng latLng,int amapZoom,double radius,float borderSize,int strokeColor,int fillColor){
        // The camera moves to the center first, so the new circle is in view when it is added.
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, amapZoom);
        aMap.moveCamera(update);
        CircleOptions mOptions = new CircleOptions()
                .center(latLng)
                .radius(radius)
                .fillColor(fillColor)
                .strokeColor(strokeColor)
                .strokeWidth(borderSize);
        Circle c = aMap.addCircle(mOptions);
        return c;
    }

    public Marker addMarkersToMap(AMap aMap, LatLng latLng, int markerIcon) {
        //在AMap上添加图标
        Marker marker = aMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(markerIcon)).position(latLng)
                .draggable(false));
        return marker;
    }

    /**
     * The listener and options are set before startLocation so the first fix goes to the listener
     * with these settings.
     */
    public void startLocation(AMapLocationClient mLocationClient, AMapLocationListener mAMapLocationListener) {
        //设置定位回调监听
        mLocationClient.setLocationListener(mAMapLocationListener);
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(false);
        //设置是否等待设备wifi刷新，如果设置为true,会自动变为单次定位，持续定位时不要使用
        mLocationOption.setOnceLocationLatest(true);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    public void stopLocation(AMapLocationClient mLocationClient) {
        mLocationClient.stopLocation();
    }


    public void searchRouteResult(int routeMode, LatLonPoint mStartPoint, LatLonPoint mEndPoint, RouteSearch mRouteSearch) {
        // A null start point makes this return without a search. The end point is passed through
        // unchecked.
        if (mStartPoint == null) {
            return;
        }
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);
        // No passing points are given.
        RouteSearch.TruckRouteQuery query = new RouteSearch.TruckRouteQuery(fromAndTo, routeMode, null, 4);
        //设置轴数
        query.setTruckAxis(6f);
        //设置车辆高
        query.setTruckHeight(3.9f);
        //设置车辆宽
        query.setTruckWidth(3f);
        //设置车辆载重
        query.setTruckLoad(45f);
        //设置车辆限重
        query.setTruckWeight(50f);
        // The result comes back through the listener registered on mRouteSearch, not as a return
        // value.
        mRouteSearch.calculateTruckRouteAsyn(query);
    }

    public Marker addMarkersInfoWindow2Map(AMap aMap, LatLng latLng, String name,String orgNo, int markerIcon) {
        //在AMap上添加图标
        Marker marker = aMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(markerIcon))
                .position(latLng)
                .title(name)
                .snippet(orgNo)
                .draggable(false));
        // The title and snippet appear at once, without waiting for a tap.
        marker.showInfoWindow();
        return marker;
    }

    public Marker addMarkersInfoWindow2MapOnlyTitle(AMap aMap, LatLng latLng, String name, int markerIcon) {
        //在AMap上添加图标
        Marker marker = aMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(markerIcon))
                .position(latLng)
                .title(name)
                .draggable(false));
        marker.showInfoWindow();
        return marker;
    }
    /**
     * 保留小数后6位
     * 防止大数
     * @param in：待计算数
     * @return
     */
    static double dataDigit(int digit, double in) {
        // BigDecimal is built from the exact binary value of the double, so a value that prints
        // ending in 5 can round either way. NaN or infinity throws NumberFormatException.
        BigDecimal b = new BigDecimal(in);
        // Six decimals, half up. For example, 120.1234567 becomes 120.123457.
        return  b.setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
