/*
 * Turns an RxJava Observer into a simpler success and failure callback. Each emitted item calls
 * onFinish and then onSuccess. Each error calls onFinish and then onFailure, with a negative code
 * chosen by exception type. Subscription and completion are ignored, and onStart is not called
 * from here.
 */
package cn.jaldavo.android.base.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;

import javax.net.ssl.SSLException;

import org.json.JSONException;

/**
 * 回调
 */
public abstract class BaseResultCallBack<T> implements Observer<T> {

    //请求完成后响应
    public void onFinish() {
    };
    // 请求成功后，返回数据
    public abstract void onSuccess(T result);
    // 错误信息
    public abstract void onFailure(int code, String msg);
    //请求开始
    public void onStart() {
    };

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onFinish();
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFinish();
        // Checks run in order and give codes -1 to -3; any other exception, such as a plain
        // IOException, falls through to -4.
        if( e instanceof SocketTimeoutException ){
            onFailure(-1, "连接超时，请重试");
        }else if(e instanceof SSLException ){
            onFailure(-2, "证书错误");
        }else if (e instanceof JSONException) {
            onFailure(-3, "解析异常");
        } else {
            onFailure(-4, "连接失败，请重试");
        }
    }

    @Override
    public void onComplete() {
    }
}
