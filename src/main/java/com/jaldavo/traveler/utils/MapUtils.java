/*
 * Stateless map helpers: drawing circles and markers on an AMap map, starting and stopping a
 * caller-owned location client, starting an asynchronous truck route search, and opening the
 * Tencent Maps, AMap or Baidu Maps app for driving directions. The instance methods are reached
 * through a lazily created singleton, while the navigation helpers are static. Each navigation
 * helper builds a URI query for the target app and hands it to startMap, which restricts the
 * intent to that app's package; callers can check installation first with the isXxxInstalled
 * methods.
 */
package com.jaldavo.traveler.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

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

import cn.jaldavo.android.base.StoApplication;

public class MapUtils {
    private static MapUtils mapUtils;
    //定义常量
    private static double x_pi = 3.14159265358979324 * 3000.0 / 180.0;

    private MapUtils(){}

    /**
     * Creates the instance on the first call and returns that same instance afterwards; the class
     * keeps no per-instance state.
     */
    public static MapUtils getInstance(){
        if(mapUtils == null)
            mapUtils = new MapUtils();
        return mapUtils;
    }

    public Circle drawCircle(AMap aMap, LatLng latLng){
        // Defaults to zoom 13, a 1500 m radius and a 10-pixel border; colors use the #AARRGGBB
        // form, so the first byte is the alpha.
        return drawCircle(aMap, latLng, 13, 1500, 10f, Color.parseColor("#10fd8229"), Color.parseColor("#50fd8229"));
    }

