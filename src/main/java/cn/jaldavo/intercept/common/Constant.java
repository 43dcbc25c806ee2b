/*
 * Shared constants for sizing the Bloom filter, for the keys that name fields in the downloaded
 * JSON and in the result maps, and for the gateway request fields.
 */
package cn.jaldavo.intercept.common;

public class Constant {
    // 布隆过滤器
    public static final int EXPECTED_INSERTIONS = 1200000;
    /**
     * Paired with EXPECTED_INSERTIONS to size the filter.
     */
    public static final double BLOOM_FPP = 0.0004d;
    public static final String BLOOM_KEY = "reverse_center:bloom";
    public static final String BLOOM_BYTES_KEY = "reverse_center:bloom:bytes";
    public static final String BLOOM_KEY_VERSION_NO = "versionNo";
    public static final String BLOOM_KEY_REBUILD_NO = "rebuildNo";
    public static final String BLOOM_REBUILD_FLAG = "rebuildFlag";
    public static final String BLOOM_DOWNLOAD_WAYBILLNO = "bloomWaybillNo";
    /**
     * OnlineInterceptClient reads the literal "sectionList" from its map, so this value and that
     * lookup have to change together.
     */
    public static final String BLOOM_DOWNLOAD_SECTION_LIST_KEY = "sectionList";
    public static final String BLOOM_DOWNLOAD_BYTE_KEY = "bloomBytes";


    // 拦截公共API
    public static final String BLOOM_DOWNLOAD_API_NAME = "INTERCEPT_BLOOM_DOWNLOAD_LINK";
    public static final String INCR_BLOOM_DOWNLOAD_API_NAME = "INCR_INTERCEPT_BLOOM_DOWNLOAD";
    public static final String GET_INTERCEPTSTATUS_AND_INFO_API_NAME = "GET_INTERCEPT_STATUS_AND_INFO";
    public static final String FROM_CODE = "intercept_all_net_bloom";
    public static final String FROM_KEY = "YOUR_FROM_APPKEY";
    public static final String TO_CODE = "reverse-center";
    public static final String TO_KEY = "YOUR_TO_APPKEY";
    /**
     * Used to compute data_digest over the JSON content of every gateway request.
     */
    public static final String SECRET_KEY = "YOUR_SECRET_KEY";

    //reverse-center的请求url
    public static final String LINK_URL= "https://link-gateway.example/gateway/link.do";

}
