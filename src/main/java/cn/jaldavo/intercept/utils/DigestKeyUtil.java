/*
 * Computes a signature for exchanged data: an MD5 over the JSON text with the secret appended,
 * encoded as Base64. main prints a sample JSON body and its signature.
 */
package cn.jaldavo.intercept.utils;

import com.alibaba.fastjson.JSONObject;

import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * 用于生成接口数据交换内容安全校验数字签名
 */
public class DigestKeyUtil {


    /**
     * Both sides must concatenate in the same order, JSON first and then the secret, using UTF-8
     * bytes. The result is always 24 characters, because a 16-byte MD5 digest Base64-encodes to 22
     * characters plus two '=' pad characters.
     */
    public static String calculateDigest(String json,String secretKeyStr){

        String content = json + secretKeyStr;
        String digestResultStr;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(content.getBytes("utf-8"));
            byte[] digestBytes = messageDigest.digest();
            byte[] resultByte = Base64.getEncoder().encode(digestBytes);
            digestResultStr = new String(resultByte,"utf-8");

        } catch (Exception e) {
           // Checked failures, such as an unknown algorithm or charset, are rethrown unchecked, so
           // callers need no throws clause.
           throw new RuntimeException(e);
        }
        return digestResultStr;

    }


    public static void main(String[] args) {

        Map<String,Object> testMap = new HashMap<>(16);

        testMap.put("waybillNo","773023648891174");

        String json = JSONObject.toJSONString(testMap);
        System.out.println(json);

        String digest= calculateDigest(json,"123abc");
        System.out.println(digest);

    }

}
