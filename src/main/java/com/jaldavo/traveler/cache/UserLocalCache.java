/*
 * Keeps the logged-in driver's profile as a JSON string in shared preferences and parses it back
 * with Gson on demand. One instance is created lazily by the holder class on the first getInstance
 * call. Nothing is held in memory: every getDriverInfo call re-reads and re-parses the stored
 * text, so each field getter parses it up to three times. The field getters return "" rather than
 * null when no profile is stored or the field is empty.
 */
package com.jaldavo.traveler.cache;

import android.text.TextUtils;

import cn.jaldavo.android.base.StoApplication;
import cn.jaldavo.android.base.utils.SPUtils;

import com.google.gson.Gson;
import com.jaldavo.traveler.bean.LoginDriverInfo;
import com.jaldavo.traveler.constant.SPConstant;

public class UserLocalCache {
    private static final Gson GSON = new Gson();

    public static final UserLocalCache getInstance() {
        return SingleUserHolder.INSTANCE;
    }

    private static class SingleUserHolder {
        private static final UserLocalCache INSTANCE = new UserLocalCache();
    }

    /**
     * Built when the singleton is created, so the application object must already exist before the
     * first getInstance call.
     */
    public SPUtils spUtils = SPUtils.getInstance(StoApplication.getStoApplication());

    public LoginDriverInfo getDriverInfo() {
        String data = spUtils.getString(SPConstant.DRIVERINFO);
        if (!TextUtils.isEmpty(data)) {
            // Gson throws JsonSyntaxException on malformed text; it is not caught here.
            return GSON.fromJson(data, LoginDriverInfo.class);
        } else {
            return null;
        }
    }

    public String getDriverId() {
        // String.valueOf gives the id's text form, e.g. 42 becomes "42".
        if (getDriverInfo() != null && getDriverInfo().getId() != null) {
            return String.valueOf(getDriverInfo().getId());
        } else
            return "";
    }

    public String getIdCard() {
        if (getDriverInfo() != null && !TextUtils.isEmpty(getDriverInfo().getIdCard())) {
            return getDriverInfo().getIdCard();
        } else
            return "";
    }
    public String getJobNumber() {
        if (getDriverInfo() != null && !TextUtils.isEmpty(getDriverInfo().getJobNumber())) {
            return getDriverInfo().getJobNumber();
        } else
            return "";
    }
    public String getDriverName() {
        if (getDriverInfo() != null && !TextUtils.isEmpty(getDriverInfo().getName())) {
            return getDriverInfo().getName();
        } else
            return "";
    }
    public String getDriverPhone() {
        if (getDriverInfo() != null && !TextUtils.isEmpty(getDriverInfo().getPhone())) {
            return getDriverInfo().getPhone();
        } else
            return "";
    }

    public void clearCacheData() {
        spUtils.clear();
    }


    /**
     * Stores the string unchanged; it must be LoginDriverInfo JSON for getDriverInfo to read it
     * back.
     */
    public void saveDriverInfo(String driver){
        spUtils.put(SPConstant.DRIVERINFO,driver);
    }


}
