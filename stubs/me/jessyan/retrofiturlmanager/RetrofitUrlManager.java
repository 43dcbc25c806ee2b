// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager, not served here), written from this app's calls.
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

/**
 * Would switch a request to another base URL named by a "Domain-Name" header. No service of the
 * app carries that header or registers a domain, so an OkHttp builder is handed back as it came.
 */
public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
