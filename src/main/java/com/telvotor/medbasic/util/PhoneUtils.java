/*
 * Opens the phone dialer with a given number, and reads the screen width in pixels.
 */
package com.telvotor.medbasic.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;

/**
 * - 电话、屏幕相关
 */
public class PhoneUtils {

    /**
     * 打开拨号界面（号码已填好，由用户拨出，无需拨号权限）
     *
     * @param number - 电话号码
     */
    public static void startTelephone(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 屏幕宽度（像素）
     */
    public static int getWindowsWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // This is the width of the default display in its current orientation.
        return metrics.widthPixels;
    }
}
