/*
 * Decides whether the server's version name is newer than the installed one.
 */
package com.telvotor.medbasic.util;

import android.content.Context;

/**
 * - 版本相关
 */
public class VersionUtils {
    /**
     * 判断版本号的大小
     * - 按"."分段比较,每段按数字大小(位数多的大),服务器版本号大返回true
     *
     * @param lastVersion - 服务器端版本号
     * @return true - 服务器端版本号大
     */
    public static boolean formatVersion(Context context, String lastVersion) {

        //判断版本号大小
        String[] lastParts = lastVersion.split("\\.");
        String[] currentParts = DeviceUtils.getVersionName(context).split("\\.");
        int compare = 0;
        // Parts are compared in order until one differs, missing parts count as 0, and a longer
        // part is larger, e.g. 1.10 against 1.9 stops at 10 vs 9 with compare 1, so true.
        for (int i = 0; compare == 0 && i < Math.max(lastParts.length, currentParts.length); i++) {
            String lastPart = i < lastParts.length ? lastParts[i] : "0";
            String currentPart = i < currentParts.length ? currentParts[i] : "0";
            compare = lastPart.length() != currentPart.length() ? lastPart.length() - currentPart.length() : lastPart.compareTo(currentPart);
        }
        if (compare > 0) {
            return true;
        } else {
            return false;
        }

    }
}
