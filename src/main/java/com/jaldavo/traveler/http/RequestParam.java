/*
 * Request envelope sent to the gateway: a fixed source code, a digest and the parameter map under
 * logisticsInterface. The Builder collects the parameters, and the constructor computes the digest
 * when build() is called.
 */
package com.jaldavo.traveler.http;

import android.text.TextUtils;

import cn.jaldavo.android.base.StoApplication;
import cn.jaldavo.android.base.utils.MD5Utils;

import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.utils.DriverUtils;

import java.util.HashMap;
import java.util.Map;

public class RequestParam {

    public String fromCode;
    public String msgType;
    public String dataDigest;
    public Map<String, Object> logisticsInterface;

    public RequestParam(Map<String, Object> logisticsInterface) {
        this.fromCode = "androidApp";
        this.logisticsInterface = logisticsInterface;
        digest();
    }

    private void digest() {
        String openId = DriverUtils.getRegistrationId();

        String api_secret = ((TravelerApplication) StoApplication.getStoApplication()).getIHostConfig().getSecret();
        // The digest covers only fromCode, the registration id and the host secret. Changing the
        // parameter map afterwards does not change it.
        dataDigest = MD5Utils.digest(fromCode + openId + api_secret);
    }

    public static class Builder {

        public Map<String, Object> logisticsInterface;

        public Builder param(String key, Object param) {
            // A null or empty key throws. A repeated key replaces its earlier value. The map is
            // created on the first call, so build() with no params passes a null map, which is
            // handed over without copying.
            if (TextUtils.isEmpty(key)) {
                throw new IllegalArgumentException("param key can not be null");
            }
            if (logisticsInterface == null) {
                logisticsInterface = new HashMap<>();
            }
            this.logisticsInterface.put(key, param);
            return this;
        }

        public RequestParam build() {
            return new RequestParam(logisticsInterface);
        }

    }
}
