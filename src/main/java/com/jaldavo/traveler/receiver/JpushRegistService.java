/*
 * Registers the device with JPush by setting its alias to the value from
 * DriverUtils.getRegistrationId(), with no tags, each time the service handles an intent. The
 * result arrives asynchronously in mAliasCallback. On code 0 the returned alias is saved in shared
 * preferences under currentAlias. On 6002 or 6004 a message is posted to handler 60 seconds later,
 * and handler simply calls doRegist again. Any other code is only logged, and no further attempt
 * is made.
 */
package com.jaldavo.traveler.receiver;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.jaldavo.android.base.StoApplication;
import cn.jaldavo.android.base.utils.LogUtils;
import cn.jaldavo.android.base.utils.SPUtils;

import com.jaldavo.traveler.utils.DriverUtils;

import java.util.Set;

public class JpushRegistService extends IntentService {
    public JpushRegistService() {
        super("JpushRegistService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        doRegist();
    }

    private void doRegist() {
        JPushInterface.setAliasAndTags(getApplicationContext(), DriverUtils.getRegistrationId(), null, mAliasCallback);
    }

    private TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    LogUtils.print("jpush" + logs);
                    //记录当前登录人的别名
                    SPUtils.getInstance(StoApplication.getStoApplication()).put("currentAlias", alias);
                    break;

                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    LogUtils.print("jpush" + logs);
                    // 1000 * 60 is 60000 ms. The alias rides along as the message object, but
                    // handleMessage ignores it and doRegist reads the registration id afresh. Each
                    // retry that times out again schedules another one.
                    handler.sendMessageDelayed(handler.obtainMessage(1, alias), 1000 * 60);
                    break;
                case 6004: //极光的返回码，设置超时，需要重试
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    LogUtils.print("jpush" + logs);
                    handler.sendMessageDelayed(handler.obtainMessage(1, alias), 1000 * 60);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    LogUtils.print("jpush" + logs);
                    break;

            }
        }
    };

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            doRegist();
        }
    };
}
