package cn.jaldavo.android.base.http;

/**
 * 通过 HttpManager 的 Retrofit 创建接口
 */
public class ApiFactory {

    public static <T> T getApiService(Class<T> cls) {
        return HttpManager.getInstance().getRetrofit().create(cls);
    }
}
