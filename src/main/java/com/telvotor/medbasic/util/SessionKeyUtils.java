/*
 * Session checks for server calls. One reacts to an InvalidSessionKey result code by sending the
 * user back to login; the other hands out the stored session key only while the login is under
 * eight hours old.
 */
package com.telvotor.medbasic.util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.telvotor.medbasic.AppManager;
import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.ui.guide.LoginActivity;

/**
 * sessionKey相关判断
 */
public class SessionKeyUtils {

    /**
     * 检测sessionKey是否有效
     * - 失效时跳转登录页
     *
     * @param code - 返回结果
     * @return - true-有效
     * - false-失效
     */
    public static boolean testSessionKey(String code) {
        // LoginActivity is started before the open activities are finished, and NEW_TASK is needed
        // because the application Context is not an Activity.
        if (code.equals("InvalidSessionKey")) {
            //sessionKey无效
            Intent intent = new Intent(MedApplication.getContext(), LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MedApplication.getContext().startActivity(intent);
            AppManager.getAppManager().finishAllActivity();
            Toast.makeText(MedApplication.getContext(), "登录状态失效，请重新登录", Toast.LENGTH_SHORT).show();
            return false;
        }
        //sessionKey有效
        return true;
    }

    /**
     * - 获取sessionKey,登录超过8小时返回null
     *
     * @return
     */
    public static String getSessionKey(Context context) {
        long loginTime = GuidePreferences.loadLoginTime(context);
        long nowTime = System.currentTimeMillis();
        // 28800000 ms is eight hours; a stored login time of 0 means no login was recorded and
        // also yields null.
        if (loginTime != 0 && nowTime - loginTime <= 28800000L)
            return GuidePreferences.loadSessionKey(context);
        else
            return null;
    }

}
