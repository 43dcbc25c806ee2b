/*
 * Receives a broadcast but only prints an empty line to standard output, reading neither the
 * context nor the intent.
 */
package com.jaldavo.traveler.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * ClassName : SuccessLoginReceiver
 * <p>
 * Description  成功登陆的广播
 */
public class SuccessLoginReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println();
    }
}
