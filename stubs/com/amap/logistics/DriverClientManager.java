// Stand-in for the AMap logistics driver SDK (not served here), written from this app's calls.
package com.amap.logistics;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.logistics.model.OrderInfo;
import com.amap.logistics.model.RouteOverlayOptions;
import com.amap.logistics.model.WayPointInfo;

/**
 * The driver side of a logistics order on a map. Nothing is routed, drawn or uploaded here: it
 * keeps the order, its status and the navigation request. The callback (may be null) gets no
 * events from this stand-in.
 */
public class DriverClientManager {
    private final AMap map;
    private final RouteOverlayOptions routeOverlayOptions;
    private final DriverClientCallback callback;
    private OrderInfo orderInfo;
    private int orderStatus;
    private NaviParams naviParams;
    private boolean destroyed;

    public DriverClientManager(Context context, AMap map, RouteOverlayOptions routeOverlayOptions,
                               DriverClientCallback callback) {
        this.map = map;
        this.routeOverlayOptions = routeOverlayOptions;
        this.callback = callback;
    }

    /** Refused for a missing order or end point, or after destroy. */
    public void setOrderInfo(OrderInfo orderInfo) throws AMapLogisticsClientException {
        if (destroyed) {
            throw new AMapLogisticsClientException("client destroyed");
        }
        if (orderInfo == null || orderInfo.getEnd() == null) {
            throw new AMapLogisticsClientException("order or its end point is missing");
        }
        this.orderInfo = orderInfo;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    /** Records the navigation request; no navigation screen is opened here. */
    public void startNavi(Context context, Object naviViewOptions, NaviParams params) {
        if (!destroyed) {
            naviParams = params == null ? new NaviParams() : params;
        }
    }

    /** The parameters of the last startNavi, or null if navigation was never started. */
    public NaviParams getNaviParams() {
        return naviParams;
    }

    public void destroy() {
        destroyed = true;
        orderInfo = null;
        naviParams = null;
    }

    /** Options of startNavi. */
    public static class NaviParams {
        private boolean needCalculateRoute;
        private boolean useInnerVoice;

        public void setNeedCalculateRoute(boolean needCalculateRoute) {
            this.needCalculateRoute = needCalculateRoute;
        }

        public void setUseInnerVoice(boolean useInnerVoice) {
            this.useInnerVoice = useInnerVoice;
        }

        public boolean isNeedCalculateRoute() {
            return needCalculateRoute;
        }

        public boolean isUseInnerVoice() {
            return useInnerVoice;
        }
    }

    /** Events of the order's route and navigation. */
    public interface DriverClientCallback {
        void onCalculateRouteSuccess(AMapCalcRouteResult result);

        void onCalculateRouteFailure(AMapCalcRouteResult result);

        void onRouteStatusChange(float remainingDistance, long estimatedTime);

        void onArriveWayPoint(WayPointInfo wayPointInfo);

        void onArriveDestination();

        void onError(int errorId, String errorMsg);
    }
}
