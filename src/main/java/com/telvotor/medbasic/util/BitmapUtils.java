/*
 * Turns a bitmap into compact text: JPEG at quality 80, then Base64 with NO_WRAP so the result has
 * no line breaks.
 */
package com.telvotor.medbasic.util;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片工具类
 */
public class BitmapUtils {

    /**
     * 图片压缩为JPEG后转成Base64字符串（上传时放在请求地址里，所以要尽量小）
     */
    public static String Bitmap2StrByBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A lower quality value would give a shorter string.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
