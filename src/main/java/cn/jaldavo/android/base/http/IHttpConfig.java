package cn.jaldavo.android.base.http;

import okhttp3.OkHttpClient;

/**
 * 网络配置，由 StoApplication 及其子类提供
 */
public interface IHttpConfig {
    OkHttpClient getOkHttpClient();

    String getHttpBaseUrl();

    /**
     * link 网关的公共参数名，与 getLinkParamValues 一一对应
     */
    String[] getLinkParamKeys();

    String[] getLinkParamValues();

    /**
     * 接口成功的返回码
     */
    String getHttpOkCode();

    /**
     * token 失效的返回码
     */
    String getTokenExpireCode();

    /**
     * link 网关签名用的密钥
     */
    String getLinkSecretKey();

    boolean isDebug();
}
