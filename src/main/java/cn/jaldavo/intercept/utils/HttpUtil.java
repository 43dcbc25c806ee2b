/*
 * Wraps a caller-supplied OkHttpClient to send synchronous POST requests, with either a map
 * serialized to JSON or a prebuilt form body. Both routes end in execute, which blocks the calling
 * thread, and I/O failures are rethrown as RuntimeException.
 */
package cn.jaldavo.intercept.utils;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpUtil {
    private OkHttpClient okHttpClient;

    public HttpUtil(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    /**
     * The Response is returned unread: the caller owns it and must close it. OkHttp returns
     * non-2xx statuses as ordinary responses rather than throwing, so callers must check the code
     * themselves.
     */
    public Response doPost(String url, Map<String, Object> data) {
        String json = JSONObject.toJSON(data).toString();
        try {
            // The JSON text is sent as the request body with this content type.
            MediaType mediaType = MediaType.parse("application/json");
            Request request = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(mediaType, json))
                    .build();
            return execute(request);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public Response doFormPost(String url, FormBody formBody) {

        try {
            Request request = new Request.Builder()
                    .url(url)
                    .post(formBody)
                    .build();
            return execute(request);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private Response execute(Request request) throws IOException {
        return okHttpClient.newCall(request).execute();
    }
}
