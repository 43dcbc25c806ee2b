package com.jaldavo.traveler.utils;

import com.jaldavo.traveler.mvp.model.bean.BaseBean;

/**
 * 接口返回结果判断
 */
public class ResultUtils {

    private static final String SUCCESS_CODE = "000000";

    private ResultUtils() {
    }

    /**
     * 只有返回码为 "000000" 时算成功；result 为 null 或返回码为空算失败
     */
    public static boolean isSucc(BaseBean<?> result) {
        return result != null && SUCCESS_CODE.equals(result.getCode());
    }

    /**
     * 与账号、登录状态相关的错误码（200001~200005、100110），需要重新登录
     */
    public static boolean isToLogin(BaseBean<?> result) {
        if (result == null || result.getCode() == null) {
            return false;
        }
        switch (result.getCode()) {
            case "200001":
            case "200002":
            case "200003":
            case "200004":
            case "200005":
            case "100110":
                return true;
            default:
                return false;
        }
    }
}
