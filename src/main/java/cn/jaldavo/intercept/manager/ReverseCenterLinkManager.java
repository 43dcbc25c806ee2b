/*
 * Talks to the reverse-center through a link gateway. Every request JSON-encodes a small parameter
 * map, signs exactly that string with DigestKeyUtil and SECRET_KEY, and posts it as a form along
 * with the API name and the app codes. It offers three operations: a full download, an incremental
 * download since a version number, and an online check of a single waybill. The download results
 * are flattened into maps keyed by the Constant names: version and rebuild numbers become strings,
 * Bloom bytes are Base64-decoded, and sections are parsed into BloomOnlineInterceptVO lists.
 */
package cn.jaldavo.intercept.manager;

import cn.jaldavo.intercept.bo.BloomOnlineInterceptVO;
import cn.jaldavo.intercept.common.Constant;
import cn.jaldavo.intercept.config.OkHttpClientConfig;
import cn.jaldavo.intercept.utils.DigestKeyUtil;
import cn.jaldavo.intercept.utils.HttpUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class ReverseCenterLinkManager {


    /**
     * 从Reverse-Center系统拉取全量拦截数据
     * bloomBytes:  布隆数据
     * sectionList:  段码拦截数据
     */
    public Map<String,Object> loadRemoteInterceptData() throws IOException {
        Map<String,String> paramMap = new HashMap<>();
        // The full download sends only a fixed customerName; the digest is computed on the same
        // serialized string that is sent as content.
        paramMap.put("customerName","sdk");
        String responseJsonStr = JSONObject.toJSONString(paramMap);
        String digest = DigestKeyUtil.calculateDigest(responseJsonStr, Constant.SECRET_KEY);
        Response response = getResponse(Constant.LINK_URL, responseJsonStr, digest,Constant.BLOOM_DOWNLOAD_API_NAME);

        // The body is read and parsed before the status is checked, so on a non-200 response the
        // parse still runs first.
        String reponseBody = response.body().string();
        JSONObject jsonObject = JSONObject.parseObject(reponseBody);

        if (response.code() != 200) {
            throw new RuntimeException("系统异常");
        }

        // When success is false, null is returned, the same as when data is missing.
        if (jsonObject.getBoolean("success")) {
            JSONObject data = (JSONObject)jsonObject.get("data");
            if (data == null) {
                return null;
            }
            String bloomBytesStr = data.getString(Constant.BLOOM_DOWNLOAD_BYTE_KEY);
            // A blank or missing bloomBytes field yields a zero-length array, never null, under
            // that key.
            byte[] bloomBytes = new byte[0];
            if (StringUtils.isNotBlank(bloomBytesStr)) {
                byte[] bytes = bloomBytesStr.getBytes();
                // The standard Base64 decoder is used, not the URL-safe one.
                bloomBytes = Base64.getDecoder().decode(bytes);
            }
            Map<String,Object> resultMap = new HashMap<>(16);
            Long rebuildNo = data.getLong(Constant.BLOOM_KEY_REBUILD_NO);
            // Numbers are kept as decimal strings, so 42 becomes "42", and a missing field becomes
            // null.
            resultMap.put(Constant.BLOOM_KEY_REBUILD_NO, rebuildNo!=null?Long.toString(rebuildNo):null);
            Long versionNo = data.getLong(Constant.BLOOM_KEY_VERSION_NO);
            resultMap.put(Constant.BLOOM_KEY_VERSION_NO, versionNo!=null?Long.toString(versionNo):null);
            resultMap.put(Constant.BLOOM_DOWNLOAD_BYTE_KEY, bloomBytes);
            JSONArray sectionListArray = data.getJSONArray(Constant.BLOOM_DOWNLOAD_SECTION_LIST_KEY);
            // The key is set only for a non-empty list, so an absent key means no sections, which
            // matches the client's null check.
            if (sectionListArray != null && sectionListArray.size() > 0) {
                List<BloomOnlineInterceptVO> sectionList = JSONArray.parseArray(sectionListArray.toJSONString(), BloomOnlineInterceptVO.class);
                resultMap.put(Constant.BLOOM_DOWNLOAD_SECTION_LIST_KEY, sectionList);
            }
            return resultMap;
        }
        return null;
    }


    /**
     * 从Reverse-Center系统拉取增量拦截数据
     */
    public Map<String,Object> loadRemoteIncrInterceptData(String currentVersionNo) throws IOException {
        Map<String,String> paramMap = new HashMap<>();
        // The incremental request carries only the caller's current version number.
        paramMap.put(Constant.BLOOM_KEY_VERSION_NO,currentVersionNo);

        String responseJsonStr = JSONObject.toJSONString(paramMap);
        String digest = DigestKeyUtil.calculateDigest(responseJsonStr, Constant.SECRET_KEY);
        Response response = getResponse(Constant.LINK_URL, responseJsonStr, digest,Constant.INCR_BLOOM_DOWNLOAD_API_NAME);

        String reponseBody = response.body().string();
        JSONObject jsonObject = JSONObject.parseObject(reponseBody);

        if (response.code() != 200) {
            throw new RuntimeException("系统异常");
        }

        if (jsonObject.getBoolean("success")) {
            JSONObject data = jsonObject.getJSONObject("data");
            if (data == null) {
                return null;
            }
            Map<String,Object> resultMap = new HashMap<>(16);
            // The incremental response carries no Bloom bytes; rebuildFlag and bloomWaybillNo are
            // passed through instead, and rebuildFlag is null when absent.
            Boolean rebuildFlag = data.getBoolean(Constant.BLOOM_REBUILD_FLAG);
            resultMap.put(Constant.BLOOM_REBUILD_FLAG,rebuildFlag);
            Long rebuildNo = data.getLong(Constant.BLOOM_KEY_REBUILD_NO);
            resultMap.put(Constant.BLOOM_KEY_REBUILD_NO,rebuildNo!=null?Long.toString(rebuildNo):null);
            Long versionNo = data.getLong(Constant.BLOOM_KEY_VERSION_NO);
            resultMap.put(Constant.BLOOM_KEY_VERSION_NO,versionNo!=null?Long.toString(versionNo):null);
            // Stored as whatever JSON value fastjson produced, with no conversion.
            resultMap.put(Constant.BLOOM_DOWNLOAD_WAYBILLNO,data.get(Constant.BLOOM_DOWNLOAD_WAYBILLNO));
            JSONArray sectionListArray = data.getJSONArray(Constant.BLOOM_DOWNLOAD_SECTION_LIST_KEY);
            if (sectionListArray != null && sectionListArray.size() > 0) {
                List<BloomOnlineInterceptVO> sectionList = JSONArray.parseArray(sectionListArray.toJSONString(), BloomOnlineInterceptVO.class);
                resultMap.put(Constant.BLOOM_DOWNLOAD_SECTION_LIST_KEY, sectionList);
            }
            return resultMap;
        }
        return null;
    }

    /**
     * 从Reverse-Center系统在线判断运单是否拦截
     */
    public BloomOnlineInterceptVO checkOnline(String waybillNo) throws IOException {
        Map<String,String> paramMap = new HashMap<>();
        paramMap.put("waybillNo",waybillNo);

        String responseJsonStr = JSONObject.toJSONString(paramMap);
        String digest = DigestKeyUtil.calculateDigest(responseJsonStr, Constant.SECRET_KEY);
        Response response = getResponse(Constant.LINK_URL, responseJsonStr, digest,Constant.GET_INTERCEPTSTATUS_AND_INFO_API_NAME);

        if (response.code() == 200) {
            String reponseBody = response.body().string();
            JSONObject jsonObject = JSONObject.parseObject(reponseBody);
            if (jsonObject.getBoolean("success")) {
                // The data field is re-parsed from its string form; a missing data field gives
                // null.
                BloomOnlineInterceptVO resultVo = JSONObject.parseObject(jsonObject.getString("data"), BloomOnlineInterceptVO.class);
                return resultVo;
            }
        }
        // Reached only when the status is not 200 or success is false; on the 200 path the body
        // has already been consumed by string().
        response.close();
        return null;
    }

    private Response getResponse(String linkUrl, String responseJsonStr,String digest, String apiName) {
        // The from and to codes and keys identify the caller and the target, content holds the
        // JSON, and data_digest holds its signature.
        FormBody requestBody = new FormBody.Builder()
                .add("api_name", apiName)
                .add("from_appkey", Constant.FROM_KEY)
                .add("from_code", Constant.FROM_CODE)
                .add("to_appkey", Constant.TO_KEY)
                .add("to_code", Constant.TO_CODE)
                .add("content", responseJsonStr)
                .add("data_digest", digest)
                .build();
        // Each request builds a new HttpUtil around the client supplied by OkHttpClientConfig.
        Response response = new HttpUtil(OkHttpClientConfig.okHttpClient()).doFormPost(linkUrl, requestBody);
        return response;
    }
}
