/*
 * A singleton that holds the app's Retrofit instance and runs Retrofit calls asynchronously,
 * passing each outcome to a BaseResultCallBack. In-flight calls are tracked per owner key so they
 * can be cancelled together. Retrofit is built by init with a given client, or lazily by
 * getRetrofit from the base URL that init last saved in shared preferences; the lazy build then
 * sends a local broadcast. execute registers a call before enqueuing it, and both response paths
 * remove it again. A separate activity list gives the newest activity and can finish activities by
 * class or all at once.
 */
package cn.jaldavo.android.base.http;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.JsonParseException;
import com.orhanobut.logger.Logger;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class HttpManager {
    /**
     * Action of the local broadcast sent right after getRetrofit builds the instance lazily.
     */
    public static final String INIT_ACTION = "http_init_action";
    private static volatile HttpManager mInstance;
    private Retrofit retrofit;
    /**
     * Maps an owner key (an Activity, a Fragment, or null for calls with no owner) to its
     * in-flight calls; a key is dropped when its list empties or when it is cancelled.
     */
    private Map<Object, List<Call>> requests;
    /**
     * Activities in the order they were added; the last one counts as the current activity.
     */
    private LinkedList<Activity> activities;

    private HttpManager() {
        // android.util.ArrayMap exists from API 19 on, so older versions use HashMap; both accept
        // the null key used by calls that have no owner.
        if (Build.VERSION.SDK_INT >= 19) {
            requests = new ArrayMap<>(50);
        } else {
            requests = new HashMap<>(50);
        }

        this.activities = new LinkedList<>();
    }

    /**
     * Double-checked locking; because the field is volatile, other threads never see a half-built
     * instance.
     */
    public static HttpManager getInstance() {
        if (mInstance == null) {
            synchronized (HttpManager.class) {
                if (mInstance == null) {
                    mInstance = new HttpManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 改变baseurl
     */
    public void changeBaseUrl(String baseurl) {
        // Requires retrofit to be built already, by init or getRetrofit. A new instance is built
        // only when the URL text differs, and newBuilder keeps the client and other settings.
        if (!TextUtils.equals(baseurl, retrofit.baseUrl().toString())) {
            retrofit = retrofit.newBuilder().baseUrl(baseurl).build();
        }
    }

    /**
     * 通过反射获取当前Application
     */
    public Context getApplication() {
        // Reads the Application through the hidden ActivityThread API, so no Context has to be
        // passed in; any failure is printed and returns null.
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Application app = (Application) activityThreadClass.getMethod("getApplication").invoke(activityThread);
            return app;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Retrofit getRetrofit() {
        // Built only once. If no Application can be found it is not built, and this returns null.
        if (retrofit == null) {
            Context application = getApplication();
            if (application != null) {
                // The preference file is named after this class and matches the one written by
                // init, so a URL saved earlier is reused after a restart.
                String base_url = application.getSharedPreferences(getClass().getSimpleName(), Context.MODE_PRIVATE).getString("base_url", "");
                retrofit = RetrofitHelper.getRetrofit(OkHttpClientHelper.getOkHttpClient(application, false), base_url);
                //发送广播
                Intent intent = new Intent(INIT_ACTION);
                LocalBroadcastManager.getInstance(application).sendBroadcast(intent);
            }
        }
        return retrofit;
    }

    /***
     * 初始化请求方式
     */
    public void init(OkHttpClient client, String baseurl) {
        Context application = getApplication();
        if (application != null) {
            // apply writes in the background; the saved URL is what later lazy builds in
            // getRetrofit will read.
            application.getSharedPreferences(getClass().getSimpleName(), Context.MODE_PRIVATE).edit().putString("base_url", baseurl).apply();
        }
        this.retrofit = RetrofitHelper.getRetrofit(client, baseurl);
    }


    /**
     * 无Activity数据请求
     */
    public <T> void execute(Call<T> call, BaseResultCallBack<T> callBack) {
        // Calls without an owner share the null key, so cancel(null) cancels all of them together.
        execute(call, null, callBack);
    }

    /**
     * 请求数据
     */
    public <T> void execute(Call<T> call, final Object requestId, final BaseResultCallBack<T> callBack) {
        if (call == null) {
            return;
        }
        // The call is registered before it is enqueued, so cancel can find it even before any
        // response comes back.
        addCall(requestId, call);
        if (callBack != null) {
            callBack.onStart();
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                //移除请求的call
                removeCall(requestId, call);

                // When the owning Activity is finishing, no callback runs at all, not even
                // onFinish.
                if (requestId instanceof Activity && ((Activity) requestId).isFinishing()) {
                    Logger.d("HttpManager " + requestId.getClass().getSimpleName() + " isFinishing,不回调");
                    return;
                }

                if (callBack != null) {
                    callBack.onFinish();
                }
                // A non-2xx reply goes to onFailure with the HTTP status; a 404, for example,
                // gives code 404 and the message "404" followed by the retry text.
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
                // A cancelled call was already removed from the map by cancel or cancelAll, so it
                // returns early without any callback.
                if (call.isCanceled()) {
                    return;
                }
                //移除请求的call
                removeCall(requestId, call);

                if (requestId instanceof Activity && ((Activity) requestId).isFinishing()) {
                    Logger.d("HttpManager " + requestId.getClass().getSimpleName() + " isFinishing,不回调");
                    return;
                }

                if (callBack != null) {
                    callBack.onFinish();
                    // The codes match those in BaseResultCallBack, but parse failures are
                    // recognised here by Gson's JsonParseException.
                    if (t instanceof SocketTimeoutException) {
                        callBack.onFailure(-1, "连接超时，请重试");
                    } else if (t instanceof SSLException) {
                        callBack.onFailure(-2, "证书错误，请检查网络或系统时间");
                    } else if (t instanceof JsonParseException) {
                        callBack.onFailure(-3, "解析异常");
                    } else {
                        callBack.onFailure(-4, "连接失败，请重试");
                    }
                }
            }
        });
    }

    /**
     * 添加请求 requestId 以Activity，Fragment
     */
    private <T> void addCall(Object requestId, Call<T> call) {
        // Adds the call to the key's list, or creates a new list holding only this call.
        if (requests.containsKey(requestId)) {
            List<Call> data = requests.get(requestId);
            if (data != null) {
                data.add(call);
            }
        } else {
            List<Call> data = new ArrayList<>();
            data.add(call);
            requests.put(requestId, data);
        }
    }


    private <T> void removeCall(Object requestId, Call<T> call) {
        List<Call> calls = requests.get(requestId);
        if (calls == null) {
            return;
        }
        Logger.d("HttpManager removeCall");
        // Removes the call by equality; when the last call goes, the key goes too, so the map
        // holds no empty lists.
        calls.remove(call);
        if (calls.isEmpty()) {
            requests.remove(requestId);
        }
    }

    /**
     * 取消所有属于requestId的请求 Activity,Fragment
     */
    public void cancel(Object requestId) {
        if (requests == null || requests.isEmpty()) {
            return;
        }

        if (!requests.containsKey(requestId)) {
            return;
        }

        // Cancels each live call and then drops the key. Their onFailure then sees isCanceled and
        // returns before calling back.
        for (Call call : requests.get(requestId)) {
            if (call != null && !call.isCanceled()) {
                call.cancel();
            }
        }
        requests.remove(requestId);
    }

    /**
     * 取消所有请求 系统退出
     */
    public void cancelAll() {
        if (requests == null || requests.isEmpty()) {
            return;
        }

        Iterator<Map.Entry<Object, List<Call>>> iterator = requests.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Object, List<Call>> entry = iterator.next();
            for (Call call : entry.getValue()) {
                if (call != null && !call.isCanceled()) {
                    call.cancel();
                }
            }
            // Removing through the iterator empties the map during the loop without a
            // ConcurrentModificationException.
            iterator.remove();
        }
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivty(Activity activity){
        activities.remove(activity);
    }

    public Activity currentActivity() {
        // LinkedList.getLast throws NoSuchElementException when no activity is registered.
        return activities.getLast();
    }


    public void finishActivity(Class<?> cls){
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // Matches the exact class only, so subclasses are not finished; the activity is
            // removed through the iterator before finish is called.
            if(activity.getClass().equals(cls)){
                iterator.remove();
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // Each activity is removed from the list before finish, so the list ends empty.
            iterator.remove();
            activity.finish();
        }
    }
}
