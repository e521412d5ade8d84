package com.telvotor.medbasic.util;

import android.content.Context;

/**
 * - 版本相关
 */
public class VersionUtils {
    /**
     * 判断版本号的大小
     * - 按字符串比较,服务器版本号大返回true
     *
     * @param lastVersion - 服务器端版本号
     * @return true - 服务器端版本号大
     */
    public static boolean formatVersion(Context context, String lastVersion) {

        //判断版本号大小
        if (lastVersion.compareTo(DeviceUtils.getVersionName(context)) > 0) {
            return true;
        } else {
            return false;
        }

    }
}
