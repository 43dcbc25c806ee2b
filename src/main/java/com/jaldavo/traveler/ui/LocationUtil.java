/*
 * Wraps the AMap location SDK in one shared instance that drives two clients. The one-shot client
 * reports a single fix to a caller's LocationListener, and the continuous client refreshes every
 * five minutes and caches its latest result. A one-shot fix that arrives without an address is
 * first completed by an asynchronous reverse-geocode, and only then is the caller told.
 * initLocation sets up the continuous client and starts it, while startSingleLocation builds the
 * one-shot client itself when it is still null. The continuous listener logs each callback and
 * copies it into the shared location and LocationDetail fields that the getters return. formatUTC
 * and openGPSSEtting are static helpers that stand apart from the clients.
 */
package com.jaldavo.traveler.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.TextUtils;

import cn.jaldavo.android.base.StoApplication;
import cn.jaldavo.android.base.utils.LogUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.bean.LocationDetail;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class LocationUtil {
    /**
     * One formatter is shared by every formatUTC call and re-patterned on each call, which is why
     * formatUTC is synchronized.
     */
    private static SimpleDateFormat sdf;
    private AMapLocationClient locationClientSingle = null;
    private AMapLocationClient locationClientContinue = null;

    /**
     * The continuous listener updates this object in place on every non-null callback, so
     * getLocationDetail always hands out the same instance, and its values change over time.
     */
    private LocationDetail ld = new LocationDetail();
    /**
     * Caller of the current one-shot request. Each startSingleLocation call replaces it and
     * stopSingleLocation clears it, so only the latest caller hears the result.
     */
    private LocationListener mListener;
    private AMapLocationListener locationSingleListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null location, or a latitude or longitude of exactly zero, counts as a failure.
            // The caller gets onFail and the request is ended.
            if (location == null || location.getLatitude() == 0 || location.getLongitude() == 0) {
                if (mListener != null) {
                    mListener.onFail();
                }
                stopSingleLocation();
                return;
            }

            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            String mAddress = location.getAddress();
            // When the SDK gave no address, the caller is notified only later, inside the
            // asynchronous reverse-geocode callback, once the address has been set on the
            // location.
            if (TextUtils.isEmpty(mAddress)) {
                // 地址为空时通过逆地理编码获取地址
                getAddressByLatLong(new LatLonPoint(latitude, longitude), new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                        String nameAddress;
                        // Only result code 1000 uses the formatted address. Any other code stores
                        // a coordinate text instead, so longitude 116.4 and latitude 39.9 give
                        // "经度: 116.4, 纬度: 39.9", and onSuccess is still called.
                        if (rCode == 1000) {
                            nameAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                        } else {
                            nameAddress = "经度: " + longitude + ", 纬度: " + latitude;
                        }
                        location.setAddress(nameAddress);
                        if (mListener != null) {
                            mListener.onSuccess(location);
                        }
                        // stopSingleLocation clears mListener, so it has to run after onSuccess,
                        // never before it.
                        stopSingleLocation();
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                        // This callback also reports success, always using the coordinate text as
                        // the address.
                        String nameAddress = "经度: " + longitude + ", 纬度: " + latitude;
                        location.setAddress(nameAddress);
                        if (mListener != null) {
                            mListener.onSuccess(location);
                        }
                        stopSingleLocation();
                    }
                });
            } else {
                if (mListener != null) {
                    mListener.onSuccess(location);
                }
                // Stopping here unregisters the one-shot listener, so any later fixes from this
                // client are ignored until the next startSingleLocation.
                stopSingleLocation();
            }
        }
    };

    /**
     * Latest callback from the continuous client, kept even when its error code is non-zero. It
     * stays null until the first non-null callback.
     */
    private AMapLocation location;
    private AMapLocationListener locationContinueListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A null callback leaves both the cached location and the LocationDetail unchanged.
            if (amapLocation == null) {
                return;
            }
            location = amapLocation;
            // The log text lists every field of a successful fix, or the code, info and detail of
            // a failed one, and is stamped with the callback time.
            StringBuffer sb = new StringBuffer();
            //errCode等于0代表定位成功，其他的为定位失败
            if (location.getErrorCode() == 0) {
                sb.append("定位成功" + "\n");
                sb.append("定位类型: " + location.getLocationType() + "\n");
                sb.append("经    度    : " + location.getLongitude() + "\n");
                sb.append("纬    度    : " + location.getLatitude() + "\n");
                sb.append("精    度    : " + location.getAccuracy() + "米" + "\n");
                sb.append("提供者    : " + location.getProvider() + "\n");

                sb.append("速    度    : " + location.getSpeed() + "米/秒" + "\n");
                sb.append("角    度    : " + location.getBearing() + "\n");
                // 获取当前提供定位服务的卫星个数
                sb.append("星    数    : " + location.getSatellites() + "\n");
                sb.append("国    家    : " + location.getCountry() + "\n");
                sb.append("省            : " + location.getProvince() + "\n");
                sb.append("市            : " + location.getCity() + "\n");
                sb.append("城市编码 : " + location.getCityCode() + "\n");
                sb.append("区            : " + location.getDistrict() + "\n");
                sb.append("区域 码   : " + location.getAdCode() + "\n");
                sb.append("地    址    : " + location.getAddress() + "\n");
                sb.append("兴趣点    : " + location.getPoiName() + "\n");
                //定位完成的时间
                sb.append("定位时间: " + formatUTC(location.getTime(), "yyyy-MM-dd HH:mm:ss") + "\n");
            } else {
                //定位失败
                sb.append("定位失败" + "\n");
                sb.append("错误码:" + location.getErrorCode() + "\n");
                sb.append("错误信息:" + location.getErrorInfo() + "\n");
                sb.append("错误描述:" + location.getLocationDetail() + "\n");
            }


            // The callback time comes from the device clock, while the fix time above comes from
            // the location itself, so the two can differ.
            sb.append("回调时间: " + formatUTC(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss") + "\n");

            LogUtils.print(sb.toString());

            // These fields are copied whatever the error code is, so a failed callback overwrites
            // the previous values with whatever that location carries.
            ld.setLatitude(String.valueOf(location.getLatitude()));
            ld.setLongitude(String.valueOf(location.getLongitude()));
            ld.setProvince(location.getProvince());
            ld.setCity(location.getCity());
            ld.setDistrict(location.getDistrict());
            ld.setAddress(location.getAddress());
            ld.setStreet(location.getStreet());
            ld.setStreetNum(location.getStreetNum());
            // The accuracy is stored as radius text, so 30.0f becomes "30.0".
            ld.setRadius(String.valueOf(location.getAccuracy()));
        }
    };

    /**
     * Private so that Holder.INSTANCE stays the only instance.
     */
    private LocationUtil() {

    }

    /**
     * The holder class is initialised on the first getInstance call, and the JVM creates the
     * single instance exactly once under its class-initialisation lock.
     */
    private static class Holder {
        private static final LocationUtil INSTANCE = new LocationUtil();
    }

    public LocationDetail getLocationDetail() {
        return ld;
    }

    /**
     * Returns null until the continuous listener has received a non-null callback.
     */
    public AMapLocation getLocation() {
        return location;
    }

    public static LocationUtil getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Replaces the continuous client, registers its listener and starts continuous updates; the
     * single client is created on the first call only. Construction failures are only logged,
     * leaving the clients null.
     */
    public void initLocation() {
        try {
            // Tears down any earlier continuous client first, so a repeated call replaces that
            // client instead of adding a second one.
            destroyContinueLocation();
            //初始化client
            locationClientContinue = new AMapLocationClient(StoApplication.getStoApplication());
            locationClientContinue.setLocationListener(locationContinueListener);
            // This call also starts the client, so the listener must already be registered, as it
            // is on the line above.
            initContinueLocationConfig();

            if (locationClientSingle == null) {
                locationClientSingle = new AMapLocationClient(StoApplication.getStoApplication());
                initSingleLocationConfig();
            }
        } catch (Exception e) {
            LogUtils.print("initLocation error " + e.getMessage());
            e.printStackTrace();
        }
    }

    /***
     * 单次定位默认配置
     */
    private void initSingleLocationConfig() {
        //设置定位参数
        AMapLocationClientOption defaultOption = new AMapLocationClientOption()
                //设置定位模式
                .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                //设置是否只定位一次
                .setOnceLocation(true)
                //设置是否允许模拟软件Mock位置结果
                .setMockEnable(TravelerApplication.getInstance().isDebug())
                //设置是否返回地址信息
                .setNeedAddress(true)
                .setOnceLocationLatest(true)
                .setLocationCacheEnable(true);

        //给定位客户端对象设置定位参数
        if (locationClientSingle != null) {
            // Unlike the continuous client, mock positions follow the debug flag of
            // TravelerApplication here and the location cache is enabled.
            locationClientSingle.setLocationOption(defaultOption);
        }
    }

    /***
     * 连续定位
     */
    private void initContinueLocationConfig() {
        //设置定位参数
        AMapLocationClientOption defaultOption = new AMapLocationClientOption();
        defaultOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 5 * 60 * 1000 = 300000 ms, which is one update every five minutes.
        defaultOption.setInterval(5 * 60 * 1000);
        defaultOption.setNeedAddress(true);
        defaultOption.setMockEnable(TravelerApplication.getInstance().isDebug());
        defaultOption.setHttpTimeOut(20000);
        // The cache is off here, while the one-shot client turns it on.
        defaultOption.setLocationCacheEnable(false);
        defaultOption.setOnceLocationLatest(false);

        if (locationClientContinue != null) {
            // The client is stopped before the new option is set and then restarted, so the
            // settings also apply to a client that is already running.
            locationClientContinue.stopLocation();
            locationClientContinue.setLocationOption(defaultOption);
            //启动定位
            locationClientContinue.startLocation();
        }
    }

    /***
     * 按指定格式输出时间，格式为空时使用yyyy-MM-dd HH:mm:ss
     */
    public static synchronized String formatUTC(long timemills, String strPattern) {
        if (TextUtils.isEmpty(strPattern))
            strPattern = "yyyy-MM-dd HH:mm:ss";
        // The formatter is created once, with the first pattern and Locale.CHINA. Later calls only
        // swap the pattern, so the locale never changes.
        if (sdf == null) {
            try {
                sdf = new SimpleDateFormat(strPattern, Locale.CHINA);
            } catch (Throwable e) {
            }
        } else {
            sdf.applyPattern(strPattern);
        }
        // If construction threw, sdf stays null, this call returns "NULL" and the next call tries
        // again. format renders the time in the device's default time zone.
        return sdf == null ? "NULL" : sdf.format(timemills);
    }

    public void startSingleLocation(LocationListener listener) {
        // The listener is set before the client starts, and a second call made before the first
        // result arrives sends that result to the new listener.
        mListener = listener;

        // The client is created here when initLocation never created it. A construction failure
        // here is rethrown unchecked, whereas initLocation only logs it.
        if (locationClientSingle == null) {
            try {
                locationClientSingle = new AMapLocationClient(StoApplication.getStoApplication());
                initSingleLocationConfig();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        if (locationClientSingle != null) {
            // The listener is registered on every start because stopSingleLocation unregisters it
            // after each result.
            locationClientSingle.setLocationListener(locationSingleListener);
            //启动定位
            locationClientSingle.startLocation();
        }

    }

    /**
     * Ends one one-shot request: it unregisters the listener, forgets the caller and stops the
     * client, but keeps the client for reuse.
     */
    private void stopSingleLocation() {
        if (locationSingleListener != null && locationClientSingle != null) {
            locationClientSingle.unRegisterLocationListener(locationSingleListener);
        }
        if (mListener != null) {
            mListener = null;
        }
        if (locationClientSingle != null) {
            locationClientSingle.stopLocation();
        }
    }

    /**
     * Stops updates and unregisters the listener but keeps the client. Calling initLocation
     * replaces this client and resumes updates.
     */
    public void stopContinueLocation() {
        // 停止定位
        if (locationClientContinue != null) {
            locationClientContinue.stopLocation();
            locationClientContinue.unRegisterLocationListener(locationContinueListener);
        }
    }

    /**
     * Releases the client and sets it to null so initLocation builds a fresh one. Calling this
     * again does nothing.
     */
    public void destroyContinueLocation() {
        // 销毁定位
        if (locationClientContinue != null) {
            locationClientContinue.stopLocation();
            locationClientContinue.unRegisterLocationListener(locationContinueListener);
            locationClientContinue.onDestroy();
            locationClientContinue = null;
        }
    }

    /**
     * onSuccess gets the location with its address filled in by reverse geocoding whenever the SDK
     * gave none. onFail is called for a null fix or one with a zero coordinate.
     */
    public interface LocationListener {

        void onSuccess(AMapLocation location);

        void onFail();
    }

    /**
     * Prompts only while the GPS provider is off. Confirming opens the system location settings
     * with request code 0, which the activity's onActivityResult will receive. The dialog cannot
     * be cancelled, and any exception is only printed.
     */
    public static void openGPSSEtting(final Activity activity) {
        try {
            LocationManager myLocationMgr = (LocationManager) activity
                    .getSystemService(Context.LOCATION_SERVICE);
            if (!myLocationMgr
                    .isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("提示：");
                builder.setMessage("为了更好的为您服务，请您打开您的GPS!");
                builder.setCancelable(false);
                builder.setNeutralButton("确定", (arg0, arg1) -> {
                    arg0.dismiss();
                    activity.startActivityForResult(
                            new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                            0);
                });
                builder.setPositiveButton("取消", (arg0, arg1) -> arg0.dismiss());
                builder.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 获取逆地址编码信息
     *
     * @param latLong
     */
    public static void getAddressByLatLong(final LatLonPoint latLong, GeocodeSearch.OnGeocodeSearchListener listener) {
        // Each call builds a new GeocodeSearch, and its result arrives asynchronously on the given
        // listener. If an AMapException is thrown, it is only printed and no callback follows.
        try {
            GeocodeSearch geocodeSearch = new GeocodeSearch(StoApplication.getStoApplication());
            geocodeSearch.setOnGeocodeSearchListener(listener);
            // 逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、坐标类型。
            RegeocodeQuery query = new RegeocodeQuery(latLong, 10,
                    GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

}
