package com.telvotor.medbasic.util;

import android.content.Context;

import java.util.Map;

/**
 * 统计事件。Stand-in: the analytics SDK needs a registered app key, so the events are only logged.
 */
public class JEventUtils {

    public static void onLoginEvent(Context context, String method, boolean success, Map<String, String> extra) {
        Logger.printLog("login event: " + method + " " + success);
    }

    public static void onRegisterEvent(Context context, String method, boolean success, Map<String, String> extra) {
        Logger.printLog("register event: " + method + " " + success);
    }
}
