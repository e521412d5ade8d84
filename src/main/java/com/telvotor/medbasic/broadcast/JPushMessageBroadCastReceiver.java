/*
 * Registered receiver whose onReceive reads the intent's extras and discards them, so broadcasts
 * cause no change.
 */
package com.telvotor.medbasic.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 订阅模块:暂时为留用状态
 */

public class JPushMessageBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getExtras();
    }
}
