/*
 * Static helpers for files on external storage. They check that the card is mounted, create and
 * probe paths, open a file as a PDF, split names and extensions out of paths, and format byte
 * counts as K or M strings.
 */
package com.telvotor.medbasic.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.text.DecimalFormat;

/**
 * <p/>
 * - 文件通用类
 */
public class FileUtils {

    /**
     * 创建文件夹
     */
    public static void createFolder(String path) {
        Log.e("SDCard", checkSdCard() ? "can use" : "can not use");
        // The folder is created only when storage is mounted, and mkdir makes just the last path
        // level, so parent folders must already exist.
        if (checkSdCard()) {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdir();
            }
        }
    }

    /**
     * 检测SD卡是否可用
     * return     -             boolean 如果SD卡可用则返回true 否则返回false
     */
    public static boolean checkSdCard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static boolean isExist(String path) {
        boolean f = false;
        // Any exception while checking is swallowed and reported as false.
        try {
            File fi = new File(path);
            if (fi.exists())
                f = true;
        } catch (Exception e) {
        }
        return f;
    }

    public static void openFile(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK lets this start from a non-Activity Context; the file is sent with the PDF MIME
        // type whatever its extension.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(new File(path));
        intent.setDataAndType(uri, "application/pdf");
        context.startActivity(intent);
    }

    /**
     * 获取完整文件名
     *
     * @param filePath - 文件路径
     * @return
     */
    public static String getFileName(String filePath) {

        if (StringUtils.isBlank(filePath)) {
            return "";
        } else {
            // With no separator lastIndexOf gives -1, so the whole string is returned.
            return filePath.substring(filePath.lastIndexOf(File.separator) + 1);
        }
    }

    /**
     * 获取不包含格式的文件名
     *
     * @param filePath - 文件路径
     * @return
     */
    public static String getFileNameNoFormat(String filePath) {

        if (StringUtils.isBlank(filePath)) {
            return "";
        } else {
            int start = filePath.lastIndexOf(File.separator) + 1;
            int point = filePath.lastIndexOf('.');
            // A dot before the last separator belongs to a folder name, e.g. /a.b/c gives start 5
            // and point 2, so the name runs to the end and c is returned.
            if (point < start) {
                point = filePath.length();
            }
            return filePath.substring(start, point);
        }
    }

    /**
     * 获取文件扩展名
     *
     * @param fileName - 文件名
     * @return
     */
    public static String getFileFormat(String fileName) {

        if (StringUtils.isBlank(fileName)) {
            return "";
        } else {
            // Without a dot point is -1 and the whole name comes back as the extension.
            int point = fileName.lastIndexOf('.');
            return fileName.substring(point + 1);
        }
    }

    /**
     * 获取文件大小
     *
     * @param filePath - 文件路径
     * @return
     */
    public static String getFileSize(String filePath) {

        long size = 0;
        File file = new File(filePath);
        if (file != null && file.exists()) {
            size = file.length();
        }
        return getFileSize(size);
    }

    /**
     * 获取文件大小
     *
     * @return
     */
    public static String getFileSize(long size) {

        // Non-positive sizes give a bare 0 with no unit. Otherwise bytes are shown in K below 1024
        // K and in M from there, with up to two decimals, e.g. 1536 gives 1.5K and 2621440 gives
        // 2.5M.
        if (size <= 0)
            return "0";
        DecimalFormat df = new DecimalFormat("##.##");
        float temp = (float) size / 1024;
        if (temp >= 1024) {
            return df.format(temp / 1024) + "M";
        } else {
            return df.format(temp) + "K";
        }
    }

    /**
     * 获取文件大小
     *
     * @return
     */
    public static String getFileSize(Integer size) {

        // Same rules as the long overload, with null also giving 0.
        String result;
        if (size == null || size <= 0) {
            result = "0";
        } else {
            DecimalFormat df = new DecimalFormat("##.##");
            float temp = (float) size / 1024;
            if (temp >= 1024) {
                result = df.format(temp / 1024) + "M";
            } else {
                result = df.format(temp) + "K";
            }
        }
        return result;
    }
}
