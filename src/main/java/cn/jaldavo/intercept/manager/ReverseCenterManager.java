/*
 * Offers the same three reverse-center operations as ReverseCenterLinkManager, but posts parameter
 * maps straight to fixed paths under a base URL, with no gateway fields or digest. The result maps
 * use the same key names with different value types: rebuild and version numbers stay Long, Bloom
 * bytes come from fastjson's getBytes, and sectionList is left as the raw parsed JSON value. Error
 * handling also differs by method: the full download throws on a non-200 response, while the other
 * two return null.
 */
package cn.jaldavo.intercept.manager;

import cn.jaldavo.intercept.bo.BloomOnlineInterceptVO;
import cn.jaldavo.intercept.common.Constant;
import cn.jaldavo.intercept.config.OkHttpClientConfig;
import cn.jaldavo.intercept.utils.HttpUtil;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 与reverse-center系统交互的远程请求类
 */
public class ReverseCenterManager {
    //reverse-center的请求url
    private static String remoteUrl= "http://192.168.13.151:8080";


    /**
     * 从Reverse-Center系统拉取全量拦截数据
     * bloomBytes:  布隆数据
     * sectionList:  段码拦截数据
     */
    public Map<String,Object> loadRemoteInterceptData() throws IOException {
        String requestUrl = remoteUrl + "/intercept/download/interceptBloomDownload";
        // The full download posts an empty parameter map.
        HashMap<String,Object> paramMap = new HashMap<>(16);
        Response response = new HttpUtil(OkHttpClientConfig.okHttpClient()).doPost(requestUrl, paramMap);
        String reponseBody = response.body().string();
        JSONObject jsonObject = JSONObject.parseObject(reponseBody);
        // On a non-200 response this throws, after the body has already been read and parsed.
        if (response.code() != 200) {
            throw new RuntimeException("系统异常");
        }
        if (jsonObject.getBoolean("success")) {
            JSONObject data = (JSONObject)jsonObject.get("data");
            if (data == null) {
                return null;
            }
            Map<String,Object> resultMap = new HashMap<>(16);
            // Stored as Long or null, whereas ReverseCenterLinkManager stores these values as
            // strings.
            resultMap.put(Constant.BLOOM_KEY_REBUILD_NO,data.getLong(Constant.BLOOM_KEY_REBUILD_NO));
            resultMap.put(Constant.BLOOM_KEY_VERSION_NO,data.getLong(Constant.BLOOM_KEY_VERSION_NO));
            // The bytes come from fastjson's getBytes conversion rather than an explicit Base64
            // decode.
            resultMap.put(Constant.BLOOM_DOWNLOAD_BYTE_KEY,data.getBytes(Constant.BLOOM_DOWNLOAD_BYTE_KEY));
            // Left as fastjson parsed it, not converted to BloomOnlineInterceptVO objects.
            resultMap.put(Constant.BLOOM_DOWNLOAD_SECTION_LIST_KEY,data.get(Constant.BLOOM_DOWNLOAD_SECTION_LIST_KEY));
            return resultMap;
        }
        return null;
    }


    /**
     * 从Reverse-Center系统拉取增量拦截数据
     */
    public Map<String,Object> loadRemoteIncrInterceptData(String versionNo) throws IOException {
        String requestUrl = remoteUrl + "/intercept/download/incrInterceptBloomDownload";
        Map<String,Object> paramMap = new HashMap<>(16);
        paramMap.put(Constant.BLOOM_KEY_VERSION_NO,versionNo);

        Response response = new HttpUtil(OkHttpClientConfig.okHttpClient()).doPost(requestUrl, paramMap);
        // A non-200 response returns null instead of throwing, and success is never checked: only
        // the presence of data decides.
        if (response.code() == 200) {
            String reponseBody = response.body().string();
            JSONObject jsonObject = JSONObject.parseObject(reponseBody);
            JSONObject data = (JSONObject)jsonObject.get("data");
            if (data == null) {
                return null;
            }
            Map<String,Object> resultMap = new HashMap<>(16);
            // Unlike the link manager's incremental result, rebuildFlag is not included.
            resultMap.put(Constant.BLOOM_KEY_REBUILD_NO,data.getLong(Constant.BLOOM_KEY_REBUILD_NO));
            resultMap.put(Constant.BLOOM_KEY_VERSION_NO,data.getLong(Constant.BLOOM_KEY_VERSION_NO));
            resultMap.put(Constant.BLOOM_DOWNLOAD_WAYBILLNO,data.get(Constant.BLOOM_DOWNLOAD_WAYBILLNO));
            resultMap.put(Constant.BLOOM_DOWNLOAD_SECTION_LIST_KEY,data.get(Constant.BLOOM_DOWNLOAD_SECTION_LIST_KEY));
            return resultMap;
        }
        // Reached only for a non-200 response.
        response.close();
        return null;
    }

    /**
     * 从Reverse-Center系统在线判断运单是否拦截
     */
    public BloomOnlineInterceptVO checkOnline(String waybillNo) throws IOException {
        String requestUrl = remoteUrl + "/checkOnline/getInterceptStatusAndInfo";
        Map<String,Object> paramMap = new HashMap<>(16);
        paramMap.put("waybillNo",waybillNo);

        // The same request pattern, with the waybill number as the only parameter.
        Response response = new HttpUtil(OkHttpClientConfig.okHttpClient()).doPost(requestUrl, paramMap);
        if (response.code() == 200) {
            String reponseBody = response.body().string();
            JSONObject jsonObject = JSONObject.parseObject(reponseBody);
            if (jsonObject.getBoolean("success")) {
                BloomOnlineInterceptVO resultVo = JSONObject.parseObject(jsonObject.getString("data"), BloomOnlineInterceptVO.class);
                return resultVo;
            }
        }
        // Reached when the status is not 200 or success is false, and null is returned in both
        // cases.
        response.close();
        return null;
    }
}
