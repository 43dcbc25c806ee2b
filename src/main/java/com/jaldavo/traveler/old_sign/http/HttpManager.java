/*
 * Provides the app-wide networking singleton. init builds an OkHttp client whose interceptor adds
 * app version, device and stored phone headers to every request, then wraps that client in the
 * shared Retrofit instance, using the release host unless the application reports debug. execute
 * enqueues a Retrofit call and records it under a caller-supplied requestId while it is in flight.
 * It turns the outcome into onStart, onFinish and onSuccess or onFailure calls on a
 * BaseResultCallBack. Transport errors map to codes -1 to -4, while HTTP errors pass their status
 * code. init must run before getRetrofit returns a usable instance.
 */
package com.jaldavo.traveler.old_sign.http;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.ArrayMap;

import cn.jaldavo.android.base.StoApplication;
import cn.jaldavo.android.base.http.BaseResultCallBack;
import cn.jaldavo.android.base.http.RetrofitHelper;
import cn.jaldavo.android.base.utils.LogUtils;
import cn.jaldavo.android.base.utils.SPUtils;

import com.google.gson.JsonParseException;
import com.jaldavo.traveler.http.HttpConstant;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class HttpManager {
    /**
     * volatile is needed for the double-checked locking in getInstance, so that another thread
     * never sees a half-built instance.
     */
    private static volatile HttpManager mInstance;

    /**
     * Stays null until init() runs.
     */
    private Retrofit retrofit;

    private OkHttpClient client;

    //按requestId记录进行中的请求
    private Map<Object, List<Call>> requests;

    private HttpManager() {
        // android.util.ArrayMap exists only from API 19, so older devices fall back to HashMap.
        // Both accept a null key, which the two-argument execute relies on.
        if (Build.VERSION.SDK_INT >= 19) {
            requests = new ArrayMap<Object, List<Call>>(50);
        } else {
            requests = new HashMap<>(50);
        }
    }

    public static HttpManager getInstance() {
        // The first check skips locking once the instance exists, and the second check inside the
        // lock stops two racing threads from each creating one.
        if (mInstance == null) {
            synchronized (HttpManager.class) {
                if (mInstance == null) {
                    mInstance = new HttpManager();
                }
            }
        }

        return mInstance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public void init() {
        client = getOkHttpClient();
        // Rebuilding through init replaces both the client and the Retrofit, but any OldSignApi
        // already created keeps the old Retrofit.
        retrofit = RetrofitHelper.getRetrofit(client, !StoApplication.getStoApplication().isDebug() ? HttpConstant.RELEASE.getHost() : "http://api-test.example");
    }

    private OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置超时
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        //拦截器（设置公共请求头）
        Interceptor headerInterceptor = chain -> {
            // The interceptor runs for each request, so every header value is read again each
            // time. A phone value saved to preferences later therefore goes out on the next
            // request.
            Request original = chain.request();
            // header() replaces any value of the same name, so these common headers override any
            // that a call set itself.
            Request.Builder requestBuilder = original.newBuilder()
                    .header("versionCode", "" + appVersionCode())
                    .header("versionName", "" + appVersionName())
                    .header("deviceType", "android")
                    .header("deviceID", getAndroidId(StoApplication.getStoApplication()))
                    .header("phone", SPUtils.getInstance(StoApplication.getStoApplication()).getString("phone"));
            Request request = requestBuilder.build();
            return chain.proceed(request);
        };
        builder.addInterceptor(headerInterceptor);
        return builder.build();
    }

    /**
     * Returns 0 if the package lookup throws, since every Throwable is swallowed.
     */
    public int appVersionCode() {
        int versionCode = 0;
        try {
            PackageManager mg = StoApplication.getStoApplication().getPackageManager();
            PackageInfo pi = mg.getPackageInfo(StoApplication.getStoApplication().getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (Throwable e) {
        }
        return versionCode;
    }

    /**
     * 获取手机版本名
     */
    public String appVersionName() {
        // Returns an empty string if the lookup throws.
        String versionName = "";
        try {
            PackageManager mg = StoApplication.getStoApplication().getPackageManager();
            PackageInfo pi = mg.getPackageInfo(StoApplication.getStoApplication().getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Returns an empty string for a null context or when the settings read throws.
     */
    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        String android_id = "";
        try {
            android_id = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
        }
        return android_id;
    }

    /**
     * Registers the call under the null key, so all calls made this way share one list in
     * requests.
     */
    public <T> void execute(Call<T> call, final BaseResultCallBack<T> callBack) {
        execute(call, null, callBack);
    }

    /**
     * A null call returns at once and no callback runs.
     */
    public <T> void execute(Call<T> call, final Object requestId, final BaseResultCallBack<T> callBack) {
        if (call == null) {
            return;
        }

        // The call is recorded before it is enqueued, so the removal in either callback finds it.
        addCall(requestId, call);
        if (callBack != null) {
            // onStart runs synchronously on the caller's thread, before the request starts.
            callBack.onStart();
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // The call is removed before the finishing check, so entries for a closing
                // Activity are still cleared.
                removeCall(requestId, call);
                if (requestId instanceof Activity && ((Activity) requestId).isFinishing()) {
                    LogUtils.print("HttpManager " + requestId.getClass().getSimpleName() + " isFinishing,不回调");
                    return;
                }

                if (callBack != null) {
                    callBack.onFinish();
                }

                // isSuccessful means a 2xx status, and the body is passed on as-is. A 500 gives
                // onFailure(500, "500连接失败，请重试").
                if (response.isSuccessful()) {
                    if (callBack != null) {
                        callBack.onSuccess(response.body());
                    }
                } else {
                    if (callBack != null) {
                        callBack.onFailure(response.code(), response.code() + "连接失败，请重试");
                    }
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // A canceled call ends here with no callbacks at all.
                if (call.isCanceled()) {
                    return;
                }
                removeCall(requestId, call);
                if (requestId instanceof Activity && ((Activity) requestId).isFinishing()) {
                    LogUtils.print("HttpManager " + requestId.getClass().getSimpleName() + " isFinishing,不回调");
                    return;
                }
                if (callBack != null) {
                    callBack.onFinish();
                    // The code reflects the exception type: timeout -1, SSL -2, JSON parse -3,
                    // anything else -4 with the exception message appended.
                    if (t instanceof SocketTimeoutException) {
                        callBack.onFailure(-1, "连接超时，请重试");
                    } else if (t instanceof SSLException) {
                        callBack.onFailure(-2, "证书错误");
                    } else if (t instanceof JsonParseException) {
                        callBack.onFailure(-3, "解析异常");
                    } else {
                        callBack.onFailure(-4, "连接失败，请重试:" + t.getMessage());
                    }

                }
            }
        });
    }

    /**
     * The calls are kept in a List, so adding the same call twice stores it twice.
     */
    private <T> void addCall(Object requestId, Call<T> call) {
        if (requests.containsKey(requestId)) {
            List<Call> calls = requests.get(requestId);
            if (calls != null) {
                calls.add(call);
            }
        } else {
            List<Call> calls = new ArrayList<>();
            calls.add(call);
            requests.put(requestId, calls);
        }
    }

    /**
     * Removes one occurrence and drops the key once its list is empty, so finished ids leave no
     * empty entries.
     */
    private <T> void removeCall(Object requestId, Call<T> call) {
        List<Call> calls = requests.get(requestId);
        if (calls == null) {
            return;
        }

        calls.remove(call);
        if (calls.isEmpty()) {
            requests.remove(requestId);
        }
    }

}
