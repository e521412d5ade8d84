/*
 * A dialog that shows only an indeterminate ProgressBar on a transparent window with no title.
 */
package com.telvotor.medbasic.widget.progress;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * 加载中对话框：透明窗口中间一个转圈
 */
public class ProgressLoading extends Dialog {

    public ProgressLoading(Context context) {
        super(context);
        // requestWindowFeature must come before setContentView, because a window rejects feature
        // requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
