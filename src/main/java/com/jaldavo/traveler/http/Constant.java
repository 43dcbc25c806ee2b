/*
 * Shared HTTP constants: the help page address, the gateway post path, a default page size of 15
 * and the forced-update response code.
 */
package com.jaldavo.traveler.http;

public class Constant {

    /**
     * 软件使用说明
     */
    public static final String USER_OPERATE = "http://help.example/explain.html";

    public static final String POST_ADDRESS = "/gateWay";

    public static final int PAGE_SIZE = 15;

    //App强制更新：后台翻译过来
    public static final String NEED_UPDATE = "8888";
}
