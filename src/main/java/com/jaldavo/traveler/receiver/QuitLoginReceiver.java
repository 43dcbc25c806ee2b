/*
 * Reacts to an invalid-token broadcast by logging the user out. It shows an error toast, clears
 * all stored preferences, asks HttpManager to finish the open activities and routes to
 * /user/login.
 */
package com.jaldavo.traveler.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.utils.MyToastUtils;
import cn.jaldavo.android.base.utils.SPUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class QuitLoginReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        //退出客户端，跳转到登录页面；只处理一次，已排队的广播不再打开登录页
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
        MyToastUtils.showErrorToast("无效token");
        //1、清空sp的所有数据
        SPUtils.getInstance(context).clear();
        //2、关闭所有页面
        HttpManager.getInstance().finishAllActivity();
        //3、跳转到登录页面
        ARouter.getInstance().build("/user/login").navigation();
    }
}