    public Circle drawCircle(AMap aMap, LatLng latLng,int amapZoom,double radius){
        return drawCircle(aMap, latLng, amapZoom, radius, 5f, Color.parseColor("#32fd8229"), Color.parseColor("#64fd8229"));
    }
    /**
     * 画圆
     */
    public Circle drawCircle(AMap aMap, LatLng latLng,int amapZoom,double radius,float borderSize,int strokeColor,int fillColor){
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

    /**
     * Same as below with the default AMap marker icon.
     */
    public Marker addMarkersToMap(AMap aMap, LatLng latLng) {
        return aMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.defaultMarker())
                .position(latLng)
                .draggable(false));
    }

    /**
     * markerIcon is a drawable resource id turned into the marker bitmap; the marker cannot be
     * dragged.
     */
    public Marker addMarkersToMap(AMap aMap, LatLng latLng, int markerIcon) {
        //在AMap上添加图标
        Marker marker = aMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(markerIcon)).position(latLng)
                .draggable(false));
        return marker;
    }

    /**
     * The listener is set before the options and the start call so that fixes are delivered from
     * the first one on. The options ask for continuous, high-accuracy fixes with addresses, no
     * mock locations and no cache, and updates continue until stopLocation is called with the same
     * client.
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
        mLocationOption.setOnceLocationLatest(false);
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
        // Without a start point no search is made; the end point is passed through unchecked.
        if (mStartPoint == null) {
            return;
        }
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);
        // routeMode selects the route strategy; null means no waypoints, and 4 fills the truck
        // size argument.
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
        // Returns immediately; the result is delivered to whatever truck-route listener the caller
        // registered on mRouteSearch.
        mRouteSearch.calculateTruckRouteAsyn(query);
    }

    /**
     * The name becomes the marker title and orgNo its snippet, and the info window is opened right
     * away.
     */
    public Marker addMarkersInfoWindow2Map(AMap aMap, LatLng latLng, String name,String orgNo, int markerIcon) {
        //在AMap上添加图标
        Marker marker = aMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(markerIcon))
                .position(latLng)
                .title(name)
                .snippet(orgNo)
                .draggable(false));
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
     * Like addMarkersInfoWindow2MapOnlyTitle, but the title is drawn in an orange rounded bubble
     * built in code. The adapter is set on the whole map, so it applies to every marker's info
     * window.
     */
    public Marker addMarkersInfoWindow2MapOnlyTitleCurrBg(AMap aMap, final Context context, LatLng latLng, String name, int markerIcon) {
        // The adapter is set before the marker is added and its info window opened, so the first
        // display already uses the bubble; it replaces any adapter set on this map before.
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                // getInfoWindow builds a new TextView on each call from the marker's own title, so
                // every marker shows its own name in the same style.
                TextView tv = new TextView(context);
                int padH = dp(context, 12);
                int padV = dp(context, 6);
                tv.setPadding(padH, padV, padH, padV);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.WHITE);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv.setText(marker.getTitle());
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(Color.parseColor("#FE7621"));
                bg.setCornerRadius(dp(context, 4));
                tv.setBackground(bg);
                return tv;
            }

            @Override
            public View getInfoContents(Marker marker) {
                // Returning null here is fine because getInfoWindow always supplies a full view.
                return null;
            }
        });
        return addMarkersInfoWindow2MapOnlyTitle(aMap, latLng, name, markerIcon);
    }

    /**
     * Converts density-independent pixels to pixels and truncates, so 12 dp at density 3.0 gives
     * 36 px.
     */
    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    // ---------------- 调起第三方地图导航 ----------------

    private static final String PKG_TENCENT = "com.tencent.map";
    private static final String PKG_GAODE = "com.autonavi.minimap";
    private static final String PKG_BAIDU = "com.baidu.BaiduMap";

    public static boolean isTencentMapInstalled() {
        return isInstalled(PKG_TENCENT);
    }

    public static boolean isGdMapInstalled() {
        return isInstalled(PKG_GAODE);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(PKG_BAIDU);
    }

    /**
     * Uses the application context; with no application, or when the package lookup throws
     * NameNotFoundException, the app counts as not installed.
     */
    private static boolean isInstalled(String packageName) {
        Context context = StoApplication.getStoApplication();
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 腾讯地图驾车路线。起点纬度或经度为 0 时从当前位置出发。坐标为高德（GCJ-02）坐标。
     */
    public static void openTencentMap(Context context, double slat, double slon, String sname,
                                      double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive");
        // Both start coordinates must be nonzero to send a named start; a start latitude of 0 with
        // any longitude makes the app begin at the current location.
        if (slat != 0 && slon != 0) {
            uri.append("&from=").append(encode(sname)).append("&fromcoord=").append(slat).append(",").append(slon);
        } else {
            uri.append("&fromcoord=CurrentLocation");
        }
        uri.append("&to=").append(encode(dname)).append("&tocoord=").append(dlat).append(",").append(dlon);
        // The app's package name is sent URL-encoded as the referer.
        uri.append("&referer=").append(encode(context.getPackageName()));
        startMap(context, uri.toString(), PKG_TENCENT);
    }

    /**
     * 高德地图驾车路线。起点纬度或经度为 0 时从当前位置出发。
     */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=")
                .append(encode(context.getPackageName()));
        // With no start, the start parameters are left out entirely and the app begins at the
        // current location.
        if (slat != 0 && slon != 0) {
            uri.append("&slat=").append(slat).append("&slon=").append(slon).append("&sname=").append(encode(sname));
        }
        uri.append("&dlat=").append(dlat).append("&dlon=").append(dlon).append("&dname=").append(encode(dname));
        // dev=0 表示坐标不需要偏移，t=0 为驾车
        uri.append("&dev=0&t=0");
        startMap(context, uri.toString(), PKG_GAODE);
    }

    /**
     * 百度地图驾车路线，坐标按 gcj02 传入由百度地图自行转换。起点纬度或经度为 0 时从当前位置出发。
     */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?");
        // The origin carries its own trailing ampersand, so without a start the destination
        // follows straight after the question mark.
        if (slat != 0 && slon != 0) {
            uri.append("origin=latlng:").append(slat).append(",").append(slon)
                    .append("|name:").append(encode(sname)).append("&");
        }
        uri.append("destination=latlng:").append(dlat).append(",").append(dlon)
                .append("|name:").append(encode(dname));
        uri.append("&coord_type=gcj02&mode=driving&src=").append(encode(context.getPackageName()));
        startMap(context, uri.toString(), PKG_BAIDU);
    }

    /**
     * setPackage keeps another app from handling the intent, and FLAG_ACTIVITY_NEW_TASK lets a
     * non-Activity context start it. If the app cannot be found, nothing happens and no error
     * reaches the caller.
     */
    private static void startMap(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // 地图应用在检查后被卸载等情况，忽略
        }
    }

    /**
     * A null or empty value becomes an empty string, so a missing name is never sent as the text
     * null.
     */
    private static String encode(String value) {
        return TextUtils.isEmpty(value) ? "" : Uri.encode(value);
    }

    /**
     * 保留小数后6位
     * 防止大数
     * @param in：待计算数
     * @return
     */
    static double dataDigit(int digit, double in) {
        BigDecimal b = new BigDecimal(in);
        return  b.setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
