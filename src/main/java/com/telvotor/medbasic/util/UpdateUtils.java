/*
 * Shows the app update dialog for a server AppVersion, then relays download progress, completion,
 * failure and dismissal to it. showUpdateVersionDialog must be called first, because the other
 * methods use the dialog it stores.
 */
package com.telvotor.medbasic.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.telvotor.medbasic.model.user.AppVersion;
import com.telvotor.medbasic.widget.dialog.UpdateDialog;

/**
 * - App更新工具类
 */
public class UpdateUtils {
    Context context;
    UpdateDialog updateDialog;
    public UpdateUtils(Context context) {
        this.context = context;
    }

    public void showUpdateVersionDialog(final Activity context,AppVersion appVersion, View.OnClickListener onDeleteClickListener,final View.OnClickListener onClickListener) {
        // A forcibleUpdate of 1 builds the dialog with the extra true argument; both branches set
        // the same description text and listeners, and the Activity parameter, not the stored
        // field, is used for the dialog.
        if(appVersion.getForcibleUpdate().equals(1)){
            updateDialog=new UpdateDialog(context,true).builder().setContent(appVersion.getAppVersionDesc()).setListener(onDeleteClickListener)
                    .setOnButtonClick(onClickListener);
        }else{
            updateDialog=new UpdateDialog(context).builder().setContent(appVersion.getAppVersionDesc()).setListener(onDeleteClickListener)
                    .setOnButtonClick(onClickListener);
        }
        updateDialog.show();
    }

    public void notifyProgress(int progress){
        updateDialog.setProgress(progress);
    }
    public void downloadComplete(){
        updateDialog.downloadComplete();
    }
    public void downloadFailed(){
        updateDialog.downloadFailed();
    }
    public void dismiss(){
        updateDialog.dismiss();
    }
}
