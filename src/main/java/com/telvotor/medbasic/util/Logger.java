/*
 * Writes strings to Logcat under the MedBasic tag in chunks of at most 4000 characters, because
 * Logcat cuts very long single entries.
 */
package com.telvotor.medbasic.util;

import android.util.Log;

/**
 * Log封装工具类
 */

public class Logger {
    //是否为debug模式
    private static boolean IS_DEBUG = true;
    //修改最大可显示字符数
    private static int LOG_MAXLENGTH = 4000;

    public static void printLog(String str) {
        if (IS_DEBUG) {

            int strLength = str.length();
            int start = 0;
            int end = LOG_MAXLENGTH;
            // Longer text is printed chunk by chunk for at most 100 rounds, e.g. 9000 characters
            // go out as 0-4000, 4000-8000 and 8000-9000.
            if (end < strLength) {
                for (int i = 0; i < 100; i++) {
                    //剩下的文本还是大于LOG_MAXLENGTH,则仍然截取，否则就打印
                    if (end > strLength) {
                        Log.e("MedBasic", str.substring(start, strLength));
                        break;
                    } else {
                        //剩余字符串大于4K 截取打印
                        Log.e("MedBasic", str.substring(start, end));
                        start = end;
                        end = end + LOG_MAXLENGTH;
                    }
                }
            } else {
                Log.e("MedBasic", str.substring(start, strLength));
            }
        }
    }
}
