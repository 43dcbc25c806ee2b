/*
 * Static helpers for logistics navigation: one builds route overlay options and one makes a random
 * order id.
 */
package com.jaldavo.traveler.location.utils;

import android.content.Context;

import com.amap.logistics.model.RouteOverlayOptions;

import java.util.UUID;

/**
 * 物流导航的辅助方法
 */
public class LogisticsUtil {

    /**
     * 路线覆盖物的样式（使用默认样式）
     */
    public static RouteOverlayOptions createRouteOverlayOptions(Context context) {
        return new RouteOverlayOptions();
    }

    /**
     * 本地生成的订单号，每次调用都不相同
     */
    public static String generateOrderId() {
        // A random UUID with its hyphens removed gives 32 hexadecimal characters.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
