/*
 * Shows download progress in a status-bar notification built from a custom RemoteViews layout.
 * startDownloadNotification must run first, since it creates the views and the Notification that
 * the progress, complete and failed methods update. Each update re-posts under the same id,
 * replacing the existing notification rather than adding one.
 */
package com.telvotor.medbasic.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.telvotor.medbasic.R;

public class NotificationUtils {
    NotificationManager notificationManager;
    Context context;
    /**
     * Fixed id shared by every post, so all calls target one notification.
     */
    int notifyId=1;
    Notification notify;
    RemoteViews remoteViews;
    public NotificationUtils(Context context){
        this.context=context;
        notificationManager = (NotificationManager) context.getSystemService( context.NOTIFICATION_SERVICE);
    }
    public  void startDownloadNotification(){
        remoteViews=new RemoteViews(context.getPackageName(),R.layout.layout_download_notification);
        NotificationCompat.Builder mBuilder=new NotificationCompat.Builder(context);
        mBuilder.setContent(remoteViews);
        mBuilder.setSmallIcon(R.drawable.logo_small).setTicker(context.getResources().getString(R.string.all_download_start)).setAutoCancel(true);
        notify=mBuilder.build();
        notify.contentView = remoteViews;
        notificationManager.notify(notifyId,notify);
    }
    public void notifyProgress(int progress){
        // Determinate bar with a fixed maximum of 100, so progress is expected as a percent from 0
        // to 100.
        remoteViews.setProgressBar(R.id.progressBar, 100, progress, false);
        remoteViews.setTextViewText(R.id.textView_progress, progress+" %");
        notify.contentView = remoteViews;
        notificationManager.notify(notifyId,notify);
    }
    public void downloadComplete(){
        remoteViews.setProgressBar(R.id.progressBar, 100, 100, false);
        remoteViews.setTextViewText(R.id.textView_progress, "下载完成");
        notify.contentView = remoteViews;
        notificationManager.notify(notifyId,notify);
    }
    public void downloadFailed(){
        // On failure the bar is still filled to 100 and only the text signals the error.
        remoteViews.setProgressBar(R.id.progressBar, 100, 100, false);
        remoteViews.setTextViewText(R.id.textView_progress, "下载失败");
        notify.contentView = remoteViews;
        notificationManager.notify(notifyId,notify);
    }
}
