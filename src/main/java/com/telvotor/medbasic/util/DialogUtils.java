package com.telvotor.medbasic.util;

import android.content.Context;

import com.telvotor.medbasic.widget.progress.ProgressLoading;

/**
 * Holds one loading dialog per instance for the given context.
 */
public class DialogUtils {

    Context mContext;
    ProgressLoading dialog = null;

    public DialogUtils(Context context) {
        this.mContext = context;
    }

    public void showLoadingDialog() {
        disMiss();
        dialog = new ProgressLoading(mContext);
        // A tap outside does not close it while loading.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void showLoadingDialog(String title) {
        disMiss();
        dialog = new ProgressLoading(mContext);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Does nothing when no dialog was shown or it is already closed. A new show call closes the
     * previous dialog first, so only one is ever open.
     */
    public void disMiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
