/*
 * Downloads a file, by default the app's APK, over HttpURLConnection into
 * MedApplication.sdCardPath on a background thread, and can then open the installer for it.
 * startDownload deletes any earlier copy and runs mDownloadFile, which streams the response to
 * disk in 8 KB chunks and reports percent, completion or failure to the OnProgressListener.
 * stopDownload sets a volatile flag that the copy loop checks after each chunk. The listener must
 * be set before the download starts, and its callbacks run on the download thread, not the UI
 * thread.
 */
package com.telvotor.medbasic.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.telvotor.medbasic.MedApplication;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * - 文件下载工具类
 */
public class FileDownloadUtils {

    private String fileUrl;
    /**
     * Expected size in bytes; 0 means use the Content-Length reported by the server.
     */
    private int fileSize = 0;
    private Context mContext;
    private String fileName = "MedBasic.apk";//默认下载APP的名字
    /**
     * Built from the default name; only the four-argument constructor rebuilds it, so the other
     * constructors write and install MedBasic.apk.
     */
    private String filePath = MedApplication.sdCardPath + fileName;
    private int progress = 0;
    OnProgressListener onProgressListener;

    /**
     * 下载线程变量
     */
    private Thread downLoadThread;
    private volatile boolean interceptFlag = false;//中止标志

    private Runnable mDownloadFile = new Runnable() {
        @Override
        public void run() {
            InputStream is = null;
            FileOutputStream fos = null;
            HttpURLConnection conn = null;
            try {
                URL url = new URL(fileUrl);
                conn = (HttpURLConnection) url
                        .openConnection();
                conn.connect();
                // 获取文件大小
                int length;
                if (fileSize == 0) {
                    length = conn.getContentLength();
                } else {
                    length = fileSize;
                }
                is = conn.getInputStream();

                File file = new File(MedApplication.sdCardPath);
                // 判断文件目录是否存在
                if (!file.exists()) {
                    file.mkdirs();
                }
                fos = new FileOutputStream(new File(filePath));
                int count = 0;
                //缓存
                byte buff[] = new byte[1024 * 8];
                // 写入到文件中
                do {
                    int numRead = is.read(buff);
                    count += Math.max(numRead, 0);
                    // Percent is the truncated ratio of bytes so far to expected length, e.g. 4096
                    // of 10000 bytes gives 40; with no known length (Content-Length of -1) it
                    // stays 0.
                    progress = length > 0 ? (int) (((float) count / length) * 100) : 0;
                    Log.e("progress", progress + " %");
                    // 更新进度
                    onProgressListener.progress(progress);
                    // End of stream: complete is reported once and the loop exits before writing;
                    // a stop via interceptFlag exits without calling complete or failed and leaves
                    // the partial file.
                    if (numRead <= 0) {
                        // 下载完成
                        onProgressListener.complete();
                        break;
                    }
                    fos.write(buff, 0, numRead);
                } while (!interceptFlag);// 点击取消就停止下载.
                fos.close();
                is.close();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                onProgressListener.failed();
            } catch (IOException e) {
                e.printStackTrace();
                onProgressListener.failed();
            } finally {
                // Runs on every path, including a failed connect or read, so the file, stream and
                // connection are released; close errors are only printed.
                closeQuietly(fos);
                closeQuietly(is);
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    };

    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public interface OnProgressListener {

        void progress(int percent);

        void failed();

        void complete();
    }

    public void setOnProgressListener(OnProgressListener mOnProgressListener) {

        onProgressListener = mOnProgressListener;
    }

    public FileDownloadUtils(Context context) {
        mContext = context;
    }

    public FileDownloadUtils(Context context, String fileUrl) {
        mContext = context;
        this.fileUrl = fileUrl;
    }

    public FileDownloadUtils(Context context, String fileUrl, String fileName, int fileSize) {
        mContext = context;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
        this.filePath = MedApplication.sdCardPath + fileName;
        this.fileSize = fileSize;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * 下载文件
     */
    public void startDownload() {
        // A call while the tracked worker thread is still alive only logs and returns.
        if (downLoadThread != null && downLoadThread.isAlive()) {
            //下载线程存在并正在下载
            Log.e("downLoadThread", "downLoadThread is alive");
        } else {
            if (fileUrl.equals("")) {
                Toast.makeText(mContext, "下载链接为空", Toast.LENGTH_SHORT).show();
            } else {
                //无下载线程,新建线程
                deleteFile(new File(filePath));
                interceptFlag = false;
                downLoadThread = new Thread(mDownloadFile);
                downLoadThread.start();
            }
        }
    }

    /**
     * 中止下载
     */
    public void stopDownload() {
        interceptFlag = true;
        downLoadThread = null;
    }

    /**
     * 删除文件
     */
    public void deleteFile(File file) {
        // Deletes recursively: plain files directly, directories only after each child has been
        // deleted; a missing path matches neither branch and is left alone.
        if (file.isFile()) {
            file.delete();
        } else if (file.isDirectory()) {
            File[] childFiles = file.listFiles();
            if (childFiles == null || childFiles.length == 0) {
                file.delete();
            } else {
                for (int i = 0; i < childFiles.length; i++) {
                    deleteFile(childFiles[i]);
                }
                file.delete();
            }
        }
    }

    /**
     * 安装文件
     */
    public void installApk() {
        // Does nothing if the download has not produced the file; otherwise asks the system to
        // view it with the APK MIME type.
        File apkFile = new File(filePath);
        if (!apkFile.exists()) {
            return;
        }
        // 通过Intent安装APK文件
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse("file://" + apkFile.toString()),
                "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }
}
