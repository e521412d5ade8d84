/*
 * Shows short or long toasts through the Context given at construction, so callers need not pass
 * it on each call.
 */
package com.telvotor.medbasic.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 气泡提示
 */
public class ToastUtils {
    Context context;

    public ToastUtils(Context context) {
        this.context = context;
    }

    /**
     * - 展示短气泡提示框
     *
     * @param text - 展示内容
     */
    public void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * - 展示长气泡提示框
     *
     * @param text - 展示内容
     */
    public void showLongToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
