package cn.jaldavo.android.base.http.link;

/**
 * link 网关的公共参数，KEYS 与 VALUES 按下标一一对应。
 * StoApplication 默认返回这里的值，子类可以覆盖。
 */
public class LinkConstant {
    public static String[] KEYS = {"from_appkey", "from_code", "to_appkey", "to_code"};
    public static String[] VALUES = {"YOUR_FROM_APPKEY", "YOUR_FROM_CODE", "YOUR_TO_APPKEY", "YOUR_TO_CODE"};
}
