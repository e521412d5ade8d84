/*
 * Returns the versionName from the app's own package info, or "" if the package manager cannot
 * find the package.
 */
package com.telvotor.medbasic.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 设备和应用信息
 */
public class DeviceUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
