/*
 * Reads the code string of a BaseBean. isSucc accepts exactly one success string, and isToLogin
 * matches a fixed set of six code strings. Both compare whole strings and need a non-null result.
 */
package com.jaldavo.traveler.old_sign.http;

import android.text.TextUtils;

import com.jaldavo.traveler.mvp.model.bean.BaseBean;

/**
 * @Description: 接口返回结果判断工具类
 */

public class ResultUtils {

    /**
     * A null or empty code yields false, because TextUtils.isEmpty covers both.
     */
    public static boolean isSucc(BaseBean<?> result) {
        if (TextUtils.isEmpty(result.getCode())) {
            return false;
        } else if (!result.getCode().equals("000000")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The null check comes first so the equals calls below cannot throw. Any code outside the six
     * listed strings returns false.
     */
    public static boolean isToLogin(BaseBean<?> result) {
        if (result.getCode() == null) {
            return false;
        }
        //全部先以string为准
        if (result.getCode().equals("200001")) {
            return true;
        } else if (result.getCode().equals("200002")) {
            return true;
        } else if (result.getCode().equals("200003")) {
            return true;
        } else if (result.getCode().equals("200004")) {
            return true;
        } else if (result.getCode().equals("200005")) {
            return true;
        } else if (result.getCode().equals("100110")) {
            return true;
        } else {
            return false;
        }
    }


}
