/*
 * Receives download broadcasts and hands each one to the single registered OnProgressListener. A
 * progress broadcast passes its int "progress" extra on, and success and fail broadcasts pass
 * nothing. Any other action is ignored. setOnProgressListener must run before a matching broadcast
 * arrives, because onReceive calls the listener directly.
 */
package com.telvotor.medbasic.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 下载代理模块，通过接口分发下载事件
 */
public class DownloadBroadCastReceiver extends BroadcastReceiver {

    //下载进度
    public static final String ACTION_DOWNLOAD_PROGRESS = "action_download_progress";
    //下载成功
    public static final String ACTION_DOWNLOAD_SUCCESS = "action_download_success";
    //下载失败
    public static final String ACTION_DOWNLOAD_FAIL = "action_download_fail";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent must carry an action, since equals is called on it.
        String action = intent.getAction();
        if (action.equals(ACTION_DOWNLOAD_PROGRESS)) {
            // Progress broadcasts must carry extras. If the "progress" key is absent,
            // Bundle.getInt returns 0.
            int progress = intent.getExtras().getInt("progress");
            onProgressListener.progress(progress);
        } else if (action.equals(ACTION_DOWNLOAD_SUCCESS)) {
            onProgressListener.success();
        } else if (action.equals(ACTION_DOWNLOAD_FAIL)) {
            onProgressListener.fail();
        }
    }

    /**
     * 创建接口，分发事件
     */
    public interface OnProgressListener {

        void progress(int progress);

        void success();

        void fail();
    }

    /**
     * 存储监听器
     */
    OnProgressListener onProgressListener;

    /**
     * This replaces any earlier listener, so only one receives events.
     */
    public void setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
    }
}
