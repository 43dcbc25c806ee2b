/*
 * Produces Retrofit service proxies whose requests pass through an extra interceptor that signs
 * form posts for the link gateway. getApiService asks getRetrofit for a copy of HttpManager's
 * Retrofit that uses an OkHttp client with LinkParamInterceptor added. The copy is cached and
 * rebuilt only when HttpManager hands out a different Retrofit. The interceptor rebuilds each form
 * body with the original fields first, then any missing public parameters, then a digest of the
 * content field, and sends other bodies unchanged.
 */
package cn.jaldavo.android.base.http.link;

import android.util.Base64;

import cn.jaldavo.android.base.StoApplication;
import cn.jaldavo.android.base.http.HttpManager;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

/**
 * 创建走 link 网关的接口。
 * 接口以表单提交 content 字段，这里给每个表单请求补上 link 公共参数（getLinkParamKeys/Values）
 * 和 data_digest = Base64(MD5(content + getLinkSecretKey()))。
 */
public class LinkApiFactory {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * baseRetrofit records which HttpManager Retrofit linkRetrofit was built from; both fields are
     * read and written only inside the synchronized getRetrofit.
     */
    private static Retrofit baseRetrofit;
    private static Retrofit linkRetrofit;

    public static <T> T getApiService(Class<T> cls) {
        return getRetrofit().create(cls);
    }

    /**
     * Derived from HttpManager's Retrofit, so the base URL, converters and client settings are
     * shared. It is rebuilt when HttpManager's Retrofit changes, for example after changeBaseUrl.
     */
    private static synchronized Retrofit getRetrofit() {
        Retrofit retrofit = HttpManager.getInstance().getRetrofit();
        // The comparison is by identity, so any new Retrofit object from HttpManager triggers a
        // rebuild, even one with equal settings.
        if (linkRetrofit == null || baseRetrofit != retrofit) {
            // newBuilder keeps the base client's settings and interceptors and adds the link
            // interceptor after them; when the call factory is not an OkHttpClient, a default
            // client with only the link interceptor is used.
            OkHttpClient client = retrofit.callFactory() instanceof OkHttpClient
                    ? ((OkHttpClient) retrofit.callFactory()).newBuilder()
                    .addInterceptor(new LinkParamInterceptor()).build()
                    : new OkHttpClient.Builder().addInterceptor(new LinkParamInterceptor()).build();
            linkRetrofit = retrofit.newBuilder().client(client).build();
            baseRetrofit = retrofit;
        }
        return linkRetrofit;
    }

    private static class LinkParamInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Only form bodies are signed; JSON, multipart and bodiless requests such as GET go
            // out unchanged.
            if (!(request.body() instanceof FormBody)) {
                return chain.proceed(request);
            }

            StoApplication application = StoApplication.getStoApplication();
            // With no application instance, the LinkConstant arrays supply the keys and values.
            String[] keys = application != null ? application.getLinkParamKeys() : LinkConstant.KEYS;
            String[] values = application != null ? application.getLinkParamValues() : LinkConstant.VALUES;
            String secretKey = application != null ? application.getLinkSecretKey() : "";

            FormBody oldBody = (FormBody) request.body();
            FormBody.Builder builder = new FormBody.Builder(UTF8);
            String content = null;
            for (int i = 0; i < oldBody.size(); i++) {
                String name = oldBody.name(i);
                String value = oldBody.value(i);
                // If content appears more than once, the last value is the one that gets digested.
                if ("content".equals(name)) {
                    content = value;
                }
                builder.add(name, value);
            }
            // Fields the interface already sends are kept; only missing ones are added.
            if (keys != null && values != null) {
                // Pairs beyond the end of the shorter array are ignored, and a null value skips
                // its key.
                for (int i = 0; i < keys.length && i < values.length; i++) {
                    if (!containsField(oldBody, keys[i]) && values[i] != null) {
                        builder.add(keys[i], values[i]);
                    }
                }
            }
            // A request with no content field gets no digest, and one that already carries
            // data_digest keeps its own.
            if (content != null && !containsField(oldBody, "data_digest")) {
                builder.add("data_digest", digest(content, secretKey));
            }

            Request newRequest = request.newBuilder()
                    .method(request.method(), builder.build())
                    .build();
            return chain.proceed(newRequest);
        }

        private static boolean containsField(FormBody body, String name) {
            for (int i = 0; i < body.size(); i++) {
                if (body.name(i).equals(name)) {
                    return true;
                }
            }
            return false;
        }

        private static String digest(String content, String secretKey) throws IOException {
            try {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                // Example: content "{}" with key "k" hashes the UTF-8 bytes of "{}k", and the
                // 16-byte MD5 result becomes 24 Base64 characters with no line breaks.
                byte[] bytes = md5.digest((content + (secretKey == null ? "" : secretKey)).getBytes(UTF8));
                return Base64.encodeToString(bytes, Base64.NO_WRAP);
            } catch (NoSuchAlgorithmException e) {
                // The checked exception is rethrown as IOException, the only checked type that
                // intercept may throw.
                throw new IOException(e);
            }
        }
    }
}
