/*
 * Implements press-back-twice-to-exit. The first call shows a toast and opens a two-second window
 * on a background thread, and a second call inside that window cancels the toast and runs the exit
 * listener. The toast, the window flag and the listener are static, so all callers share one exit
 * state.
 */
package com.telvotor.medbasic.util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.telvotor.medbasic.R;

/**
 * 应用退出工具类
 */
public class ExitUtils {
    private static final int EXIT_TOAST_LENGTH = Toast.LENGTH_LONG;
    private static Toast exitToast = null;
    private static volatile boolean isExitToastDisplayed = false;
    private static OnExitExecuteListener mListener = null;

    /**
     * @see ExitType
     * @see OnExitExecuteListener
     * @see #doubleBackExit(Context)
     */
    public static void exitApplication(final Context context, ExitType exitType, OnExitExecuteListener listener) {
        // Without a listener, exiting sends a broadcast with the app's exit action for a receiver
        // to act on; the choice is stored on every call, so the latest listener wins.
        if (listener == null) {
            mListener = new OnExitExecuteListener() {
                @Override
                public void OnExitExecute() {
                    context.sendBroadcast(new Intent("com.medBasic.exit_app"));
                }
            };
        } else {
            mListener = listener;
        }
        switch (exitType) {
            case EXIT_TYPE_TOAST:
                doubleBackExit(context);
                break;
        }
    }

    /**
     * 双击退出应用程序
     *
     * @param context
     */
    private static void doubleBackExit(final Context context) {
        // The toast is built once, from the first caller's Context, and reused; its short duration
        // is replaced by the long one.
        if (exitToast == null) {
            exitToast = Toast.makeText(context, R.string.app_exit, Toast.LENGTH_SHORT);
            //设置提示框时长
            exitToast.setDuration(EXIT_TOAST_LENGTH);
        }

        //提示显示期间再次点击则退出
        if (isExitToastDisplayed) {
            exitToast.cancel();
            mListener.OnExitExecute();
        } else {
            exitToast.show();
            //两秒内再次点击才结束应用,否则从0开始计时
            new ExitThread().start();
        }
    }

    /**
     * 二次点击应用程序退出的判定标志线程,一旦生成便开始计时
     */
    private static class ExitThread extends Thread {
        public void run() {
            super.run();
            // The flag stays true for the 2000 ms sleep; an interrupt ends the window early,
            // because the flag is cleared right after the catch.
            isExitToastDisplayed = true;
            try {
                Thread.sleep(2000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            isExitToastDisplayed = false;
        }
    }

    //退出回调接口
    public interface OnExitExecuteListener {
        void OnExitExecute();
    }

    //退出类型
    public enum ExitType {
        EXIT_TYPE_TOAST
    }
}
