/*
 * Framework HTTP hook that stamps each outgoing request with app and device headers plus the
 * user's token, and logs GET and POST traffic at error level under the tag "HTTP". The token comes
 * from STOApplication's static login user, so requests made before a user is restored or after
 * clearUserBean carry an empty token header. Responses pass through unchanged after logging.
 */
package com.jaldavo.traveler.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.http.GlobalHttpHandler;
import com.jaldavo.traveler.app.STOApplication;
import com.jaldavo.traveler.utils.AppUtil;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        Request request = response.request();

        // The method is upper-cased before comparing, so either case matches; methods other than
        // GET and POST are not logged.
        if(request.method().toUpperCase().equals("GET")){
            Log.e("HTTP","**********************************GET--响应开始***************************") ;
            Log.e("HTTP","url ---->"+request.url().url().toString()) ;
            Log.e("HTTP","结果 ---->"+httpResult) ;
            Log.e("HTTP","**********************************GET--响应结束***************************") ;
        }else if(request.method().toUpperCase().equals("POST")){
            Log.e("HTTP","**********************************POST--响应开始***************************") ;
            Log.e("HTTP","url ---->"+request.url().url().toString()) ;
            Log.e("HTTP","body ---->"+httpResult) ;
            Log.e("HTTP","**********************************POST--响应结束***************************") ;

        }
        return response ;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // Stays empty when there is no user or its token is empty; the header is still sent, with
        // an empty value.
        String token = "";
        if (STOApplication.getLoginBean() != null
                && !TextUtils.isEmpty(STOApplication.getLoginBean().getToken())) {
            token = STOApplication.getLoginBean().getToken();
        }
        // Built from chain.request(), not from the request argument, which is used only for the
        // logging below; header() replaces any existing header of the same name.
        Request request1 =
                chain.request()
                        .newBuilder()
                        .header("versionCode", AppUtil.appVersionCode() + "")
                        .header("versionName", AppUtil.appVersionName() + "")
                        .header("deviceType", "android")
                        .header("deviceID", AppUtil.getAndroidId(STOApplication.getApp()))
                        .header("token", token)
                        .build();


        if (request.method().toUpperCase().equals("GET")) {
            Log.e("HTTP", "**********************************GET--begin***************************");
            Log.e("HTTP", request.url().url().toString());
            Log.e("HTTP", "**********************************GET--end***************************");
        } else if (request.method().toUpperCase().equals("POST")) {
            Log.e("HTTP", "**********************************POST--begin***************************");
            Log.e("HTTP", "url ---->" + request.url().url().toString());
            // Logs the headers of the request argument, so the headers added above do not appear
            // here.
            Log.e("HTTP", "headers ---->" + request.headers().toString());
            Log.e("HTTP", "body ---->" + request.body());
            Log.e("HTTP", "**********************************POST--end***************************");
        }

        return request1;
    }
}
